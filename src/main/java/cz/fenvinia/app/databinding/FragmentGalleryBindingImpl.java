/*
 * Concrete gallery binding that maps the inflated view tree into four slots: the root LinearLayout
 * at 0, the included appbar binding at 1, the pager at 2 and the tabs at 3. One dirty-flag word
 * tracks pending work. invalidateAll and appbar changes set bits in it, and executeBindings clears
 * them and forwards the pass to the appbar binding. hasPendingBindings reports true while either
 * this binding or the appbar has work.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentGalleryBindingImpl extends FragmentGalleryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0, the root, contains the view_appbar_layout include, whose binding lands in slot 1;
    // the array size 4 matches the slot count passed to mapBindings.
    sIncludes.setIncludes(0, new String[]{"view_appbar_layout"}, new int[]{1}, new int[]{cz.fenvinia.app.R.layout.view_appbar_layout});
    sViewsWithIds.put(cz.fenvinia.app.R.id.viewPager2, 2);
    sViewsWithIds.put(cz.fenvinia.app.R.id.tabLayout3, 3);
  }

  private final LinearLayout rootLayout;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
   */
  private long dirtyFlags = -1;

  public FragmentGalleryBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentGalleryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (ViewAppbarLayoutBinding) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
    // Links the appbar binding to this one as its container before invalidateAll below reaches
    // into it.
    this.setContainedBinding(this.appbarLayout);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // No variable is stored: every id is accepted and ignored, and true is returned.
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
    appbarLayout.invalidateAll();
    requestRebind();
  }
}
