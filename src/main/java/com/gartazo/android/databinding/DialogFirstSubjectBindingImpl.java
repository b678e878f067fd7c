/*
 * Builds a DialogFirstSubjectBinding over a root view. mapBindings gets a count of 3, and from its
 * result slot 1 goes to confirmButton and slot 2 to closeButton.
 */
package com.gartazo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.gartazo.android.R;

/** Hand-written stand-in for the generated DialogFirstSubjectBindingImpl. */
public class DialogFirstSubjectBindingImpl extends DialogFirstSubjectBinding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.confirm_button, 1, R.id.close_button, 2);

  public DialogFirstSubjectBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
  }

  private DialogFirstSubjectBindingImpl(DataBindingComponent component, View root, Object[] b) {
    // Both casts are to TextView, so either view being of another type throws ClassCastException.
    super(component, root, (TextView) b[1], (TextView) b[2]);
    setRootTag(root);
  }
}
