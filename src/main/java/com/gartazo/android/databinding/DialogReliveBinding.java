/*
 * Holds five views as final fields, fixed once through the protected constructor: two button
 * TextViews, the adTipIcon image, the rewardTips text and the delayedView frame. No variables are
 * bound here.
 */
package com.gartazo.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/dialog_relive, in the shape the binding compiler gives it. */
public abstract class DialogReliveBinding extends LayoutBinding {
  public final TextView reliveButton;
  public final TextView giveUpButton;
  public final ImageView adTipIcon;
  public final TextView rewardTips;
  public final FrameLayout delayedView;

  /**
   * Argument types differ only at positions 3 and 5, so a swap among the TextView arguments would
   * still compile.
   */
  protected DialogReliveBinding(Object component, View root, TextView reliveButton, TextView giveUpButton, ImageView adTipIcon, TextView rewardTips, FrameLayout delayedView) {
    super(component, root);
    this.reliveButton = reliveButton;
    this.giveUpButton = giveUpButton;
    this.adTipIcon = adTipIcon;
    this.rewardTips = rewardTips;
    this.delayedView = delayedView;
  }
}
