/*
 * Holds the upgrade dialog's two level labels, close button and ad FrameLayout as final fields,
 * set once by the constructor. The three TextView parameters come first and share a type, so only
 * their order tells the subclass which view goes where.
 */
package com.gartazo.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/dialog_upgrade, in the shape the binding compiler gives it. */
public abstract class DialogUpgradeBinding extends LayoutBinding {
  public final TextView tvPreviousLevel;
  public final TextView tvCurrentLevel;
  public final TextView btnClose;
  public final FrameLayout adContainer;

  protected DialogUpgradeBinding(Object component, View root, TextView tvPreviousLevel, TextView tvCurrentLevel, TextView btnClose, FrameLayout adContainer) {
    super(component, root);
    this.tvPreviousLevel = tvPreviousLevel;
    this.tvCurrentLevel = tvCurrentLevel;
    this.btnClose = btnClose;
    this.adContainer = adContainer;
  }
}
