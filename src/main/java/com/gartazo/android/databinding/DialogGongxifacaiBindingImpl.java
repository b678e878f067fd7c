/*
 * Builds a DialogGongxifacaiBinding over a root view: mapBindings gets a count of 5. Slots 1 to 4
 * of its result become wishFirst, wishSecond, wishThird and closeButton.
 */
package com.gartazo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.gartazo.android.R;

/** Hand-written stand-in for the generated DialogGongxifacaiBindingImpl. */
public class DialogGongxifacaiBindingImpl extends DialogGongxifacaiBinding {
  /**
   * The slot order follows the constructor's parameter order. Swapping two slot numbers here would
   * swap the fields without any error, as all four are TextViews.
   */
  private static final SparseIntArray sViewsWithIds = ids(R.id.wish_first, 1, R.id.wish_second, 2, R.id.wish_third, 3, R.id.close_button, 4);

  public DialogGongxifacaiBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
  }

  private DialogGongxifacaiBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, (TextView) b[1], (TextView) b[2], (TextView) b[3], (TextView) b[4]);
    setRootTag(root);
  }
}
