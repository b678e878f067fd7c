/*
 * Holds six views as final fields set once through the protected constructor, with no bound
 * variables. Five are TextViews, including coinText, openButton and doubleButton, and one is the
 * adTipIcon image.
 */
package com.gartazo.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/dialog_right_02, in the shape the binding compiler gives it. */
public abstract class DialogRight02Binding extends LayoutBinding {
  public final TextView coinText;
  public final TextView openButton;
  public final TextView doubleButton;
  public final TextView doubleText;
  public final TextView nextButton;
  public final ImageView adTipIcon;

  /**
   * Compared with DialogRightBinding, this binding adds openButton as the second view and has no
   * delayedView frame.
   */
  protected DialogRight02Binding(Object component, View root, TextView coinText, TextView openButton, TextView doubleButton, TextView doubleText, TextView nextButton, ImageView adTipIcon) {
    super(component, root);
    this.coinText = coinText;
    this.openButton = openButton;
    this.doubleButton = doubleButton;
    this.doubleText = doubleText;
    this.nextButton = nextButton;
    this.adTipIcon = adTipIcon;
  }
}
