/*
 * Binds the problem report layout, which has no variables; only the included app bar binding
 * carries live state. Here bit 0x1 marks an app bar change and 0x2 a full rebind, so the
 * full-rebind bit differs from the package problem binding. invalidateAll sets 0x2 and
 * onChangeAppbarLayout adds 0x1. executeBindings clears the bits and only forwards to the app bar
 * binding.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.R;

public class FragmentZboxReportProblemBindingImpl extends FragmentZboxReportProblemBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots, indices 0 to 7; the root at slot 0 contains the app bar include at slot 1.
    sIncludes = new IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[] { "view_appbar_layout" }, new int[] { 1 }, new int[] { cz.fenvinia.app.R.layout.view_appbar_layout });
    // Maps each view id to a fixed slot that the private constructor reads back by index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 2);
    sViewsWithIds.put(R.id.content, 3);
    sViewsWithIds.put(R.id.hintText5, 4);
    sViewsWithIds.put(R.id.userMesssageLayout, 5);
    sViewsWithIds.put(R.id.userMessageInput, 6);
    sViewsWithIds.put(R.id.sendReport, 7);
  }

  public FragmentZboxReportProblemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills the eight slots from the inflated tree in one pass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentZboxReportProblemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field, id 0, is kept for the app bar binding.
    super(bindingComponent, root, 1
        , (cz.fenvinia.app.databinding.ViewAppbarLayoutBinding) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        );
    // Registers the app bar binding as contained in this one, so it is rebound from here.
    setContainedBinding(this.appbarLayout);
    // Clears the lookup tag mapBindings read from the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last so appbarLayout is already assigned; it schedules the first bind.
    invalidateAll();
  }

  // 0x1: appbar binding changed, 0x2: full rebind
  private long dirtyFlags = -1L;
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    appbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (appbarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppbarLayout((cz.fenvinia.app.databinding.ViewAppbarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppbarLayout(cz.fenvinia.app.databinding.ViewAppbarLayoutBinding AppbarLayout, int fieldId) {
    // Field id 0 means the whole app bar binding changed; adding 0x1 and returning true gets a
    // rebind scheduled.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(appbarLayout);
  }
}
