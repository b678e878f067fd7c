package com.gartazo.android.databinding;

import android.view.View;
import android.widget.TextView;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/dialog_with_change, in the shape the binding compiler gives it. */
public abstract class DialogWithChangeBinding extends LayoutBinding {
  public final TextView confirmButton;
  public final TextView cancelButton;

  protected DialogWithChangeBinding(Object component, View root, TextView confirmButton, TextView cancelButton) {
    super(component, root);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }
}
