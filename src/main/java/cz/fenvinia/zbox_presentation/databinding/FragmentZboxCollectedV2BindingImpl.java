/*
 * Binds the collected screen by mapping six views from the root, registering the included app-bar
 * binding as a child and forwarding invalidation and binding passes to it. The layout has no
 * variables of its own. Dirty bits only record a full invalidation (0x2) or a BR._all change reported
 * by the app bar (0x1). executeBindings clears them and runs the child.
 */
package cz.fenvinia.zbox_presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.zbox_presentation.BR;
import cz.fenvinia.zbox_presentation.R;

public class FragmentZboxCollectedV2BindingImpl extends FragmentZboxCollectedV2Binding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The view in slot 1 hosts the "view_appbar_layout_v2" include, whose binding lands in slot 2
    // and is built from its layout.
    sIncludes.setIncludes(1, new String[] {"view_appbar_layout_v2"}, new int[] {2}, new int[] {R.layout.view_appbar_layout_v2});
    sViewsWithIds = new SparseIntArray();
    // Id-bearing views go to slots 3 to 5, which the constructor casts to icon, title text and
    // action button in that order.
    sViewsWithIds.put(R.id.v, 3);
    sViewsWithIds.put(R.id.P, 4);
    sViewsWithIds.put(R.id.o, 5);
  }
  private final FrameLayout mboundView0;
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  private long mDirtyFlags = -1L;

  public FragmentZboxCollectedV2BindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentZboxCollectedV2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1: the app bar is local field 0, the only id that onFieldChange handles.
    super(bindingComponent, root, 1
        , (cz.fenvinia.zbox_presentation.databinding.ViewAppbarLayoutV2Binding) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        );
    // Registers the app bar as a child of this binding so that its changes reach onFieldChange.
    setContainedBinding(this.appBarLayout);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The child is invalidated as well, so a full rebind also refreshes the included app bar.
    this.appBarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if either this binding or the app bar still has work, for example after the app bar
    // alone was invalidated.
    if (this.appBarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppbarLayout((cz.fenvinia.zbox_presentation.databinding.ViewAppbarLayoutV2Binding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppbarLayout(cz.fenvinia.zbox_presentation.databinding.ViewAppbarLayoutV2Binding AppbarLayout, int fieldId) {
    // Only a BR._all change marks this binding dirty; any other field id returns false, so no rebind
    // is requested.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings in the same pass, even when no flag of this binding was
    // set.
    ViewDataBinding.executeBindingsOn(this.appBarLayout);
  }
}
