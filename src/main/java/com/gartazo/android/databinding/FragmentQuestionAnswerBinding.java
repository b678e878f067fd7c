/*
 * Holds the twenty views of the question-answer screen: a level icon and labels; a task group with
 * its progress label, bar, tips and money; four subject labels; pinyin and explanation labels; two
 * answer labels; two FrameLayouts; and a floating image. All fields are final and set once.
 */
package com.gartazo.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/fragment_question_answer, in the shape the binding compiler gives it. */
public abstract class FragmentQuestionAnswerBinding extends LayoutBinding {
  public final ImageView levelIcon;
  public final TextView levelName;
  public final TextView correctText;
  /**
   * taskGroup is the only LinearLayout, a ViewGroup rather than a single widget.
   */
  public final LinearLayout taskGroup;
  public final TextView taskProgressText;
  public final ProgressBar taskProgressBar;
  public final TextView taskTips;
  public final TextView taskMoney;
  public final TextView levelTitle;
  public final TextView subjectFirst;
  public final TextView subjectSecond;
  public final TextView subjectThird;
  public final TextView subjectFourth;
  public final TextView pinyin;
  public final TextView explanation;
  public final TextView answerOne;
  public final TextView answerTwo;
  /**
   * bannerPlaceholder and adContainer are both FrameLayouts; only their position in the
   * constructor tells them apart.
   */
  public final FrameLayout bannerPlaceholder;
  public final FrameLayout adContainer;
  public final ImageView floatRedPack;

  /**
   * Parameter order is fixed. Runs of TextView parameters share a type, so the subclass must pass
   * views in exactly this order, or the fields receive the wrong views without any error.
   */
  protected FragmentQuestionAnswerBinding(Object component, View root, ImageView levelIcon, TextView levelName, TextView correctText, LinearLayout taskGroup, TextView taskProgressText, ProgressBar taskProgressBar, TextView taskTips, TextView taskMoney, TextView levelTitle, TextView subjectFirst, TextView subjectSecond, TextView subjectThird, TextView subjectFourth, TextView pinyin, TextView explanation, TextView answerOne, TextView answerTwo, FrameLayout bannerPlaceholder, FrameLayout adContainer, ImageView floatRedPack) {
    super(component, root);
    this.levelIcon = levelIcon;
    this.levelName = levelName;
    this.correctText = correctText;
    this.taskGroup = taskGroup;
    this.taskProgressText = taskProgressText;
    this.taskProgressBar = taskProgressBar;
    this.taskTips = taskTips;
    this.taskMoney = taskMoney;
    this.levelTitle = levelTitle;
    this.subjectFirst = subjectFirst;
    this.subjectSecond = subjectSecond;
    this.subjectThird = subjectThird;
    this.subjectFourth = subjectFourth;
    this.pinyin = pinyin;
    this.explanation = explanation;
    this.answerOne = answerOne;
    this.answerTwo = answerTwo;
    this.bannerPlaceholder = bannerPlaceholder;
    this.adContainer = adContainer;
    this.floatRedPack = floatRedPack;
  }
}
