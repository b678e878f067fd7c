package com.gartazo.android.databinding;

import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/activity_main, in the shape the binding compiler gives it. */
public abstract class ActivityMainBinding extends LayoutBinding {
  public final ViewPager2 viewPager;
  public final TabLayout tabLayout;

  protected ActivityMainBinding(Object component, View root, ViewPager2 viewPager, TabLayout tabLayout) {
    super(component, root);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }
}
