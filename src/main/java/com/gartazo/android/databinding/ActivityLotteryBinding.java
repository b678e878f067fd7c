/*
 * Holds the lottery screen's views: the included title bar binding, a wheel image and two linear
 * layouts, each set once in a public final field by the constructor.
 */
package com.gartazo.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.zenronix.commonlib.databinding.CommonTitleBarBinding;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/activity_lottery, in the shape the binding compiler gives it. */
public abstract class ActivityLotteryBinding extends LayoutBinding {
  public final CommonTitleBarBinding titleBar;
  public final ImageView wheelButton;
  public final LinearLayout idleLayout;
  public final LinearLayout resultLayout;

  /**
   * idleLayout and resultLayout are both LinearLayout and take slots 3 and 4, so their order here
   * must follow the casts.
   */
  protected ActivityLotteryBinding(Object component, View root, CommonTitleBarBinding titleBar, ImageView wheelButton, LinearLayout idleLayout, LinearLayout resultLayout) {
    super(component, root);
    this.titleBar = titleBar;
    this.wheelButton = wheelButton;
    this.idleLayout = idleLayout;
    this.resultLayout = resultLayout;
  }
}
