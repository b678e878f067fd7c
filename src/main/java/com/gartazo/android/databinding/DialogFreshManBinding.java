package com.gartazo.android.databinding;

import android.view.View;
import android.widget.TextView;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/dialog_fresh_man, in the shape the binding compiler gives it. */
public abstract class DialogFreshManBinding extends LayoutBinding {
  public final TextView openButton;

  protected DialogFreshManBinding(Object component, View root, TextView openButton) {
    super(component, root);
    this.openButton = openButton;
  }
}
