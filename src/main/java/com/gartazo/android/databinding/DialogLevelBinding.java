package com.gartazo.android.databinding;

import android.view.View;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/dialog_level, in the shape the binding compiler gives it. */
public abstract class DialogLevelBinding extends LayoutBinding {

  protected DialogLevelBinding(Object component, View root) {
    super(component, root);
  }
}
