package com.gartazo.android.databinding;

import android.view.View;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/item_daily_sign, in the shape the binding compiler gives it. */
public abstract class ItemDailySignBinding extends LayoutBinding {

  protected ItemDailySignBinding(Object component, View root) {
    super(component, root);
  }
}
