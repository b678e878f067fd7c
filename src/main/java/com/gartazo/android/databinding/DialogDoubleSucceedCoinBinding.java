/*
 * Holds three text views, coinText, moneyText and confirmButton, as final fields set once when a
 * subclass calls the protected constructor; no variables or bind logic are declared here.
 */
package com.gartazo.android.databinding;

import android.view.View;
import android.widget.TextView;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/dialog_double_succeed_coin, in the shape the binding compiler gives it. */
public abstract class DialogDoubleSucceedCoinBinding extends LayoutBinding {
  public final TextView coinText;
  public final TextView moneyText;
  public final TextView confirmButton;

  protected DialogDoubleSucceedCoinBinding(Object component, View root, TextView coinText, TextView moneyText, TextView confirmButton) {
    super(component, root);
    this.coinText = coinText;
    this.moneyText = moneyText;
    this.confirmButton = confirmButton;
  }
}
