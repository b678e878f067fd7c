package com.gartazo.android.databinding;

import android.view.View;
import androidx.fragment.app.FragmentContainerView;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/fragment_main, in the shape the binding compiler gives it. */
public abstract class FragmentMainBinding extends LayoutBinding {
  public final FragmentContainerView navHost;

  protected FragmentMainBinding(Object component, View root, FragmentContainerView navHost) {
    super(component, root);
    this.navHost = navHost;
  }
}
