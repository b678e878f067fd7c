/*
 * Binds a layout with no tracked child views or includes: the public constructor maps the root,
 * and the private one finishes setup.
 */
package com.gartazo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.gartazo.android.R;

/** Hand-written stand-in for the generated ActivityA5BindingImpl. */
public class ActivityA5BindingImpl extends ActivityA5Binding {
  private static final SparseIntArray sViewsWithIds = ids();

  public ActivityA5BindingImpl(DataBindingComponent component, View root) {
    // One slot covers the root view alone; the empty id map and null includes add nothing more.
    this(component, root, mapBindings(component, root, 1, null, sViewsWithIds));
  }

  private ActivityA5BindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root);
    setRootTag(root);
  }
}
