package com.gartazo.android.databinding;

import android.view.View;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/dialog_coin, in the shape the binding compiler gives it. */
public abstract class DialogCoinBinding extends LayoutBinding {

  protected DialogCoinBinding(Object component, View root) {
    super(component, root);
  }
}
