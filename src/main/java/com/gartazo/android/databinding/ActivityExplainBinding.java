/*
 * Holds the explain screen's views for calling code: two included bindings, a scroll view, eight
 * text views and an ad frame. All are public final and assigned once in the constructor from the
 * subclass's casts.
 */
package com.gartazo.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.zenronix.commonlib.databinding.CommonTitleBarBinding;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/activity_explain, in the shape the binding compiler gives it. */
public abstract class ActivityExplainBinding extends LayoutBinding {
  public final CommonTitleBarBinding titleBar;
  /**
   * This binding comes from this module's own loading layout, while titleBar's type comes from the
   * shared library.
   */
  public final ViewLoadingNetworkBinding viewLoadingNetwork;
  public final ScrollView contentLayout;
  public final TextView word1;
  public final TextView word2;
  public final TextView word3;
  public final TextView word4;
  public final TextView pinyin;
  public final TextView explanation;
  public final TextView derivation;
  public final TextView example;
  public final FrameLayout adContainer;

  /**
   * Twelve parameters arrive in slot order 1 to 12. Several share the type TextView, so swapping
   * two would still compile but store the wrong views.
   */
  protected ActivityExplainBinding(Object component, View root, CommonTitleBarBinding titleBar, ViewLoadingNetworkBinding viewLoadingNetwork, ScrollView contentLayout, TextView word1, TextView word2, TextView word3, TextView word4, TextView pinyin, TextView explanation, TextView derivation, TextView example, FrameLayout adContainer) {
    super(component, root);
    this.titleBar = titleBar;
    this.viewLoadingNetwork = viewLoadingNetwork;
    this.contentLayout = contentLayout;
    this.word1 = word1;
    this.word2 = word2;
    this.word3 = word3;
    this.word4 = word4;
    this.pinyin = pinyin;
    this.explanation = explanation;
    this.derivation = derivation;
    this.example = example;
    this.adContainer = adContainer;
  }
}
