/*
 * Holds the task screen's views: an avatar image; nickname, rules, money and limit-times labels; a
 * sign button; a RecyclerView task list; and an ad FrameLayout. All are final and set once. Five
 * TextView parameters run consecutively, so the subclass must pass them in this exact order.
 */
package com.gartazo.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/fragment_task, in the shape the binding compiler gives it. */
public abstract class FragmentTaskBinding extends LayoutBinding {
  public final ImageView avatarView;
  public final TextView nicknameView;
  public final TextView rulesView;
  public final TextView moneyView;
  public final TextView limitTimesView;
  public final TextView signButton;
  /**
   * This class sets no adapter or layout manager on the list.
   */
  public final RecyclerView taskList;
  public final FrameLayout adContainer;

  protected FragmentTaskBinding(Object component, View root, ImageView avatarView, TextView nicknameView, TextView rulesView, TextView moneyView, TextView limitTimesView, TextView signButton, RecyclerView taskList, FrameLayout adContainer) {
    super(component, root);
    this.avatarView = avatarView;
    this.nicknameView = nicknameView;
    this.rulesView = rulesView;
    this.moneyView = moneyView;
    this.limitTimesView = limitTimesView;
    this.signButton = signButton;
    this.taskList = taskList;
    this.adContainer = adContainer;
  }
}
