package com.gartazo.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/main_tab_layout, in the shape the binding compiler gives it. */
public abstract class MainTabLayoutBinding extends LayoutBinding {
  public final ImageView icon;
  public final TextView title;

  protected MainTabLayoutBinding(Object component, View root, ImageView icon, TextView title) {
    super(component, root);
    this.icon = icon;
    this.title = title;
  }
}
