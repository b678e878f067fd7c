/*
 * Wraps a list-item layout that maps no view ids. The lookup array is built and then dropped, and
 * only the root is passed on to ItemDailySignBinding.
 */
package com.gartazo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.gartazo.android.R;

/** Hand-written stand-in for the generated ItemDailySignBindingImpl. */
public class ItemDailySignBindingImpl extends ItemDailySignBinding {
  private static final SparseIntArray sViewsWithIds = ids();

  public ItemDailySignBindingImpl(DataBindingComponent component, View root) {
    // One slot suffices because the id table is empty.
    this(component, root, mapBindings(component, root, 1, null, sViewsWithIds));
  }

  private ItemDailySignBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root);
    setRootTag(root);
  }
}
