/*
 * Holds four views of the loading layout as final fields set once by the subclass: an icon, a
 * text, an error layout and a retry button. No data is bound, so callers drive these views
 * directly.
 */
package com.gartazo.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/view_loading_network, in the shape the binding compiler gives it. */
public abstract class ViewLoadingNetworkBinding extends LayoutBinding {
  public final ImageView loadingIcon;
  public final TextView loadingText;
  public final LinearLayout errorLayout;
  public final TextView retryButton;

  /**
   * Each field keeps the view exactly as passed, nulls included.
   */
  protected ViewLoadingNetworkBinding(Object component, View root, ImageView loadingIcon, TextView loadingText, LinearLayout errorLayout, TextView retryButton) {
    super(component, root);
    this.loadingIcon = loadingIcon;
    this.loadingText = loadingText;
    this.errorLayout = errorLayout;
    this.retryButton = retryButton;
  }
}
