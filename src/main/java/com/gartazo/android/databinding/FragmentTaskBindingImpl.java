/*
 * Looks up eight views by id in an inflated root. It passes them, each cast to its widget type, to
 * the FragmentTaskBinding constructor.
 */
package com.gartazo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import com.gartazo.android.R;

/** Hand-written stand-in for the generated FragmentTaskBindingImpl. */
public class FragmentTaskBindingImpl extends FragmentTaskBinding {
  /**
   * Pairs each view id with the array slot that the constructor below casts. Slots 1 to 8 are used
   * and slot 0 is never read.
   */
  private static final SparseIntArray sViewsWithIds = ids(R.id.avatar_view, 1, R.id.nickname_view, 2, R.id.rules_view, 3, R.id.money_view, 4, R.id.limit_times_view, 5, R.id.sign_button, 6, R.id.task_list, 7, R.id.ad_container, 8);

  public FragmentTaskBindingImpl(DataBindingComponent component, View root) {
    // The lookup runs as an argument of the delegating constructor, so the views are found before
    // super() has to receive them.
    this(component, root, mapBindings(component, root, 9, null, sViewsWithIds));
  }

  private FragmentTaskBindingImpl(DataBindingComponent component, View root, Object[] b) {
    // A view of another type under one of these ids makes its cast throw ClassCastException.
    super(component, root, (ImageView) b[1], (TextView) b[2], (TextView) b[3], (TextView) b[4], (TextView) b[5], (TextView) b[6], (RecyclerView) b[7], (FrameLayout) b[8]);
    setRootTag(root);
  }
}
