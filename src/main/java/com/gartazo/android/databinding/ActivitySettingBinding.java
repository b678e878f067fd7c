/*
 * Holds the settings screen's views: one included title bar binding, three included setting-item
 * bindings, a music switch and an ad frame. Each is assigned once to a public final field.
 */
package com.gartazo.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;
import com.zenronix.commonlib.databinding.CommonSettingItemBinding;
import com.zenronix.commonlib.databinding.CommonTitleBarBinding;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/activity_setting, in the shape the binding compiler gives it. */
public abstract class ActivitySettingBinding extends LayoutBinding {
  public final CommonTitleBarBinding activityAboutTitleBar;
  /**
   * The three setting items share one binding type, so only parameter order tells them apart.
   */
  public final CommonSettingItemBinding feedBack;
  public final CommonSettingItemBinding baseFunMode;
  public final CommonSettingItemBinding calendar;
  public final Switch musicSwitch;
  public final FrameLayout adView;

  /**
   * Parameters take slots 1 to 6 in this order: title bar, feedBack, baseFunMode, calendar,
   * musicSwitch and adView.
   */
  protected ActivitySettingBinding(Object component, View root, CommonTitleBarBinding activityAboutTitleBar, CommonSettingItemBinding feedBack, CommonSettingItemBinding baseFunMode, CommonSettingItemBinding calendar, Switch musicSwitch, FrameLayout adView) {
    super(component, root);
    this.activityAboutTitleBar = activityAboutTitleBar;
    this.feedBack = feedBack;
    this.baseFunMode = baseFunMode;
    this.calendar = calendar;
    this.musicSwitch = musicSwitch;
    this.adView = adView;
  }
}
