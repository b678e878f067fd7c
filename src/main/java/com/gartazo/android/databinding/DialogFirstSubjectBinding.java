package com.gartazo.android.databinding;

import android.view.View;
import android.widget.TextView;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/dialog_first_subject, in the shape the binding compiler gives it. */
public abstract class DialogFirstSubjectBinding extends LayoutBinding {
  public final TextView confirmButton;
  public final TextView closeButton;

  protected DialogFirstSubjectBinding(Object component, View root, TextView confirmButton, TextView closeButton) {
    super(component, root);
    this.confirmButton = confirmButton;
    this.closeButton = closeButton;
  }
}
