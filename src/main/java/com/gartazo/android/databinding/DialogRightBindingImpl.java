/*
 * Builds a DialogRightBinding over a root view: mapBindings gets a count of 7. Slots 1 to 6 of its
 * result are cast to four TextViews, an ImageView and a FrameLayout.
 */
package com.gartazo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.gartazo.android.R;

/** Hand-written stand-in for the generated DialogRightBindingImpl. */
public class DialogRightBindingImpl extends DialogRightBinding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.coin_text, 1, R.id.double_button, 2, R.id.double_text, 3, R.id.next_button, 4, R.id.ad_tip_icon, 5, R.id.delayed_view, 6);

  public DialogRightBindingImpl(DataBindingComponent component, View root) {
    // Seven is one more than the highest listed slot, 6. The array is computed inside this(...)
    // because nothing may precede the super call.
    this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
  }

  private DialogRightBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, (TextView) b[1], (TextView) b[2], (TextView) b[3], (TextView) b[4], (ImageView) b[5], (FrameLayout) b[6]);
    setRootTag(root);
  }
}
