/*
 * Maps the calendar layout into four slots and casts slots 1 to 3 to the binding's field types. It
 * then links the included title bar and tags the root.
 */
package com.gartazo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import com.zenronix.commonlib.databinding.CommonTitleBarBinding;
import androidx.databinding.DataBindingComponent;
import com.gartazo.android.R;

/** Hand-written stand-in for the generated ActivityCalendarBindingImpl. */
public class ActivityCalendarBindingImpl extends ActivityCalendarBinding {
  private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
  /**
   * Each view id is followed by the slot it fills: reminder_switch goes to 2 and permission_desc
   * goes to 3.
   */
  private static final SparseIntArray sViewsWithIds = ids(R.id.reminder_switch, 2, R.id.permission_desc, 3);
  static {
    // Slot 1 holds the title bar included under the root at slot 0.
    sIncludes.setIncludes(0, new String[] {"common_title_bar"}, new int[] {1}, new int[] {com.zenronix.commonlib.R.layout.common_title_bar});
  }

  public ActivityCalendarBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityCalendarBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, (CommonTitleBarBinding) b[1], (Switch) b[2], (TextView) b[3]);
    setContainedBinding(titleBar);
    setRootTag(root);
  }
}
