package com.gartazo.android.databinding;

import android.view.View;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/fragment_test, in the shape the binding compiler gives it. */
public abstract class FragmentTestBinding extends LayoutBinding {

  protected FragmentTestBinding(Object component, View root) {
    super(component, root);
  }
}
