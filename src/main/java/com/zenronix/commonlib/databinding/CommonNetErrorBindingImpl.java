/*
 * Builds the network-error binding from an inflated root. sViewsWithIds pairs each view id with a
 * slot index, mapBindings fills an array by those slots, and the private constructor casts each
 * slot to the view type the base class takes.
 */
package com.zenronix.commonlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.zenronix.commonlib.R;

/** Hand-written stand-in for the generated CommonNetErrorBindingImpl. */
public class CommonNetErrorBindingImpl extends CommonNetErrorBinding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.net_error_group, 1, R.id.net_error_icon, 2, R.id.net_error_retry_view, 3, R.id.net_error_text, 4, R.id.net_error_hint, 5, R.id.net_error_retry, 6);

  public CommonNetErrorBindingImpl(DataBindingComponent component, View root) {
    // The array length 7 must exceed the largest slot index, 6.
    this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
  }

  private CommonNetErrorBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, (LinearLayout) b[1], (ImageView) b[2], (LinearLayout) b[3], (TextView) b[4], (TextView) b[5], (TextView) b[6]);
    setRootTag(root);
  }
}
