/*
 * Binds slotSizeCapacity: the size's title (binding_1), the free-slot status in its colour
 * (binding_2), the size's picture (binding_3), and the action button (binding_4), enabled while a
 * slot is free. Bit 0x1 marks slotSizeCapacity, 0x2 a full rebind.
 */
package cz.fenvinia.zbox_presentation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.common.extensions.ViewExtensionsKt;
import cz.fenvinia.zbox_presentation.BR;
import cz.fenvinia.zbox_presentation.zbox.model.view.ZBoxSlotSizeCapacity;

public class FragmentZboxSlotSelectionItemV2BindingImpl extends FragmentZboxSlotSelectionItemV2Binding {

  /**
   * The texts and the picture are tagged binding_1 to binding_3; only executeBindings writes them.
   */
  private final TextView mboundView1;

  private final TextView mboundView2;

  private final ImageView mboundView3;

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentZboxSlotSelectionItemV2BindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // There are no includes and no id lookups: all five slots come from binding_N tags, and slot 0
    // is the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }
  private FragmentZboxSlotSelectionItemV2BindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 0 means the row observes no object, so onFieldChange never has a slot
    // to report.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[4]
        );
    // Clears each binding tag that mapBindings relied on, then stores this binding on the root.
    this.actionButton.setTag(null);
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Queues the first full pass; while slotSizeCapacity is still null, that pass writes nothing.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Full-rebind bit.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    // Other ids return false; a value of another type fails the cast with ClassCastException.
    if (BR.slotSizeCapacity == variableId) {
      setSlotSizeCapacity((ZBoxSlotSizeCapacity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSlotSizeCapacity(ZBoxSlotSizeCapacity SlotSizeCapacity) {
    // Null is stored and marked dirty like any other value.
    this.mSlotSizeCapacity = SlotSizeCapacity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.slotSizeCapacity);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so every change notice is ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Flags are read and cleared under the lock; bits set during the pass wait for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ZBoxSlotSizeCapacity slotSizeCapacity = mSlotSizeCapacity;
    // Runs on the row's own change (0x1) or on a full rebind (0x2). A null slotSizeCapacity writes
    // nothing, so the views keep what they last showed.
    if ((dirtyFlags & 0x3L) != 0 && slotSizeCapacity != null) {
      ViewExtensionsKt.setTextRes(this.mboundView1, slotSizeCapacity.getSizeTitleRes());
      ViewExtensionsKt.setTextRes(this.mboundView2, slotSizeCapacity.getStatusTitleRes());
      // The status text and its colour go to the same view, binding_2.
      ViewExtensionsKt.setTextColorFromResource(this.mboundView2, slotSizeCapacity.getStatusTextColor());
      ViewExtensionsKt.setImageRes(this.mboundView3, slotSizeCapacity.getSizeImageRes());
      // For example, getHasFreeSlots false disables the button, so it takes no clicks until a
      // capacity with free slots is bound.
      this.actionButton.setEnabled(slotSizeCapacity.getHasFreeSlots());
    }
  }
}
