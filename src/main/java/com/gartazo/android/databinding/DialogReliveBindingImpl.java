/*
 * Builds a DialogReliveBinding over a root view: mapBindings gets a count of 6. Slots 1 to 5 of
 * its result are cast as TextView, TextView, ImageView, TextView and FrameLayout.
 */
package com.gartazo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.gartazo.android.R;

/** Hand-written stand-in for the generated DialogReliveBindingImpl. */
public class DialogReliveBindingImpl extends DialogReliveBinding {
  /**
   * relive_button at slot 1 ends up in reliveButton and delayed_view at slot 5 in delayedView,
   * following the constructor's parameter order.
   */
  private static final SparseIntArray sViewsWithIds = ids(R.id.relive_button, 1, R.id.give_up_button, 2, R.id.ad_tip_icon, 3, R.id.reward_tips, 4, R.id.delayed_view, 5);

  public DialogReliveBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
  }

  private DialogReliveBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, (TextView) b[1], (TextView) b[2], (ImageView) b[3], (TextView) b[4], (FrameLayout) b[5]);
    setRootTag(root);
  }
}
