/*
 * Finds the four task row views by id in an inflated item root. It passes them, cast, to
 * ItemTaskSpeedBinding, which holds the task and binds it.
 */
package com.gartazo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.gartazo.android.net.model.Task;
import androidx.databinding.DataBindingComponent;
import com.gartazo.android.R;

/** Hand-written stand-in for the generated ItemTaskSpeedBindingImpl. */
public class ItemTaskSpeedBindingImpl extends ItemTaskSpeedBinding {
  /**
   * Slots 1 to 4 follow the constructor's argument order: money, speed, progress bar, state.
   */
  private static final SparseIntArray sViewsWithIds = ids(R.id.task_money, 1, R.id.speed_view, 2, R.id.task_progress, 3, R.id.task_state, 4);

  public ItemTaskSpeedBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
  }

  private ItemTaskSpeedBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, (TextView) b[1], (TextView) b[2], (ProgressBar) b[3], (TextView) b[4]);
    setRootTag(root);
  }
}
