/*
 * Holds the withdraw-succeed dialog's amount and app name labels, confirm and close buttons and an
 * ad FrameLayout, all final and set once. The first four parameters are TextViews, so the subclass
 * must pass them in exactly this order.
 */
package com.gartazo.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/dialog_withdraw_succeed, in the shape the binding compiler gives it. */
public abstract class DialogWithdrawSucceedBinding extends LayoutBinding {
  public final TextView amountText;
  public final TextView appNameText;
  public final TextView confirmButton;
  public final TextView closeButton;
  public final FrameLayout adContainer;

  protected DialogWithdrawSucceedBinding(Object component, View root, TextView amountText, TextView appNameText, TextView confirmButton, TextView closeButton, FrameLayout adContainer) {
    super(component, root);
    this.amountText = amountText;
    this.appNameText = appNameText;
    this.confirmButton = confirmButton;
    this.closeButton = closeButton;
    this.adContainer = adContainer;
  }
}
