package com.zenronix.commonlib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Hand-written binding of layout/common_setting_item, in the shape the binding compiler gives it. */
public abstract class CommonSettingItemBinding extends LayoutBinding {
  public final ImageView itemIcon;
  public final TextView itemTitle;
  public final TextView itemArrow;

  protected CommonSettingItemBinding(Object component, View root, ImageView itemIcon, TextView itemTitle, TextView itemArrow) {
    super(component, root);
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
    this.itemArrow = itemArrow;
  }
}
