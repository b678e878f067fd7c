/*
 * Maps the task layout into three slots and casts the included title bar at slot 1 and
 * fragment_container at slot 2 for the superclass. It then links the title bar and tags the root.
 */
package com.gartazo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import com.zenronix.commonlib.databinding.CommonTitleBarBinding;
import androidx.databinding.DataBindingComponent;
import com.gartazo.android.R;

/** Hand-written stand-in for the generated ActivityTaskBindingImpl. */
public class ActivityTaskBindingImpl extends ActivityTaskBinding {
  /**
   * The three slots are the root, the title bar include and fragment_container; mapBindings gets
   * the same count.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
  private static final SparseIntArray sViewsWithIds = ids(R.id.fragment_container, 2);
  static {
    sIncludes.setIncludes(0, new String[] {"common_title_bar"}, new int[] {1}, new int[] {com.zenronix.commonlib.R.layout.common_title_bar});
  }

  public ActivityTaskBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityTaskBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, (CommonTitleBarBinding) b[1], (FrameLayout) b[2]);
    // Must follow super, because it reads the titleBar that super assigns.
    setContainedBinding(titleBar);
    setRootTag(root);
  }
}
