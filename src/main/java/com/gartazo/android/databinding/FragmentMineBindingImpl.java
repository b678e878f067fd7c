/*
 * Fills the mine screen binding. Two copies of one included layout land in slots 1 and 2 and three
 * named views in slots 3 to 5. Both included bindings are linked to this one once super has stored
 * them.
 */
package com.gartazo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.zenronix.commonlib.databinding.CommonSettingItemBinding;
import androidx.databinding.DataBindingComponent;
import com.gartazo.android.R;

/** Hand-written stand-in for the generated FragmentMineBindingImpl. */
public class FragmentMineBindingImpl extends FragmentMineBinding {
  private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
  private static final SparseIntArray sViewsWithIds = ids(R.id.avatar, 3, R.id.install_days_text, 4, R.id.ad_layout, 5);
  static {
    // Both includes sit directly in the root at slot 0. Their listing order sends the first to
    // slot 1, which becomes aboutItem, and the second to slot 2, which becomes settingItem.
    sIncludes.setIncludes(0, new String[] {"common_setting_item", "common_setting_item"}, new int[] {1, 2}, new int[] {com.zenronix.commonlib.R.layout.common_setting_item, com.zenronix.commonlib.R.layout.common_setting_item});
  }

  public FragmentMineBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentMineBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, (CommonSettingItemBinding) b[1], (CommonSettingItemBinding) b[2], (ImageView) b[3], (TextView) b[4], (FrameLayout) b[5]);
    // These links read fields that the super call has just assigned, so they cannot move above it.
    setContainedBinding(aboutItem);
    setContainedBinding(settingItem);
    setRootTag(root);
  }
}
