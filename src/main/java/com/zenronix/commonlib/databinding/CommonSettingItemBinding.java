package com.zenronix.commonlib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Hand-written binding of layout/common_setting_item, in the shape the binding compiler gives it. */
public abstract class CommonSettingItemBinding extends LayoutBinding {
  public final ImageView itemIcon;
  public final TextView itemTitle;

  protected CommonSettingItemBinding(Object component, View root, ImageView itemIcon, TextView itemTitle) {
    super(component, root);
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
  }
}
