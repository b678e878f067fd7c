package com.gartazo.android.databinding;

import android.view.View;
import android.widget.TextView;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/dialog_happy_redpack, in the shape the binding compiler gives it. */
public abstract class DialogHappyRedpackBinding extends LayoutBinding {
  public final TextView amountText;
  public final TextView receiveButton;

  protected DialogHappyRedpackBinding(Object component, View root, TextView amountText, TextView receiveButton) {
    super(component, root);
    this.amountText = amountText;
    this.receiveButton = receiveButton;
  }
}
