/*
 * Fills the login dialog binding. Login and close button ids map to slots 1 and 2 of a three-slot
 * array, and the private constructor casts both to TextView and passes them up in that order
 * before tagging the root.
 */
package com.gartazo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.gartazo.android.R;

/** Hand-written stand-in for the generated DialogWechatLoginBindingImpl. */
public class DialogWechatLoginBindingImpl extends DialogWechatLoginBinding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.login_button, 1, R.id.close_button, 2);

  public DialogWechatLoginBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
  }

  private DialogWechatLoginBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, (TextView) b[1], (TextView) b[2]);
    setRootTag(root);
  }
}
