/*
 * Maps the level layout into six slots and hands slots 1 to 5 to the superclass in order. It then
 * links the included title bar and tags the root.
 */
package com.gartazo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.zenronix.commonlib.databinding.CommonTitleBarBinding;
import androidx.databinding.DataBindingComponent;
import com.gartazo.android.R;

/** Hand-written stand-in for the generated ActivityLevelBindingImpl. */
public class ActivityLevelBindingImpl extends ActivityLevelBinding {
  /**
   * Slots are 0 for the root, 1 for the title bar, 2 for level_image, 3 for level_text, 4 for
   * back_button and 5 for ad_container.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
  private static final SparseIntArray sViewsWithIds = ids(R.id.level_image, 2, R.id.level_text, 3, R.id.back_button, 4, R.id.ad_container, 5);
  static {
    sIncludes.setIncludes(0, new String[] {"common_title_bar"}, new int[] {1}, new int[] {com.zenronix.commonlib.R.layout.common_title_bar});
  }

  public ActivityLevelBindingImpl(DataBindingComponent component, View root) {
    // This uses the same count as the IncludedLayouts size, since both describe one array.
    this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityLevelBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, (CommonTitleBarBinding) b[1], (ImageView) b[2], (TextView) b[3], (TextView) b[4], (FrameLayout) b[5]);
    setContainedBinding(titleBar);
    setRootTag(root);
  }
}
