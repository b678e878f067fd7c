/*
 * Fills the guess screen binding, which has one included layout. The net-error layout's binding
 * lands in slot 2 and four named views in slots 3 to 6. The included binding is linked to this one
 * after super stores it.
 */
package com.gartazo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentContainerView;
import com.zenronix.commonlib.databinding.CommonNetErrorBinding;
import androidx.databinding.DataBindingComponent;
import com.gartazo.android.R;

/** Hand-written stand-in for the generated FragmentGuessBindingImpl. */
public class FragmentGuessBindingImpl extends FragmentGuessBinding {
  private static final IncludedLayouts sIncludes = new IncludedLayouts(7);
  private static final SparseIntArray sViewsWithIds = ids(R.id.power_text, 3, R.id.money_text, 4, R.id.withdraw_button, 5, R.id.loading, 6);
  static {
    // The include sits inside the view at slot 1, and its binding goes to slot 2; slot 1 itself is
    // not read by the constructor.
    sIncludes.setIncludes(1, new String[] {"common_net_error"}, new int[] {2}, new int[] {com.zenronix.commonlib.R.layout.common_net_error});
  }

  public FragmentGuessBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentGuessBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, (CommonNetErrorBinding) b[2], (TextView) b[3], (TextView) b[4], (TextView) b[5], (FragmentContainerView) b[6]);
    // Must come after super, which is what assigns netError.
    setContainedBinding(netError);
    setRootTag(root);
  }
}
