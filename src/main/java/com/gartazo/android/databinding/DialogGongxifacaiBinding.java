/*
 * Holds four text views, wishFirst, wishSecond, wishThird and closeButton, as final fields set
 * once through the protected constructor; nothing else is stored or bound.
 */
package com.gartazo.android.databinding;

import android.view.View;
import android.widget.TextView;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/dialog_gongxifacai, in the shape the binding compiler gives it. */
public abstract class DialogGongxifacaiBinding extends LayoutBinding {
  public final TextView wishFirst;
  public final TextView wishSecond;
  public final TextView wishThird;
  public final TextView closeButton;

  /**
   * Callers must pass the wish views in first, second, third order, since all four parameters are
   * TextViews.
   */
  protected DialogGongxifacaiBinding(Object component, View root, TextView wishFirst, TextView wishSecond, TextView wishThird, TextView closeButton) {
    super(component, root);
    this.wishFirst = wishFirst;
    this.wishSecond = wishSecond;
    this.wishThird = wishThird;
    this.closeButton = closeButton;
  }
}
