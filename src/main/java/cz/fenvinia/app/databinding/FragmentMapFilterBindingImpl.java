/*
 * Concrete filter-screen binding that maps the view tree into four slots: the root LinearLayout at
 * 0, the included appbar binding at 1, the RecyclerView at 2 and the filter button at 3. It binds
 * no values itself. Its dirty flags track invalidation (0x2) and changes reported by the appbar
 * binding (0x1). Each bind pass clears them and runs the appbar's pending bindings.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMapFilterBindingImpl extends FragmentMapFilterBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The include inside slot 0 puts its view_appbar_layout binding into slot 1, which the
    // constructor casts to ViewAppbarLayoutBinding.
    sIncludes.setIncludes(0, new String[]{"view_appbar_layout"}, new int[]{1}, new int[]{cz.fenvinia.app.R.layout.view_appbar_layout});
    sViewsWithIds.put(cz.fenvinia.app.R.id.recyclerView7, 2);
    sViewsWithIds.put(cz.fenvinia.app.R.id.filterButton, 3);
  }

  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;

  public FragmentMapFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentMapFilterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is declared: the appbar binding at local id 0, the only id onFieldChange
    // handles.
    super(bindingComponent, root, 1
        , (ViewAppbarLayoutBinding) bindings[1]
        , (android.widget.Button) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.setContainedBinding(this.appbarLayout);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
        return onChangeAppbarLayout((ViewAppbarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppbarLayout(ViewAppbarLayoutBinding AppbarLayout, int fieldId) {
    switch (fieldId) {
      // 0 stands for a change of any property
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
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

  @Override
  public boolean hasPendingBindings() {
    // Checks its own flags under the lock first, then asks the appbar binding outside it, so work
    // queued only in the include still counts as pending.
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
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    // Invalidating the include too makes the next pass rebind both layouts, not only this one.
    appbarLayout.invalidateAll();
    requestRebind();
  }
}
