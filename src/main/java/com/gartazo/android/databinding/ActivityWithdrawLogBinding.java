/*
 * Holds the withdrawal log screen's views: the included title bar binding, a recycler view and a
 * text view, each set once in a public final field.
 */
package com.gartazo.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zenronix.commonlib.databinding.CommonTitleBarBinding;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/activity_withdraw_log, in the shape the binding compiler gives it. */
public abstract class ActivityWithdrawLogBinding extends LayoutBinding {
  public final CommonTitleBarBinding titleBar;
  public final RecyclerView recyclerView;
  public final TextView emptyView;

  /**
   * Parameters take slots 1, 2 and 3 in the order the subclass casts them.
   */
  protected ActivityWithdrawLogBinding(Object component, View root, CommonTitleBarBinding titleBar, RecyclerView recyclerView, TextView emptyView) {
    super(component, root);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }
}
