/*
 * Binds the package problem report layout, which has no variables, so its only live part is the
 * included app bar binding. In dirtyFlags, bit 0x1 marks an app bar change and 0x4 a full rebind.
 * invalidateAll sets 0x4 and onChangeAppbarLayout adds 0x1. executeBindings clears the bits and
 * forwards to the app bar binding, since no view here depends on a variable.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.R;

public class FragmentZboxReportPackageProblemBindingImpl extends FragmentZboxReportPackageProblemBinding {

  /**
   * The root at slot 0 contains the app bar include, placed at slot 1.
   */
  @Nullable
  private static final IncludedLayouts sIncludes;

  /**
   * Maps each view id to a fixed slot that the private constructor reads back by index.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots, indices 0 to 9, matching the count passed to mapBindings.
    sIncludes = new IncludedLayouts(10);
    sIncludes.setIncludes(0, new String[] { "view_appbar_layout" }, new int[] { 1 }, new int[] { cz.fenvinia.app.R.layout.view_appbar_layout });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 2);
    sViewsWithIds.put(R.id.content, 3);
    sViewsWithIds.put(R.id.problemList, 4);
    sViewsWithIds.put(R.id.hintText5, 5);
    sViewsWithIds.put(R.id.textInputLayout, 6);
    sViewsWithIds.put(R.id.inputMessage, 7);
    sViewsWithIds.put(R.id.titleText13, 8);
    sViewsWithIds.put(R.id.sendReport, 9);
  }

  public FragmentZboxReportPackageProblemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills the ten slots from the inflated tree in one pass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentZboxReportPackageProblemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One observed local field, id 0, is kept for the app bar binding.
    super(bindingComponent, root, 1
        , (cz.fenvinia.app.databinding.ViewAppbarLayoutBinding) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (com.google.android.material.textview.MaterialTextView) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        );
    // Registers the app bar binding as contained in this one, so it is rebound from here.
    setContainedBinding(this.appbarLayout);
    // Clears the lookup tag mapBindings read from the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last so the fields it uses are already set; it schedules the first bind.
    invalidateAll();
  }

  // 0x1: appbar binding changed, 0x4: full rebind
  private long dirtyFlags = -1L;
  /**
   * Overwrites pending bits with 0x4 and invalidates the app bar binding too, so both bind on the
   * next pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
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
