/*
 * Keeps four views plus one int that is shown in couponText. The value arrives through
 * setCouponValue or the generic setVariable. Either path stores it and calls changed(), and
 * bindVariables writes it out as text.
 */
package com.gartazo.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/dialog_coupon, in the shape the binding compiler gives it. */
public abstract class DialogCouponBinding extends LayoutBinding {
  public final TextView couponText;
  public final TextView confirmButton;
  public final TextView closeButton;
  public final FrameLayout dialogAdContainer;
  /**
   * Starts at 0, so binding before any set shows "0"; a value of 25 shows "25".
   */
  protected int mCouponValue;

  protected DialogCouponBinding(Object component, View root, TextView couponText, TextView confirmButton, TextView closeButton, FrameLayout dialogAdContainer) {
    super(component, root);
    this.couponText = couponText;
    this.confirmButton = confirmButton;
    this.closeButton = closeButton;
    this.dialogAdContainer = dialogAdContainer;
  }

  public void setCouponValue(int couponValue) {
    mCouponValue = couponValue;
    changed();
  }

  public int getCouponValue() {
    return mCouponValue;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id returns false and leaves the value alone. A null variable fails on unboxing
    // instead of returning false.
    if (variableId != com.gartazo.android.BR.couponValue) return false;
    setCouponValue((Integer) variable);
    return true;
  }

  @Override
  protected void bindVariables() {
    couponText.setText(String.valueOf(mCouponValue));
  }
}
