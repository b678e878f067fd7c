/*
 * Finds a tab's icon and title by id in the inflated root. It passes them, cast, to
 * MainTabLayoutBinding.
 */
package com.gartazo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.gartazo.android.R;

/** Hand-written stand-in for the generated MainTabLayoutBindingImpl. */
public class MainTabLayoutBindingImpl extends MainTabLayoutBinding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.icon, 1, R.id.title, 2);

  public MainTabLayoutBindingImpl(DataBindingComponent component, View root) {
    // Three slots because the highest mapped slot is 2.
    this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
  }

  private MainTabLayoutBindingImpl(DataBindingComponent component, View root, Object[] b) {
    // If the icon id is on a view that is not an ImageView, this cast fails with
    // ClassCastException.
    super(component, root, (ImageView) b[1], (TextView) b[2]);
    setRootTag(root);
  }
}
