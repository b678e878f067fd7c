/*
 * Looks up the nine withdraw views by id in an inflated root. It passes them, cast to their widget
 * types, to FragmentWithdrawBinding in field order.
 */
package com.gartazo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.gartazo.android.R;

/** Hand-written stand-in for the generated FragmentWithdrawBindingImpl. */
public class FragmentWithdrawBindingImpl extends FragmentWithdrawBinding {
  /**
   * Slots 1 to 9 match the constructor's arguments in order, with the avatar first and the
   * withdraw button last.
   */
  private static final SparseIntArray sViewsWithIds = ids(R.id.avatar_view, 1, R.id.nickname_view, 2, R.id.money_view, 3, R.id.coin_view, 4, R.id.radio_group, 5, R.id.rb_1, 6, R.id.rb_2, 7, R.id.rb_3, 8, R.id.withdraw_button, 9);

  public FragmentWithdrawBindingImpl(DataBindingComponent component, View root) {
    // Ten slots so that index 9 fits; slot 0 is never read.
    this(component, root, mapBindings(component, root, 10, null, sViewsWithIds));
  }

  private FragmentWithdrawBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, (ImageView) b[1], (TextView) b[2], (TextView) b[3], (TextView) b[4], (RadioGroup) b[5], (RadioButton) b[6], (RadioButton) b[7], (RadioButton) b[8], (TextView) b[9]);
    setRootTag(root);
  }
}
