/*
 * Fills the speed-withdraw dialog binding from a five-slot view array. Slot 1 becomes the
 * ProgressBar, and slots 2 to 4 become the label and two buttons, in the order the superclass
 * constructor takes them.
 */
package com.gartazo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.gartazo.android.R;

/** Hand-written stand-in for the generated DialogSpeedWithdrawBindingImpl. */
public class DialogSpeedWithdrawBindingImpl extends DialogSpeedWithdrawBinding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.progress_bar, 1, R.id.progress_text, 2, R.id.confirm_button, 3, R.id.close_button, 4);

  public DialogSpeedWithdrawBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
  }

  private DialogSpeedWithdrawBindingImpl(DataBindingComponent component, View root, Object[] b) {
    // If a slot holds a view of another type, its cast throws during construction.
    super(component, root, (ProgressBar) b[1], (TextView) b[2], (TextView) b[3], (TextView) b[4]);
    setRootTag(root);
  }
}
