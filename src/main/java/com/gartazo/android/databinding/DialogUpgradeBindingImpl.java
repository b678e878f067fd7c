/*
 * Fills the upgrade dialog binding. Ids map the previous level, current level, close button and ad
 * container to slots 1 to 4, and the private constructor casts those slots in the same order.
 */
package com.gartazo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.gartazo.android.R;

/** Hand-written stand-in for the generated DialogUpgradeBindingImpl. */
public class DialogUpgradeBindingImpl extends DialogUpgradeBinding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.tv_previous_level, 1, R.id.tv_current_level, 2, R.id.btn_close, 3, R.id.ad_container, 4);

  public DialogUpgradeBindingImpl(DataBindingComponent component, View root) {
    // Size 5 is one past the highest slot, 4.
    this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
  }

  private DialogUpgradeBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, (TextView) b[1], (TextView) b[2], (TextView) b[3], (FrameLayout) b[4]);
    setRootTag(root);
  }
}
