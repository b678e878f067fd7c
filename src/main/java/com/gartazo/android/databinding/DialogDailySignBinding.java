/*
 * Keeps four views plus a sign count that is rendered into signCountText. The count comes in
 * through setSignCount or through setVariable with the signCount id. Either path stores it and
 * calls changed(), while only bindVariables touches the text.
 */
package com.gartazo.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/dialog_daily_sign, in the shape the binding compiler gives it. */
public abstract class DialogDailySignBinding extends LayoutBinding {
  public final TextView signCountText;
  public final TextView signButton;
  public final TextView closeButton;
  public final FrameLayout adContainer;
  protected int mSignCount;

  protected DialogDailySignBinding(Object component, View root, TextView signCountText, TextView signButton, TextView closeButton, FrameLayout adContainer) {
    super(component, root);
    this.signCountText = signCountText;
    this.signButton = signButton;
    this.closeButton = closeButton;
    this.adContainer = adContainer;
  }

  public void setSignCount(int signCount) {
    mSignCount = signCount;
    changed();
  }

  public int getSignCount() {
    return mSignCount;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Other ids return false without changing the count, and a null variable throws on unboxing.
    if (variableId != com.gartazo.android.BR.signCount) return false;
    setSignCount((Integer) variable);
    return true;
  }

  @Override
  protected void bindVariables() {
    // Example: a count of 7 gives 已连续签到7天, and the default 0 before any set gives 已连续签到0天.
    signCountText.setText("已连续签到" + mSignCount + "天");
  }
}
