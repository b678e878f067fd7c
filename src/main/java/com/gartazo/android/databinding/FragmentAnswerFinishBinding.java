/*
 * Holds the nine views of the answer-finish screen: a result image; result, progress, tips and
 * money labels; a ProgressBar; a continue button; and an ad FrameLayout. All fields are final and
 * set once from the constructor.
 */
package com.gartazo.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/fragment_answer_finish, in the shape the binding compiler gives it. */
public abstract class FragmentAnswerFinishBinding extends LayoutBinding {
  public final ImageView ivResult;
  public final TextView tvAnswerResult;
  public final TextView tvResult;
  public final TextView tvProgress;
  public final ProgressBar progressBar;
  public final TextView tvTips;
  public final TextView tvMoney;
  public final TextView btnContinue;
  public final FrameLayout adContainer;

  /**
   * The ProgressBar is the fifth view parameter, between the progress label and the tips label.
   * The TextView runs around it share a type, so only parameter order separates them.
   */
  protected FragmentAnswerFinishBinding(Object component, View root, ImageView ivResult, TextView tvAnswerResult, TextView tvResult, TextView tvProgress, ProgressBar progressBar, TextView tvTips, TextView tvMoney, TextView btnContinue, FrameLayout adContainer) {
    super(component, root);
    this.ivResult = ivResult;
    this.tvAnswerResult = tvAnswerResult;
    this.tvResult = tvResult;
    this.tvProgress = tvProgress;
    this.progressBar = progressBar;
    this.tvTips = tvTips;
    this.tvMoney = tvMoney;
    this.btnContinue = btnContinue;
    this.adContainer = adContainer;
  }
}
