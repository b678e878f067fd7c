/*
 * Holds confirmButton, closeButton and the adContainer frame as final fields set once through the
 * protected constructor. Unlike DialogDailySignBinding, it declares no variables.
 */
package com.gartazo.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/dialog_sevel_day_sign, in the shape the binding compiler gives it. */
public abstract class DialogSevelDaySignBinding extends LayoutBinding {
  public final TextView confirmButton;
  public final TextView closeButton;
  public final FrameLayout adContainer;

  /**
   * There are two TextView parameters, so swapping them would still compile.
   */
  protected DialogSevelDaySignBinding(Object component, View root, TextView confirmButton, TextView closeButton, FrameLayout adContainer) {
    super(component, root);
    this.confirmButton = confirmButton;
    this.closeButton = closeButton;
    this.adContainer = adContainer;
  }
}
