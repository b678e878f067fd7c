package com.gartazo.android.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/activity_splash, in the shape the binding compiler gives it. */
public abstract class ActivitySplashBinding extends LayoutBinding {
  public final ProgressBar processBar;
  public final TextView loadPercent;

  protected ActivitySplashBinding(Object component, View root, ProgressBar processBar, TextView loadPercent) {
    super(component, root);
    this.processBar = processBar;
    this.loadPercent = loadPercent;
  }
}
