/*
 * Maps the power layout into seven slots and passes slots 1 to 6 to the superclass. It then links
 * the included title bar and tags the root.
 */
package com.gartazo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.zenronix.commonlib.databinding.CommonTitleBarBinding;
import androidx.databinding.DataBindingComponent;
import com.gartazo.android.R;

/** Hand-written stand-in for the generated ActivityPowerBindingImpl. */
public class ActivityPowerBindingImpl extends ActivityPowerBinding {
  /**
   * Slots are 0 for the root and 1 for the title bar, then power_text 2, power_button 3,
   * action_button 4, reward_tips 5 and ad_container 6.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(7);
  private static final SparseIntArray sViewsWithIds = ids(R.id.power_text, 2, R.id.power_button, 3, R.id.action_button, 4, R.id.reward_tips, 5, R.id.ad_container, 6);
  static {
    sIncludes.setIncludes(0, new String[] {"common_title_bar"}, new int[] {1}, new int[] {com.zenronix.commonlib.R.layout.common_title_bar});
  }

  public ActivityPowerBindingImpl(DataBindingComponent component, View root) {
    // The count of 7 equals the IncludedLayouts size, as both size the same array.
    this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityPowerBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, (CommonTitleBarBinding) b[1], (TextView) b[2], (FrameLayout) b[3], (TextView) b[4], (TextView) b[5], (FrameLayout) b[6]);
    // Reads the field that super set from slot 1.
    setContainedBinding(titleBar);
    setRootTag(root);
  }
}
