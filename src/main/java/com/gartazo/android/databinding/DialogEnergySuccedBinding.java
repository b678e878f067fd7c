package com.gartazo.android.databinding;

import android.view.View;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/dialog_energy_succed, in the shape the binding compiler gives it. */
public abstract class DialogEnergySuccedBinding extends LayoutBinding {

  protected DialogEnergySuccedBinding(Object component, View root) {
    super(component, root);
  }
}
