/*
 * Builds a DialogFreshManBinding over a root view; its one listed view, open_button in slot 1, is
 * cast to TextView and handed up as openButton.
 */
package com.gartazo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.gartazo.android.R;

/** Hand-written stand-in for the generated DialogFreshManBindingImpl. */
public class DialogFreshManBindingImpl extends DialogFreshManBinding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.open_button, 1);

  public DialogFreshManBindingImpl(DataBindingComponent component, View root) {
    // The count of 2 is one more than the single listed slot.
    this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
  }

  private DialogFreshManBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, (TextView) b[1]);
    setRootTag(root);
  }
}
