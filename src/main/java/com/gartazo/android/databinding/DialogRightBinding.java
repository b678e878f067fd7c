/*
 * Holds coinText, doubleButton, doubleText, nextButton, adTipIcon and delayedView as final fields.
 * They are set once when a subclass calls the protected constructor, and nothing here binds data
 * into them.
 */
package com.gartazo.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/dialog_right, in the shape the binding compiler gives it. */
public abstract class DialogRightBinding extends LayoutBinding {
  public final TextView coinText;
  public final TextView doubleButton;
  public final TextView doubleText;
  public final TextView nextButton;
  public final ImageView adTipIcon;
  public final FrameLayout delayedView;

  /**
   * The order is positional: the second TextView argument becomes doubleButton and the third
   * becomes doubleText.
   */
  protected DialogRightBinding(Object component, View root, TextView coinText, TextView doubleButton, TextView doubleText, TextView nextButton, ImageView adTipIcon, FrameLayout delayedView) {
    super(component, root);
    this.coinText = coinText;
    this.doubleButton = doubleButton;
    this.doubleText = doubleText;
    this.nextButton = nextButton;
    this.adTipIcon = adTipIcon;
    this.delayedView = delayedView;
  }
}
