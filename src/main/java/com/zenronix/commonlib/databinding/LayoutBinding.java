package com.zenronix.commonlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the hand-written bindings (there is no binding compiler in this build): the bookkeeping
 * the compiler writes into every binding class, once. A binding with variables overrides
 * setVariable and bindVariables.
 */
public abstract class LayoutBinding extends ViewDataBinding {
  private boolean dirty = true;

  protected LayoutBinding(Object component, View root) {
    super(component, root, 0);
  }

  /** View id and binding index pairs, the generated sViewsWithIds table. */
  protected static SparseIntArray ids(int... pairs) {
    SparseIntArray table = new SparseIntArray();
    for (int i = 0; i < pairs.length; i += 2) table.put(pairs[i], pairs[i + 1]);
    return table;
  }

  /** A variable changed: bind again on the next frame. */
  protected void changed() {
    synchronized (this) { dirty = true; }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    changed();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { return dirty; }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) { dirty = false; }
    bindVariables();
  }

  protected void bindVariables() {
  }
}
