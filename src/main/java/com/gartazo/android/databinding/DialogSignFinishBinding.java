/*
 * Holds titleText, descText, confirmButton and the adContainer frame as final fields set once
 * through the protected constructor; no text is bound here.
 */
package com.gartazo.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/dialog_sign_finish, in the shape the binding compiler gives it. */
public abstract class DialogSignFinishBinding extends LayoutBinding {
  public final TextView titleText;
  public final TextView descText;
  public final TextView confirmButton;
  public final FrameLayout adContainer;

  /**
   * The three TextView arguments are matched by position, so descText is whatever view the caller
   * passes second.
   */
  protected DialogSignFinishBinding(Object component, View root, TextView titleText, TextView descText, TextView confirmButton, FrameLayout adContainer) {
    super(component, root);
    this.titleText = titleText;
    this.descText = descText;
    this.confirmButton = confirmButton;
    this.adContainer = adContainer;
  }
}
