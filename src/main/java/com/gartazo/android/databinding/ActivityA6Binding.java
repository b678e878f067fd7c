package com.gartazo.android.databinding;

import android.view.View;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/activity_a6, in the shape the binding compiler gives it. */
public abstract class ActivityA6Binding extends LayoutBinding {

  protected ActivityA6Binding(Object component, View root) {
    super(component, root);
  }
}
