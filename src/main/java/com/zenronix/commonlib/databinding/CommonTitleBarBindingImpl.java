/*
 * Builds the title-bar binding. title_bar_back goes to slot 1 and title_bar_title to slot 2,
 * mapBindings fills a three-slot array, and the private constructor casts the slots to ImageView
 * and TextView before tagging the root.
 */
package com.zenronix.commonlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.zenronix.commonlib.R;

/** Hand-written stand-in for the generated CommonTitleBarBindingImpl. */
public class CommonTitleBarBindingImpl extends CommonTitleBarBinding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.title_bar_back, 1, R.id.title_bar_title, 2);

  public CommonTitleBarBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
  }

  private CommonTitleBarBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, (ImageView) b[1], (TextView) b[2]);
    setRootTag(root);
  }
}
