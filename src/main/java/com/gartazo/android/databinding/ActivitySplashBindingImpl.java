/*
 * Maps the splash layout into three slots (root, process_bar and load_percent), casts slots 1 and
 * 2 for the superclass and tags the root. There are no includes to link.
 */
package com.gartazo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.gartazo.android.R;

/** Hand-written stand-in for the generated ActivitySplashBindingImpl. */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.process_bar, 1, R.id.load_percent, 2);

  public ActivitySplashBindingImpl(DataBindingComponent component, View root) {
    // The count of 3 is the root plus the two ids listed above.
    this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
  }

  private ActivitySplashBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, (ProgressBar) b[1], (TextView) b[2]);
    setRootTag(root);
  }
}
