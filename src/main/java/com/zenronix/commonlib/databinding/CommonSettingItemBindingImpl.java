/*
 * Builds the setting-item binding from an inflated root. item_icon maps to slot 1 and item_title
 * to slot 2, mapBindings fills a three-slot array from the root's views, and the private
 * constructor casts those two slots into the base fields.
 */
package com.zenronix.commonlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.zenronix.commonlib.R;

/** Hand-written stand-in for the generated CommonSettingItemBindingImpl. */
public class CommonSettingItemBindingImpl extends CommonSettingItemBinding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.item_icon, 1, R.id.item_title, 2);

  public CommonSettingItemBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
  }

  private CommonSettingItemBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, (ImageView) b[1], (TextView) b[2]);
    setRootTag(root);
  }
}
