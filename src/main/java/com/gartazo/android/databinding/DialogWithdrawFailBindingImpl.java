/*
 * Fills the withdraw-fail dialog binding from a six-slot view array. Title, message, confirm and
 * close map to slots 1 to 4 and the ad container to slot 5, matching the superclass parameter
 * order.
 */
package com.gartazo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.gartazo.android.R;

/** Hand-written stand-in for the generated DialogWithdrawFailBindingImpl. */
public class DialogWithdrawFailBindingImpl extends DialogWithdrawFailBinding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.title_text, 1, R.id.message_text, 2, R.id.confirm_button, 3, R.id.close_button, 4, R.id.ad_container, 5);

  public DialogWithdrawFailBindingImpl(DataBindingComponent component, View root) {
    // Six is one past the highest mapped slot, 5.
    this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
  }

  private DialogWithdrawFailBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, (TextView) b[1], (TextView) b[2], (TextView) b[3], (TextView) b[4], (FrameLayout) b[5]);
    setRootTag(root);
  }
}
