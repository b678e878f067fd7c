/*
 * Finds the loading layout's four views by id in an inflated root. It passes them, cast, to
 * ViewLoadingNetworkBinding in field order.
 */
package com.gartazo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.gartazo.android.R;

/** Hand-written stand-in for the generated ViewLoadingNetworkBindingImpl. */
public class ViewLoadingNetworkBindingImpl extends ViewLoadingNetworkBinding {
  /**
   * Slot numbers must line up with the casts below: slot 3 is the LinearLayout and slot 4 the
   * retry TextView.
   */
  private static final SparseIntArray sViewsWithIds = ids(R.id.loading_icon, 1, R.id.loading_text, 2, R.id.error_layout, 3, R.id.retry_button, 4);

  public ViewLoadingNetworkBindingImpl(DataBindingComponent component, View root) {
    // Five slots so that index 4 fits.
    this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
  }

  private ViewLoadingNetworkBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, (ImageView) b[1], (TextView) b[2], (LinearLayout) b[3], (TextView) b[4]);
    setRootTag(root);
  }
}
