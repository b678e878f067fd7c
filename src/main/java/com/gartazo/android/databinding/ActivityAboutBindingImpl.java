/*
 * Maps the about layout into five slots and casts each slot to its field type for the superclass.
 * It then links the three included bindings and tags the root.
 */
package com.gartazo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.zenronix.commonlib.databinding.CommonSettingItemBinding;
import com.zenronix.commonlib.databinding.CommonTitleBarBinding;
import androidx.databinding.DataBindingComponent;
import com.gartazo.android.R;

/** Hand-written stand-in for the generated ActivityAboutBindingImpl. */
public class ActivityAboutBindingImpl extends ActivityAboutBinding {
  /**
   * Slots are 0 for the root, 1 for the title bar, 2 and 3 for the setting items and 4 for
   * app_version; the count must equal the one passed to mapBindings.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
  private static final SparseIntArray sViewsWithIds = ids(R.id.app_version, 4);
  static {
    // These are parallel arrays: entry i gives one include's layout name, slot and layout id, and
    // every include hangs off slot 0. Two entries reuse the same layout.
    sIncludes.setIncludes(0, new String[] {"common_title_bar", "common_setting_item", "common_setting_item"}, new int[] {1, 2, 3}, new int[] {com.zenronix.commonlib.R.layout.common_title_bar, com.zenronix.commonlib.R.layout.common_setting_item, com.zenronix.commonlib.R.layout.common_setting_item});
  }

  public ActivityAboutBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityAboutBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, (CommonTitleBarBinding) b[1], (CommonSettingItemBinding) b[2], (CommonSettingItemBinding) b[3], (TextView) b[4]);
    // Runs after super, which assigns the fields read here.
    setContainedBinding(activityAboutTitleBar);
    setContainedBinding(serviceAgreement);
    setContainedBinding(privacyPolicy);
    setRootTag(root);
  }
}
