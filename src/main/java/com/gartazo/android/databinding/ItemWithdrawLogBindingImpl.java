/*
 * Finds the time, money and state views of a withdraw record row by id. It passes them, cast to
 * TextView, to ItemWithdrawLogBinding.
 */
package com.gartazo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.gartazo.android.net.model.WithdrawLog;
import androidx.databinding.DataBindingComponent;
import com.gartazo.android.R;

/** Hand-written stand-in for the generated ItemWithdrawLogBindingImpl. */
public class ItemWithdrawLogBindingImpl extends ItemWithdrawLogBinding {
  /**
   * Three ids in slots 1 to 3. The array below has four slots so that slot 3 fits, and slot 0 is
   * not read.
   */
  private static final SparseIntArray sViewsWithIds = ids(R.id.log_time, 1, R.id.log_money, 2, R.id.log_state, 3);

  public ItemWithdrawLogBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
  }

  private ItemWithdrawLogBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, (TextView) b[1], (TextView) b[2], (TextView) b[3]);
    setRootTag(root);
  }
}
