/*
 * Holds the withdraw-rules dialog's confirm button and ad FrameLayout as final fields, set once
 * from the subclass constructor. Unlike the other withdraw dialogs here, it has no close button.
 */
package com.gartazo.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/dialog_withdraw_rules, in the shape the binding compiler gives it. */
public abstract class DialogWithdrawRulesBinding extends LayoutBinding {
  public final TextView confirmButton;
  public final FrameLayout adContainer;

  protected DialogWithdrawRulesBinding(Object component, View root, TextView confirmButton, FrameLayout adContainer) {
    super(component, root);
    this.confirmButton = confirmButton;
    this.adContainer = adContainer;
  }
}
