/*
 * Holds five views as final fields that are set once through the protected constructor; nothing is
 * bound to them here.
 */
package com.gartazo.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/dialog_exit, in the shape the binding compiler gives it. */
public abstract class DialogExitBinding extends LayoutBinding {
  public final TextView titleText;
  public final TextView descText;
  public final TextView confirmButton;
  public final TextView cancelButton;
  public final FrameLayout adContainer;

  /**
   * The order of the parameters must match the order in which the subclass casts its slots. All
   * four TextView parameters share one type, so a swap would still compile.
   */
  protected DialogExitBinding(Object component, View root, TextView titleText, TextView descText, TextView confirmButton, TextView cancelButton, FrameLayout adContainer) {
    super(component, root);
    this.titleText = titleText;
    this.descText = descText;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.adContainer = adContainer;
  }
}
