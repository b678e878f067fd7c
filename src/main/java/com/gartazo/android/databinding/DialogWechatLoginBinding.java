package com.gartazo.android.databinding;

import android.view.View;
import android.widget.TextView;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/dialog_wechat_login, in the shape the binding compiler gives it. */
public abstract class DialogWechatLoginBinding extends LayoutBinding {
  public final TextView loginButton;
  public final TextView closeButton;

  protected DialogWechatLoginBinding(Object component, View root, TextView loginButton, TextView closeButton) {
    super(component, root);
    this.loginButton = loginButton;
    this.closeButton = closeButton;
  }
}
