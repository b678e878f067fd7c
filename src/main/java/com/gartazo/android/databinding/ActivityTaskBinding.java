/*
 * Holds the task screen's included title bar binding and the frame layout that the subclass pulls
 * from slot 2. Both are public final and set once by the constructor.
 */
package com.gartazo.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import com.zenronix.commonlib.databinding.CommonTitleBarBinding;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/activity_task, in the shape the binding compiler gives it. */
public abstract class ActivityTaskBinding extends LayoutBinding {
  public final CommonTitleBarBinding titleBar;
  public final FrameLayout fragmentContainer;

  /**
   * Argument order follows slots 1 and 2.
   */
  protected ActivityTaskBinding(Object component, View root, CommonTitleBarBinding titleBar, FrameLayout fragmentContainer) {
    super(component, root);
    this.titleBar = titleBar;
    this.fragmentContainer = fragmentContainer;
  }
}
