/*
 * Builds a DialogRight02Binding over a root view: mapBindings gets a count of 7. Slots 1 to 6 of
 * its result become coinText, openButton, doubleButton, doubleText, nextButton and adTipIcon.
 */
package com.gartazo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.gartazo.android.R;

/** Hand-written stand-in for the generated DialogRight02BindingImpl. */
public class DialogRight02BindingImpl extends DialogRight02Binding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.coin_text, 1, R.id.open_button, 2, R.id.double_button, 3, R.id.double_text, 4, R.id.next_button, 5, R.id.ad_tip_icon, 6);

  public DialogRight02BindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
  }

  private DialogRight02BindingImpl(DataBindingComponent component, View root, Object[] b) {
    // Only slot 6 is cast to ImageView, so if ad_tip_icon were any other view type the cast would
    // throw ClassCastException.
    super(component, root, (TextView) b[1], (TextView) b[2], (TextView) b[3], (TextView) b[4], (TextView) b[5], (ImageView) b[6]);
    setRootTag(root);
  }
}
