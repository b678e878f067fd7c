/*
 * Holds the views of the network-error layout as public final fields, set once in the constructor.
 * Subclasses look the views up and pass them in, and LayoutBinding keeps track of rebinding.
 */
package com.zenronix.commonlib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Hand-written binding of layout/common_net_error, in the shape the binding compiler gives it. */
public abstract class CommonNetErrorBinding extends LayoutBinding {
  public final LinearLayout netErrorGroup;
  public final ImageView netErrorIcon;
  public final LinearLayout netErrorRetryView;
  public final TextView netErrorText;
  public final TextView netErrorHint;
  public final TextView netErrorRetry;

  /**
   * The argument order must match the fields; CommonNetErrorBindingImpl passes binding slots 1 to
   * 6 in this order.
   */
  protected CommonNetErrorBinding(Object component, View root, LinearLayout netErrorGroup, ImageView netErrorIcon, LinearLayout netErrorRetryView, TextView netErrorText, TextView netErrorHint, TextView netErrorRetry) {
    super(component, root);
    this.netErrorGroup = netErrorGroup;
    this.netErrorIcon = netErrorIcon;
    this.netErrorRetryView = netErrorRetryView;
    this.netErrorText = netErrorText;
    this.netErrorHint = netErrorHint;
    this.netErrorRetry = netErrorRetry;
  }
}
