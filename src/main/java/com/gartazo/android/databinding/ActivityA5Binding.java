package com.gartazo.android.databinding;

import android.view.View;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/activity_a5, in the shape the binding compiler gives it. */
public abstract class ActivityA5Binding extends LayoutBinding {

  protected ActivityA5Binding(Object component, View root) {
    super(component, root);
  }
}
