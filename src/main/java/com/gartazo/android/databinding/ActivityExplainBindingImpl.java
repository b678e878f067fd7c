/*
 * Builds the explain binding from a thirteen-slot mapping: slot 0 is the root, slots 1 and 2 are
 * included bindings, and slots 3 to 12 are views found by id. The private constructor casts them
 * in that order and links both includes.
 */
package com.gartazo.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.zenronix.commonlib.databinding.CommonTitleBarBinding;
import androidx.databinding.DataBindingComponent;
import com.gartazo.android.R;

/** Hand-written stand-in for the generated ActivityExplainBindingImpl. */
public class ActivityExplainBindingImpl extends ActivityExplainBinding {
  private static final IncludedLayouts sIncludes = new IncludedLayouts(13);
  /**
   * Ten pairs, each a view id followed by its slot, run from content_layout at 3 to ad_container
   * at 12.
   */
  private static final SparseIntArray sViewsWithIds = ids(R.id.content_layout, 3, R.id.word1, 4, R.id.word2, 5, R.id.word3, 6, R.id.word4, 7, R.id.pinyin, 8, R.id.explanation, 9, R.id.derivation, 10, R.id.example, 11, R.id.ad_container, 12);
  static {
    // The two includes take layout ids from different R classes: the title bar from the shared
    // library and the loading view from this app.
    sIncludes.setIncludes(0, new String[] {"common_title_bar", "view_loading_network"}, new int[] {1, 2}, new int[] {com.zenronix.commonlib.R.layout.common_title_bar, R.layout.view_loading_network});
  }

  public ActivityExplainBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityExplainBindingImpl(DataBindingComponent component, View root, Object[] b) {
    super(component, root, (CommonTitleBarBinding) b[1], (ViewLoadingNetworkBinding) b[2], (ScrollView) b[3], (TextView) b[4], (TextView) b[5], (TextView) b[6], (TextView) b[7], (TextView) b[8], (TextView) b[9], (TextView) b[10], (TextView) b[11], (FrameLayout) b[12]);
    setContainedBinding(titleBar);
    setContainedBinding(viewLoadingNetwork);
    setRootTag(root);
  }
}
