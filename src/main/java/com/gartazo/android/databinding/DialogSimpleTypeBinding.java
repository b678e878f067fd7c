package com.gartazo.android.databinding;

import android.view.View;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/dialog_simple_type, in the shape the binding compiler gives it. */
public abstract class DialogSimpleTypeBinding extends LayoutBinding {

  protected DialogSimpleTypeBinding(Object component, View root) {
    super(component, root);
  }
}
