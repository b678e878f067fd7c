/*
 * Holds five dialog views and one int variable. setVariable routes the index id to setIndex, and
 * bindVariables writes the stored index plus one into indexText.
 */
package com.gartazo.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/dialog_choose_sign, in the shape the binding compiler gives it. */
public abstract class DialogChooseSignBinding extends LayoutBinding {
  public final TextView indexText;
  public final TextView confirmButton;
  public final TextView exitButton;
  public final TextView cancelButton;
  public final FrameLayout adContainer;
  /**
   * This starts at 0 before any setIndex call, so bindVariables would then write 第1天.
   */
  protected int mIndex;

  protected DialogChooseSignBinding(Object component, View root, TextView indexText, TextView confirmButton, TextView exitButton, TextView cancelButton, FrameLayout adContainer) {
    super(component, root);
    this.indexText = indexText;
    this.confirmButton = confirmButton;
    this.exitButton = exitButton;
    this.cancelButton = cancelButton;
    this.adContainer = adContainer;
  }

  public void setIndex(int index) {
    mIndex = index;
    changed();
  }

  public int getIndex() {
    return mIndex;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id returns false and leaves the variable unset.
    if (variableId != com.gartazo.android.BR.index) return false;
    // Unboxing throws on a null value, and the cast throws on a non-Integer value.
    setIndex((Integer) variable);
    return true;
  }

  @Override
  protected void bindVariables() {
    // The index is shown one-based, so an index of 2 becomes 第3天.
    indexText.setText("第" + (mIndex + 1) + "天");
  }
}
