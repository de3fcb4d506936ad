/*
 * Concrete map binding with no variables or observed fields; it only locates the screen's views
 * and keeps the dirty-flag bookkeeping. mapBindings walks the tree into 15 slots: slot 0 is the
 * root FrameLayout and slots 1 to 14 are the ids listed in the static block. The constructor then
 * casts each slot to its field type.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.R;

public class FragmentMapBindingImpl extends FragmentMapBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id maps to a fixed slot index that the constructor reads back. Changing a slot number
    // here requires changing the matching bindings[] index there, or the cast fails or picks the
    // wrong view.
    sViewsWithIds.put(R.id.fab2, 1);
    sViewsWithIds.put(R.id.mapView, 2);
    sViewsWithIds.put(R.id.progressBar, 3);
    sViewsWithIds.put(R.id.guideline, 4);
    sViewsWithIds.put(R.id.coordinator, 5);
    sViewsWithIds.put(R.id.contentLayout3, 6);
    sViewsWithIds.put(R.id.searchView2, 7);
    sViewsWithIds.put(R.id.bottomSheetLayout, 8);
    sViewsWithIds.put(R.id.iconView3, 9);
    sViewsWithIds.put(R.id.titleView, 10);
    sViewsWithIds.put(R.id.infoText, 11);
    sViewsWithIds.put(R.id.nameInput, 12);
    sViewsWithIds.put(R.id.chipGroup, 13);
    sViewsWithIds.put(R.id.recyclerView6, 14);
  }

  private long dirtyFlags = -1;

  public FragmentMapBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 15 is one more than the highest slot index, 14, so every mapped view fits.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentMapBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order. For example, filterCounter is
    // slot 10 and filterIcon is slot 9.
    super(bindingComponent, root, 0
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (com.google.android.material.chip.ChipGroup) bindings[13]
        , (android.widget.HorizontalScrollView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (android.widget.ProgressBar) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (com.google.android.gms.maps.MapView) bindings[2]
        , (android.widget.FrameLayout) bindings[0]
        , (cz.fenvinia.app.common.view.custom.ClearableSearchView) bindings[7]
        );
    // The root's tag is cleared, then setRootTag stores this binding on the root view so it can be
    // retrieved from that view.
    this.mapContainer.setTag(null);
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Sets only bit 0x1. Since executeBindings binds nothing, the flag just keeps hasPendingBindings
   * true until the scheduled pass resets it to 0.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
