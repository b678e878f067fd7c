/*
 * Maps the main layout into three slots (root, view_pager and tab_layout) and casts slots 1 and 2
 * for the superclass. With no includes, nothing is linked before the root is tagged.
 */
package com.gartazo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingComponent;
import com.gartazo.android.R;

/** Hand-written stand-in for the generated ActivityMainBindingImpl. */
public class ActivityMainBindingImpl extends ActivityMainBinding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.view_pager, 1, R.id.tab_layout, 2);

  public ActivityMainBindingImpl(DataBindingComponent component, View root) {
    // Includes are null because the layout embeds no other binding.
    this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, (ViewPager2) b[1], (TabLayout) b[2]);
    setRootTag(root);
  }
}
