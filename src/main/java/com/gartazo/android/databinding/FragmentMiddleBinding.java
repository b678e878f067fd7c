package com.gartazo.android.databinding;

import android.view.View;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/fragment_middle, in the shape the binding compiler gives it. */
public abstract class FragmentMiddleBinding extends LayoutBinding {

  protected FragmentMiddleBinding(Object component, View root) {
    super(component, root);
  }
}
