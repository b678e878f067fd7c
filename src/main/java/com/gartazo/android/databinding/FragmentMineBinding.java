/*
 * Holds the mine screen's views: two included setting-item bindings for about and settings, an
 * avatar image, an install-days label and an ad FrameLayout. The two included bindings share one
 * type, so the constructor's parameter order alone decides which is about and which is settings.
 */
package com.gartazo.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.zenronix.commonlib.databinding.CommonSettingItemBinding;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/fragment_mine, in the shape the binding compiler gives it. */
public abstract class FragmentMineBinding extends LayoutBinding {
  public final CommonSettingItemBinding aboutItem;
  public final CommonSettingItemBinding settingItem;
  public final ImageView avatar;
  public final TextView installDaysText;
  public final FrameLayout adLayout;

  protected FragmentMineBinding(Object component, View root, CommonSettingItemBinding aboutItem, CommonSettingItemBinding settingItem, ImageView avatar, TextView installDaysText, FrameLayout adLayout) {
    super(component, root);
    this.aboutItem = aboutItem;
    this.settingItem = settingItem;
    this.avatar = avatar;
    this.installDaysText = installDaysText;
    this.adLayout = adLayout;
  }
}
