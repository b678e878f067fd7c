/*
 * Fills the question-answer binding. Twenty ids map one-to-one to slots 1 to 20 of a
 * twenty-one-slot array, and the private constructor casts each slot in the order the superclass
 * takes its parameters.
 */
package com.gartazo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.gartazo.android.R;

/** Hand-written stand-in for the generated FragmentQuestionAnswerBindingImpl. */
public class FragmentQuestionAnswerBindingImpl extends FragmentQuestionAnswerBinding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.level_icon, 1, R.id.level_name, 2, R.id.correct_text, 3, R.id.task_group, 4, R.id.task_progress_text, 5, R.id.task_progress_bar, 6, R.id.task_tips, 7, R.id.task_money, 8, R.id.level_title, 9, R.id.subject_first, 10, R.id.subject_second, 11, R.id.subject_third, 12, R.id.subject_fourth, 13, R.id.pinyin, 14, R.id.explanation, 15, R.id.answer_one, 16, R.id.answer_two, 17, R.id.banner_placeholder, 18, R.id.ad_container, 19, R.id.float_red_pack, 20);

  public FragmentQuestionAnswerBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 21, null, sViewsWithIds));
  }

  private FragmentQuestionAnswerBindingImpl(DataBindingComponent component, View root, Object[] b) {
    // The slots that are not TextViews are 1 and 20 (ImageView), 4 (LinearLayout), 6
    // (ProgressBar), and 18 and 19 (FrameLayout). Adding a view needs a new id pair, a larger
    // count in mapBindings and a cast here at the matching index.
    super(component, root, (ImageView) b[1], (TextView) b[2], (TextView) b[3], (LinearLayout) b[4], (TextView) b[5], (ProgressBar) b[6], (TextView) b[7], (TextView) b[8], (TextView) b[9], (TextView) b[10], (TextView) b[11], (TextView) b[12], (TextView) b[13], (TextView) b[14], (TextView) b[15], (TextView) b[16], (TextView) b[17], (FrameLayout) b[18], (FrameLayout) b[19], (ImageView) b[20]);
    setRootTag(root);
  }
}
