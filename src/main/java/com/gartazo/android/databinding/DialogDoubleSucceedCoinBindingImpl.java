/*
 * Builds a DialogDoubleSucceedCoinBinding over a root view. mapBindings gets a count of 4, and
 * slots 1 to 3 of its result become coinText, moneyText and confirmButton.
 */
package com.gartazo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.gartazo.android.R;

/** Hand-written stand-in for the generated DialogDoubleSucceedCoinBindingImpl. */
public class DialogDoubleSucceedCoinBindingImpl extends DialogDoubleSucceedCoinBinding {
  /**
   * Each id is followed by its slot; the count of 4 passed below is one more than the highest
   * slot, 3.
   */
  private static final SparseIntArray sViewsWithIds = ids(R.id.coin_text, 1, R.id.money_text, 2, R.id.confirm_button, 3);

  public DialogDoubleSucceedCoinBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
  }

  private DialogDoubleSucceedCoinBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, (TextView) b[1], (TextView) b[2], (TextView) b[3]);
    setRootTag(root);
  }
}
