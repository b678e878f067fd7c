/*
 * Maps this module's three include layouts to their binding classes. getDataBinder checks the
 * layout id and requires the root's tag to name that same layout before building the binding;
 * getLayoutId turns such a tag back into a layout id. Layouts from elsewhere get null or 0, and
 * the base adapters mapper is listed as a dependency.
 */
package com.zenronix.commonlib;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenronix.commonlib.databinding.CommonNetErrorBindingImpl;
import com.zenronix.commonlib.databinding.CommonSettingItemBindingImpl;
import com.zenronix.commonlib.databinding.CommonTitleBarBindingImpl;
import java.util.ArrayList;
import java.util.List;

/** Hand-written mapper of the commonlib module: its include layouts to their bindings. */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.common_title_bar && layoutId != R.layout.common_setting_item
        && layoutId != R.layout.common_net_error) {
      return null;
    }
    Object tag = view.getTag();
    // For a layout of this module, a missing tag is an error rather than a miss.
    if (tag == null) throw new RuntimeException("view must have a tag");
    if (layoutId == R.layout.common_title_bar && "layout/common_title_bar_0".equals(tag)) {
      return new CommonTitleBarBindingImpl(component, view);
    }
    if (layoutId == R.layout.common_setting_item && "layout/common_setting_item_0".equals(tag)) {
      return new CommonSettingItemBindingImpl(component, view);
    }
    if (layoutId == R.layout.common_net_error && "layout/common_net_error_0".equals(tag)) {
      return new CommonNetErrorBindingImpl(component, view);
    }
    // Reached when the id matches but the tag names another layout or variant, for example a title
    // bar root tagged "layout/common_setting_item_0".
    throw new IllegalArgumentException("The tag for this layout is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/common_title_bar_0".equals(tag)) return R.layout.common_title_bar;
    if ("layout/common_setting_item_0".equals(tag)) return R.layout.common_setting_item;
    if ("layout/common_net_error_0".equals(tag)) return R.layout.common_net_error;
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all", which matches this module's BR.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<>(1);
    // Lets bindings in this module also use the mapper of androidx's base adapters.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
