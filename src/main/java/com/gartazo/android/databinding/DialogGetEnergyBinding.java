/*
 * Holds seven views as final fields, six TextViews and the adContainer frame, handed in once by a
 * subclass through the protected constructor; no variables or binding logic live here.
 */
package com.gartazo.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/dialog_get_energy, in the shape the binding compiler gives it. */
public abstract class DialogGetEnergyBinding extends LayoutBinding {
  public final TextView titleText;
  public final TextView powerText;
  public final TextView descText;
  public final TextView confirmButton;
  public final TextView adHint;
  public final TextView cancelButton;
  public final FrameLayout adContainer;

  /**
   * The six TextView parameters share a type, so the caller's argument order alone decides, for
   * example, that the fifth one becomes adHint.
   */
  protected DialogGetEnergyBinding(Object component, View root, TextView titleText, TextView powerText, TextView descText, TextView confirmButton, TextView adHint, TextView cancelButton, FrameLayout adContainer) {
    super(component, root);
    this.titleText = titleText;
    this.powerText = powerText;
    this.descText = descText;
    this.confirmButton = confirmButton;
    this.adHint = adHint;
    this.cancelButton = cancelButton;
    this.adContainer = adContainer;
  }
}
