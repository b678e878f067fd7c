/*
 * Fills the answer-finish binding. Nine ids map to slots 1 to 9 of a ten-slot array, and the
 * private constructor casts each slot to the type the superclass expects before tagging the root.
 */
package com.gartazo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.gartazo.android.R;

/** Hand-written stand-in for the generated FragmentAnswerFinishBindingImpl. */
public class FragmentAnswerFinishBindingImpl extends FragmentAnswerFinishBinding {
  /**
   * Slot 1 is the ImageView, 5 the ProgressBar and 9 the FrameLayout; every other slot must hold a
   * TextView or its cast throws.
   */
  private static final SparseIntArray sViewsWithIds = ids(R.id.iv_result, 1, R.id.tv_answer_result, 2, R.id.tv_result, 3, R.id.tv_progress, 4, R.id.progress_bar, 5, R.id.tv_tips, 6, R.id.tv_money, 7, R.id.btn_continue, 8, R.id.ad_container, 9);

  public FragmentAnswerFinishBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 10, null, sViewsWithIds));
  }

  private FragmentAnswerFinishBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, (ImageView) b[1], (TextView) b[2], (TextView) b[3], (TextView) b[4], (ProgressBar) b[5], (TextView) b[6], (TextView) b[7], (TextView) b[8], (FrameLayout) b[9]);
    setRootTag(root);
  }
}
