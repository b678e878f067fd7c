/*
 * Builds a DialogSevelDaySignBinding over a root view: mapBindings gets a count of 4. Slots 1, 2
 * and 3 of its result become confirmButton, closeButton and adContainer.
 */
package com.gartazo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.gartazo.android.R;

/** Hand-written stand-in for the generated DialogSevelDaySignBindingImpl. */
public class DialogSevelDaySignBindingImpl extends DialogSevelDaySignBinding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.confirm_button, 1, R.id.close_button, 2, R.id.ad_container, 3);

  public DialogSevelDaySignBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
  }

  private DialogSevelDaySignBindingImpl(DataBindingComponent component, View root, Object[] b) {
    // Slot 3 must be a FrameLayout and slots 1 and 2 TextViews, otherwise the casts throw
    // ClassCastException before the superclass sees them.
    super(component, root, (TextView) b[1], (TextView) b[2], (FrameLayout) b[3]);
    setRootTag(root);
  }
}
