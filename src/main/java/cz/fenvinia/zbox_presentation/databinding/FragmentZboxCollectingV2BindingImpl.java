/*
 * Binds the collecting screen. Ten views are mapped from the root, and the included app bar, two
 * buttons, a LinearLayout, an icon and three texts are passed to the parent constructor. The
 * layout has no variables of its own, so bit 0x2 marks a full invalidation and bit 0x1 marks a
 * BR._all change from the app bar. A binding pass clears both and delegates to the app bar.
 */
package cz.fenvinia.zbox_presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.zbox_presentation.BR;
import cz.fenvinia.zbox_presentation.R;

public class FragmentZboxCollectingV2BindingImpl extends FragmentZboxCollectingV2Binding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots: 0 is the root FrameLayout, 1 the ConstraintLayout that hosts the include, 2 the
    // app-bar binding and 3 to 9 the id-bearing views.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, new String[] {"view_appbar_layout_v2"}, new int[] {2}, new int[] {R.layout.view_appbar_layout_v2});
    sViewsWithIds = new SparseIntArray();
    // Slot numbers do not follow the parent's parameter order: the buttons come from 8 and 9, the
    // LinearLayout from 7, the icon from 3, and the texts from 4, 6 and 5.
    sViewsWithIds.put(R.id.w, 3);
    sViewsWithIds.put(R.id.M, 4);
    sViewsWithIds.put(R.id.O, 5);
    sViewsWithIds.put(R.id.N, 6);
    sViewsWithIds.put(R.id.r, 7);
    sViewsWithIds.put(R.id.p, 8);
    sViewsWithIds.put(R.id.q, 9);
  }
  private final FrameLayout mboundView0;
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  private long mDirtyFlags = -1L;

  public FragmentZboxCollectingV2BindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentZboxCollectingV2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves field 0 for the app-bar binding observed in onFieldChange.
    super(bindingComponent, root, 1
        , (cz.fenvinia.zbox_presentation.databinding.ViewAppbarLayoutV2Binding) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        );
    // Must happen after the parent constructor has stored appBarLayout, because it reads that
    // field.
    setContainedBinding(this.appBarLayout);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Schedules the first pass; until it runs, hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Propagating invalidation keeps the app bar from being left stale after a full refresh of
    // this screen.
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
    // A dirty child counts as pending even when this binding's own flags are zero.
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
    // Field ids other than BR._all are ignored and return false, so they trigger no rebind.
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
    // This is the only binding work done, because the screen binds no expressions of its own.
    ViewDataBinding.executeBindingsOn(this.appBarLayout);
  }
}
