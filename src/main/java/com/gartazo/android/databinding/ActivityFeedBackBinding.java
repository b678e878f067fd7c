/*
 * Holds the feedback form's views: the included title bar binding, two text inputs and a submit
 * text view. They are stored in public final fields from the subclass's casts.
 */
package com.gartazo.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.zenronix.commonlib.databinding.CommonTitleBarBinding;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/activity_feed_back, in the shape the binding compiler gives it. */
public abstract class ActivityFeedBackBinding extends LayoutBinding {
  public final CommonTitleBarBinding activityFeedbackTitleBar;
  public final EditText contentInput;
  public final EditText contactInput;
  public final TextView submitButton;

  /**
   * contentInput and contactInput share the type EditText, so their order must stay in step with
   * slots 2 and 3 or the fields silently swap.
   */
  protected ActivityFeedBackBinding(Object component, View root, CommonTitleBarBinding activityFeedbackTitleBar, EditText contentInput, EditText contactInput, TextView submitButton) {
    super(component, root);
    this.activityFeedbackTitleBar = activityFeedbackTitleBar;
    this.contentInput = contentInput;
    this.contactInput = contactInput;
    this.submitButton = submitButton;
  }
}
