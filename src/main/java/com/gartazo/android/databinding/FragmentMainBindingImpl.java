/*
 * Fills the main fragment binding. The nav host id maps to slot 1 of a two-slot array, and the
 * private constructor casts it to FragmentContainerView, passes it up and then tags the root.
 */
package com.gartazo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.fragment.app.FragmentContainerView;
import androidx.databinding.DataBindingComponent;
import com.gartazo.android.R;

/** Hand-written stand-in for the generated FragmentMainBindingImpl. */
public class FragmentMainBindingImpl extends FragmentMainBinding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.nav_host, 1);

  public FragmentMainBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
  }

  private FragmentMainBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, (FragmentContainerView) b[1]);
    setRootTag(root);
  }
}
