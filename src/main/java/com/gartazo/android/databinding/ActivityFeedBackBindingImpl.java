/*
 * Maps the feedback layout into five slots and casts slots 1 to 4 for the superclass. It then
 * registers the included title bar and tags the root.
 */
package com.gartazo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.zenronix.commonlib.databinding.CommonTitleBarBinding;
import androidx.databinding.DataBindingComponent;
import com.gartazo.android.R;

/** Hand-written stand-in for the generated ActivityFeedBackBindingImpl. */
public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding {
  /**
   * Slots are 0 for the root, 1 for the title bar, 2 for content_input, 3 for contact_input and 4
   * for submit_button.
   */
  private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
  private static final SparseIntArray sViewsWithIds = ids(R.id.content_input, 2, R.id.contact_input, 3, R.id.submit_button, 4);
  static {
    sIncludes.setIncludes(0, new String[] {"common_title_bar"}, new int[] {1}, new int[] {com.zenronix.commonlib.R.layout.common_title_bar});
  }

  public ActivityFeedBackBindingImpl(DataBindingComponent component, View root) {
    // The count of 5 must equal the IncludedLayouts size above.
    this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityFeedBackBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, (CommonTitleBarBinding) b[1], (EditText) b[2], (EditText) b[3], (TextView) b[4]);
    // Reads the field that super has just assigned from slot 1.
    setContainedBinding(activityFeedbackTitleBar);
    setRootTag(root);
  }
}
