/*
 * Abstract holder for the about screen's views. The subclass casts its mapped slots and hands them
 * up through this constructor, which stores them in public final fields for calling code.
 */
package com.gartazo.android.databinding;

import android.view.View;
import android.widget.TextView;
import com.zenronix.commonlib.databinding.CommonSettingItemBinding;
import com.zenronix.commonlib.databinding.CommonTitleBarBinding;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/activity_about, in the shape the binding compiler gives it. */
public abstract class ActivityAboutBinding extends LayoutBinding {
  /**
   * Included layouts are exposed as their own bindings, so their inner views are reached through
   * these objects.
   */
  public final CommonTitleBarBinding activityAboutTitleBar;
  public final CommonSettingItemBinding serviceAgreement;
  public final CommonSettingItemBinding privacyPolicy;
  public final TextView appVersion;

  /**
   * Argument order follows the slots 1 to 4 that the subclass casts.
   */
  protected ActivityAboutBinding(Object component, View root, CommonTitleBarBinding activityAboutTitleBar, CommonSettingItemBinding serviceAgreement, CommonSettingItemBinding privacyPolicy, TextView appVersion) {
    super(component, root);
    this.activityAboutTitleBar = activityAboutTitleBar;
    this.serviceAgreement = serviceAgreement;
    this.privacyPolicy = privacyPolicy;
    this.appVersion = appVersion;
  }
}
