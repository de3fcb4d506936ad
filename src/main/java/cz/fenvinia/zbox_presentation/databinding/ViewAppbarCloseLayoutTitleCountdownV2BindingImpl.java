/*
 * Maps the bar (slot 0), its toolbar and its two texts. The layout declares no variables.
 */
package cz.fenvinia.zbox_presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.zbox_presentation.R;

/**
 * Holds only dirty-flag bookkeeping: with no variables, a pass has nothing to write to the toolbar
 * or the two texts.
 */
public class ViewAppbarCloseLayoutTitleCountdownV2BindingImpl extends ViewAppbarCloseLayoutTitleCountdownV2Binding {

  /**
   * No included layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The toolbar and the two texts are found by id in slots 1 to 3; slot 0 is the root.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.titleText, 2);
    sViewsWithIds.put(R.id.timeText, 3);
  }

  /**
   * Replaced by 0x1 in the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ViewAppbarCloseLayoutTitleCountdownV2BindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array has four slots: the root plus three views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewAppbarCloseLayoutTitleCountdownV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed objects, hence a count of 0.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // The root's tag is cleared, then setRootTag stores this binding on it.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit this binding uses.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first pass clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Any id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so change notices are ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    // A pass only clears the flag; nothing is written to the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
