/*
 * Maps the settings layout into seven slots and casts slots 1 to 6 for the superclass. It then
 * links all four included bindings and tags the root.
 */
package com.gartazo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;
import com.zenronix.commonlib.databinding.CommonSettingItemBinding;
import com.zenronix.commonlib.databinding.CommonTitleBarBinding;
import androidx.databinding.DataBindingComponent;
import com.gartazo.android.R;

/** Hand-written stand-in for the generated ActivitySettingBindingImpl. */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {
  private static final IncludedLayouts sIncludes = new IncludedLayouts(7);
  /**
   * Only two views are found by id, at slots 5 and 6, because slots 1 to 4 go to the includes.
   */
  private static final SparseIntArray sViewsWithIds = ids(R.id.music_switch, 5, R.id.ad_view, 6);
  static {
    // Four parallel entries sit under slot 0: the title bar at slot 1, and the same setting-item
    // layout at slots 2, 3 and 4. Those three become feedBack, baseFunMode and calendar in that
    // order.
    sIncludes.setIncludes(0, new String[] {"common_title_bar", "common_setting_item", "common_setting_item", "common_setting_item"}, new int[] {1, 2, 3, 4}, new int[] {com.zenronix.commonlib.R.layout.common_title_bar, com.zenronix.commonlib.R.layout.common_setting_item, com.zenronix.commonlib.R.layout.common_setting_item, com.zenronix.commonlib.R.layout.common_setting_item});
  }

  public ActivitySettingBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivitySettingBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, (CommonTitleBarBinding) b[1], (CommonSettingItemBinding) b[2], (CommonSettingItemBinding) b[3], (CommonSettingItemBinding) b[4], (Switch) b[5], (FrameLayout) b[6]);
    // Each link reads a field that super has just assigned.
    setContainedBinding(activityAboutTitleBar);
    setContainedBinding(feedBack);
    setContainedBinding(baseFunMode);
    setContainedBinding(calendar);
    setRootTag(root);
  }
}
