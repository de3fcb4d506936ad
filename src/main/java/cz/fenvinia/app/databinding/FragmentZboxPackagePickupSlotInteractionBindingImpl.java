/*
 * Connects the pickup slot layout to its flow-state variable and to the included app bar binding.
 * Changes are kept as bits in dirtyFlags: setFlowStates adds 0x2, a change reported by the app bar
 * binding adds 0x1, and invalidateAll sets 0x4. executeBindings takes and clears those bits under
 * the object lock. It updates the title and icon only when 0x2 or 0x4 is among them, then runs the
 * app bar binding's pending work on every pass. hasPendingBindings is true while either binding
 * still has work.
 */
package cz.fenvinia.app.databinding;

import cz.fenvinia.app.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.R;

import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates;

public class FragmentZboxPackagePickupSlotInteractionBindingImpl extends FragmentZboxPackagePickupSlotInteractionBinding {

  /**
   * Describes the single include: the root at slot 0 contains the app bar layout, which
   * mapBindings places at slot 3.
   */
  @Nullable
  private static final IncludedLayouts sIncludes;

  /**
   * Maps view ids to fixed slots in the array mapBindings fills, so the private constructor can
   * read each view back by index.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots, indices 0 to 10, matching the count passed to mapBindings.
    sIncludes = new IncludedLayouts(11);
    sIncludes.setIncludes(0, new String[] { "view_appbar_layout_title_countdown" }, new int[] { 3 }, new int[] { R.layout.view_appbar_layout_title_countdown });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 4);
    sViewsWithIds.put(R.id.transparentToolbar, 5);
    sViewsWithIds.put(R.id.title2, 6);
    sViewsWithIds.put(R.id.actions, 7);
    sViewsWithIds.put(R.id.hintText4, 8);
    sViewsWithIds.put(R.id.primaryButton, 9);
    sViewsWithIds.put(R.id.secondaryButton, 10);
  }

  public FragmentZboxPackagePickupSlotInteractionBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the 11-slot array that the private
    // constructor casts into typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentZboxPackagePickupSlotInteractionBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 1 reserves one observed local field, id 0, which onFieldChange routes to the app bar
    // binding.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (com.google.android.material.button.MaterialButton) bindings[10]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (cz.fenvinia.app.databinding.ViewAppbarLayoutTitleCountdownBinding) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.compose.ui.platform.ComposeView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        );
    // Registers the app bar binding as contained in this one, so its rebinds are driven from here.
    setContainedBinding(this.appbarLayout);
    // Clears the lookup tags mapBindings read from these views.
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.iconImage.setTag(null);
    // Links the root view to this binding so the binding can later be found from the view.
    setRootTag(root);
    // Must come after every field is assigned, because it calls appbarLayout.invalidateAll and
    // schedules the first full bind.
    invalidateAll();
  }

  // 0x1: appbar binding changed, 0x2: flowStates set, 0x4: full rebind
  private long dirtyFlags = -1L;
  /**
   * Overwrites pending bits with 0x4 instead of OR-ing, since a full rebind covers every narrower
   * change; the app bar binding is invalidated too so both bind on the next pass.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppbarLayoutTitleCountdown((cz.fenvinia.app.databinding.ViewAppbarLayoutTitleCountdownBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppbarLayoutTitleCountdown(cz.fenvinia.app.databinding.ViewAppbarLayoutTitleCountdownBinding AppbarLayoutTitleCountdown, int fieldId) {
    // Field id 0 stands for a change to the whole app bar binding; it adds 0x1 and returns true so
    // a rebind is scheduled, while other field ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.flowStates == variableId) {
      setFlowStates((ZBoxFlowStates) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  @Override
  public void setFlowStates(@Nullable ZBoxFlowStates flowStates) {
    // The field is written before the bit is set, so a pass that sees 0x2 reads the new value.
    this.mFlowStates = flowStates;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(22);
    // Schedules executeBindings instead of running it now, so several setter calls in a row share
    // one pass.
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing happen in one locked step, so a setter called during this pass sets
    // fresh bits for the next pass instead of losing them.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Integer flowStatesTitle = null;
    boolean flowStatesIsDoorOpen = false;
    // Read once into a local so every use in this pass sees the same object even if setFlowStates
    // runs meanwhile.
    cz.fenvinia.app.zbox.model.view.ZBoxFlowStates flowStates = mFlowStates;
    // Starts at 0, which equals View.VISIBLE, and is replaced only when the mask check below
    // passes.
    int iconImageVisibility = 0;

    // 0x6 covers both 0x2 and 0x4, so a new flow state or a full rebind recomputes the view
    // values.
    if ((dirtyFlags & 0x6L) != 0) {

                // With a null flow state the title stays null and the door counts as closed, so
                // the icon ends up VISIBLE; door open gives GONE.
                if (flowStates != null) {
                    // read flowStates.title
                    flowStatesTitle = flowStates.getTitle();
                    // read flowStates.isDoorOpen
                    flowStatesIsDoorOpen = flowStates.isDoorOpen();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(flowStatesIsDoorOpen) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read flowStates.isDoorOpen ? View.GONE : View.VISIBLE
                iconImageVisibility = ((flowStatesIsDoorOpen) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Views are touched only on the same mask, so an app bar change alone leaves them as they are.
    if ((dirtyFlags & 0x6L) != 0) {
        cz.fenvinia.app.common.extensions.ViewExtensionsKt.setTextRes(this.titleText, flowStatesTitle);
        this.iconImage.setVisibility(iconImageVisibility);
    }
    // Runs on every pass whatever bits were set, so pending app bar changes are applied here.
    ViewDataBinding.executeBindingsOn(appbarLayout);
  }
}
