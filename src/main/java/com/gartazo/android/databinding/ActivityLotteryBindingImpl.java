/*
 * Maps the lottery layout into five slots and casts slots 1 to 4 to the field types. It then links
 * the included title bar and tags the root.
 */
package com.gartazo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.zenronix.commonlib.databinding.CommonTitleBarBinding;
import androidx.databinding.DataBindingComponent;
import com.gartazo.android.R;

/** Hand-written stand-in for the generated ActivityLotteryBindingImpl. */
public class ActivityLotteryBindingImpl extends ActivityLotteryBinding {
  private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
  /**
   * The id and slot pairs are wheel_button 2, idle_layout 3 and result_layout 4; slot 1 is left to
   * the include.
   */
  private static final SparseIntArray sViewsWithIds = ids(R.id.wheel_button, 2, R.id.idle_layout, 3, R.id.result_layout, 4);
  static {
    // The title bar is the only include; it hangs off the root at slot 0 and fills slot 1.
    sIncludes.setIncludes(0, new String[] {"common_title_bar"}, new int[] {1}, new int[] {com.zenronix.commonlib.R.layout.common_title_bar});
  }

  public ActivityLotteryBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityLotteryBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, (CommonTitleBarBinding) b[1], (ImageView) b[2], (LinearLayout) b[3], (LinearLayout) b[4]);
    setContainedBinding(titleBar);
    setRootTag(root);
  }
}
