/*
 * Holds the speed-withdraw dialog's progress bar, percent label and two buttons, plus an int
 * progress value. setProgress, called directly or through setVariable, stores the value and calls
 * changed(). bindVariables then writes the stored value to both views.
 */
package com.gartazo.android.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/dialog_speed_withdraw, in the shape the binding compiler gives it. */
public abstract class DialogSpeedWithdrawBinding extends LayoutBinding {
  public final ProgressBar progressBar;
  public final TextView progressText;
  public final TextView confirmButton;
  public final TextView closeButton;
  protected int mProgress;

  protected DialogSpeedWithdrawBinding(Object component, View root, ProgressBar progressBar, TextView progressText, TextView confirmButton, TextView closeButton) {
    super(component, root);
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.confirmButton = confirmButton;
    this.closeButton = closeButton;
  }

  public void setProgress(int progress) {
    mProgress = progress;
    changed();
  }

  public int getProgress() {
    return mProgress;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id returns false and leaves progress unchanged; a null passed with the progress id
    // throws when it is unboxed.
    if (variableId != com.gartazo.android.BR.progress) return false;
    setProgress((Integer) variable);
    return true;
  }

  @Override
  protected void bindVariables() {
    int progress = mProgress;
    // Example: progress 40 sets the bar to 40 and the label to "40%"; the value is not clamped.
    progressBar.setProgress(progress); progressText.setText(progress + "%");
  }
}
