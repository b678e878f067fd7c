/*
 * Holds a withdraw record row made of three text views and one WithdrawLog. setWithdrawLog stores
 * the record and calls changed(), and bindVariables then copies the record's time, money and state
 * into the views. An adapter sets the record through setVariable with the withdrawLog id.
 */
package com.gartazo.android.databinding;

import android.view.View;
import android.widget.TextView;
import com.gartazo.android.net.model.WithdrawLog;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/item_withdraw_log, in the shape the binding compiler gives it. */
public abstract class ItemWithdrawLogBinding extends LayoutBinding {
  public final TextView logTime;
  public final TextView logMoney;
  public final TextView logState;
  protected WithdrawLog mWithdrawLog;

  protected ItemWithdrawLogBinding(Object component, View root, TextView logTime, TextView logMoney, TextView logState) {
    super(component, root);
    this.logTime = logTime;
    this.logMoney = logMoney;
    this.logState = logState;
  }

  public void setWithdrawLog(WithdrawLog withdrawLog) {
    mWithdrawLog = withdrawLog;
    changed();
  }

  public WithdrawLog getWithdrawLog() {
    return mWithdrawLog;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Other ids return false and leave the record unchanged. A value of another type under this id
    // throws ClassCastException.
    if (variableId != com.gartazo.android.BR.withdrawLog) return false;
    setWithdrawLog((WithdrawLog) variable);
    return true;
  }

  @Override
  protected void bindVariables() {
    WithdrawLog withdrawLog = mWithdrawLog;
    // A null record leaves the three views showing their previous text.
    if (withdrawLog != null) { logTime.setText(withdrawLog.getTime()); logMoney.setText(withdrawLog.getMoney()); logState.setText(withdrawLog.getState()); }
  }
}
