/*
 * Keeps four row views and one Task. setTask stores the task and calls changed(), and
 * bindVariables later copies the task's money and progress into the views. Adapters reach setTask
 * through setVariable with the task id.
 */
package com.gartazo.android.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.gartazo.android.net.model.Task;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/item_task_speed, in the shape the binding compiler gives it. */
public abstract class ItemTaskSpeedBinding extends LayoutBinding {
  public final TextView taskMoney;
  public final TextView speedView;
  public final ProgressBar taskProgress;
  public final TextView taskState;
  protected Task mTask;

  protected ItemTaskSpeedBinding(Object component, View root, TextView taskMoney, TextView speedView, ProgressBar taskProgress, TextView taskState) {
    super(component, root);
    this.taskMoney = taskMoney;
    this.speedView = speedView;
    this.taskProgress = taskProgress;
    this.taskState = taskState;
  }

  public void setTask(Task task) {
    mTask = task;
    changed();
  }

  public Task getTask() {
    return mTask;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id returns false and leaves mTask as it was. A non-Task value under this id throws
    // ClassCastException.
    if (variableId != com.gartazo.android.BR.task) return false;
    setTask((Task) variable);
    return true;
  }

  @Override
  protected void bindVariables() {
    Task task = mTask;
    // Progress 40 sets the bar to 40 and the state text to "40%", and the money gets "元" appended.
    // A null task leaves all views showing what they had.
    if (task != null) { taskMoney.setText(task.getMoney() + "元"); taskProgress.setProgress(task.getProgress()); taskState.setText(task.getProgress() + "%"); }
  }
}
