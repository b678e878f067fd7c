/*
 * Holds the level screen's views: the included title bar binding, an image, two text views and an
 * ad frame, each assigned once to a public final field.
 */
package com.gartazo.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.zenronix.commonlib.databinding.CommonTitleBarBinding;
import com.zenronix.commonlib.databinding.LayoutBinding;

/** Hand-written binding of layout/activity_level, in the shape the binding compiler gives it. */
public abstract class ActivityLevelBinding extends LayoutBinding {
  public final CommonTitleBarBinding titleBar;
  public final ImageView levelImage;
  public final TextView levelText;
  public final TextView backButton;
  public final FrameLayout adContainer;

  /**
   * Parameters take slots 1 to 5 in order. levelText and backButton are both TextView, so swapping
   * them would still compile.
   */
  protected ActivityLevelBinding(Object component, View root, CommonTitleBarBinding titleBar, ImageView levelImage, TextView levelText, TextView backButton, FrameLayout adContainer) {
    super(component, root);
    this.titleBar = titleBar;
    this.levelImage = levelImage;
    this.levelText = levelText;
    this.backButton = backButton;
    this.adContainer = adContainer;
  }
}
