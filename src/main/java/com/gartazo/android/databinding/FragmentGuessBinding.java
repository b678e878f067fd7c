/*
 * Holds the guess screen's views: an included network-error binding, power and money labels, a
 * withdraw button and a FragmentContainerView for loading. netError is itself a binding object,
 * not a view, so callers reach its views through it.
 */
package com.gartazo.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentContainerView;
import com.zenronix.commonlib.databinding.CommonNetErrorBinding;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/fragment_guess, in the shape the binding compiler gives it. */
public abstract class FragmentGuessBinding extends LayoutBinding {
  public final CommonNetErrorBinding netError;
  public final TextView powerText;
  public final TextView moneyText;
  public final TextView withdrawButton;
  /**
   * A FragmentContainerView hosts a fragment rather than drawing content itself.
   */
  public final FragmentContainerView loading;

  protected FragmentGuessBinding(Object component, View root, CommonNetErrorBinding netError, TextView powerText, TextView moneyText, TextView withdrawButton, FragmentContainerView loading) {
    super(component, root);
    this.netError = netError;
    this.powerText = powerText;
    this.moneyText = moneyText;
    this.withdrawButton = withdrawButton;
    this.loading = loading;
  }
}
