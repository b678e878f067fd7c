package com.zenronix.commonlib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Hand-written binding of layout/common_title_bar, in the shape the binding compiler gives it. */
public abstract class CommonTitleBarBinding extends LayoutBinding {
  public final ImageView titleBarBack;
  public final TextView titleBarTitle;

  protected CommonTitleBarBinding(Object component, View root, ImageView titleBarBack, TextView titleBarTitle) {
    super(component, root);
    this.titleBarBack = titleBarBack;
    this.titleBarTitle = titleBarTitle;
  }
}
