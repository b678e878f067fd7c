/*
 * Holds the calendar screen's title-bar binding, reminder switch and permission text in public
 * final fields, set once from values the subclass casts out of its mapped array.
 */
package com.gartazo.android.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import com.zenronix.commonlib.databinding.CommonTitleBarBinding;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/activity_calendar, in the shape the binding compiler gives it. */
public abstract class ActivityCalendarBinding extends LayoutBinding {
  public final CommonTitleBarBinding titleBar;
  public final Switch reminderSwitch;
  public final TextView permissionDesc;

  /**
   * Parameters follow slots 1, 2 and 3 in that order.
   */
  protected ActivityCalendarBinding(Object component, View root, CommonTitleBarBinding titleBar, Switch reminderSwitch, TextView permissionDesc) {
    super(component, root);
    this.titleBar = titleBar;
    this.reminderSwitch = reminderSwitch;
    this.permissionDesc = permissionDesc;
  }
}
