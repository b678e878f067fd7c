/*
 * Builds a DialogGetEnergyBinding over a root view: mapBindings gets a count of 8, and slots 1 to
 * 7 are cast in order. ad_hint at slot 5 becomes adHint, and ad_container at 7 becomes the
 * FrameLayout.
 */
package com.gartazo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.gartazo.android.R;

/** Hand-written stand-in for the generated DialogGetEnergyBindingImpl. */
public class DialogGetEnergyBindingImpl extends DialogGetEnergyBinding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.title_text, 1, R.id.power_text, 2, R.id.desc_text, 3, R.id.confirm_button, 4, R.id.ad_hint, 5, R.id.cancel_button, 6, R.id.ad_container, 7);

  public DialogGetEnergyBindingImpl(DataBindingComponent component, View root) {
    // The count of 8 is one more than the highest slot read, 7.
    this(component, root, mapBindings(component, root, 8, null, sViewsWithIds));
  }

  private DialogGetEnergyBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, (TextView) b[1], (TextView) b[2], (TextView) b[3], (TextView) b[4], (TextView) b[5], (TextView) b[6], (FrameLayout) b[7]);
    setRootTag(root);
  }
}
