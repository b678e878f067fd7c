/*
 * Holds the power screen's views: the included title bar binding, three text views and two frames.
 * They are stored once in public final fields from the subclass's casts.
 */
package com.gartazo.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.zenronix.commonlib.databinding.CommonTitleBarBinding;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/activity_power, in the shape the binding compiler gives it. */
public abstract class ActivityPowerBinding extends LayoutBinding {
  public final CommonTitleBarBinding titleBar;
  public final TextView powerText;
  public final FrameLayout powerButton;
  public final TextView actionButton;
  public final TextView rewardTips;
  public final FrameLayout adContainer;

  /**
   * Arguments follow slots 1 to 6. With three TextView and two FrameLayout parameters, a swap
   * within the same type would still compile.
   */
  protected ActivityPowerBinding(Object component, View root, CommonTitleBarBinding titleBar, TextView powerText, FrameLayout powerButton, TextView actionButton, TextView rewardTips, FrameLayout adContainer) {
    super(component, root);
    this.titleBar = titleBar;
    this.powerText = powerText;
    this.powerButton = powerButton;
    this.actionButton = actionButton;
    this.rewardTips = rewardTips;
    this.adContainer = adContainer;
  }
}
