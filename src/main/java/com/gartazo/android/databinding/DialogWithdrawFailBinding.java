/*
 * Holds the withdraw-fail dialog's title and message labels, confirm and close buttons and an ad
 * FrameLayout as final fields. The first four parameters are all TextViews, so a subclass passing
 * them out of order compiles but binds the wrong views.
 */
package com.gartazo.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/dialog_withdraw_fail, in the shape the binding compiler gives it. */
public abstract class DialogWithdrawFailBinding extends LayoutBinding {
  public final TextView titleText;
  public final TextView messageText;
  public final TextView confirmButton;
  public final TextView closeButton;
  public final FrameLayout adContainer;

  protected DialogWithdrawFailBinding(Object component, View root, TextView titleText, TextView messageText, TextView confirmButton, TextView closeButton, FrameLayout adContainer) {
    super(component, root);
    this.titleText = titleText;
    this.messageText = messageText;
    this.confirmButton = confirmButton;
    this.closeButton = closeButton;
    this.adContainer = adContainer;
  }
}
