/*
 * Fills the withdraw-rules dialog binding. The confirm button maps to slot 1 and the ad container
 * to slot 2 of a three-slot array. The private constructor casts them to TextView and FrameLayout,
 * then tags the root.
 */
package com.gartazo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.gartazo.android.R;

/** Hand-written stand-in for the generated DialogWithdrawRulesBindingImpl. */
public class DialogWithdrawRulesBindingImpl extends DialogWithdrawRulesBinding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.confirm_button, 1, R.id.ad_container, 2);

  public DialogWithdrawRulesBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
  }

  private DialogWithdrawRulesBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, (TextView) b[1], (FrameLayout) b[2]);
    setRootTag(root);
  }
}
