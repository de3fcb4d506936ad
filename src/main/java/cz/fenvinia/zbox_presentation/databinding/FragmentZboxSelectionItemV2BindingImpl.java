/*
 * Binds zbox: its friendly name into the text tagged binding_1 and its address into binding_2. Bit
 * 0x1 marks zbox, 0x2 a full rebind.
 */
package cz.fenvinia.zbox_presentation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.fenvinia.zbox_presentation.BR;
import cz.fenvinia.zbox_presentation.zbox.model.view.ZBoxGenericDescriptionModel;

/**
 * Keeps the two texts and one flag word; setZbox only stores and flags, and executeBindings copies
 * the model's strings into the views.
 */
public class FragmentZboxSelectionItemV2BindingImpl extends FragmentZboxSelectionItemV2Binding {

  /**
   * The text that shows the friendly name.
   */
  private final TextView mboundView1;

  private final TextView mboundView2;

  /**
   * Starts with all bits set, so a pass is pending before any model is set.
   */
  private long mDirtyFlags = -1L;

  public FragmentZboxSelectionItemV2BindingImpl(DataBindingComponent bindingComponent, View root) {
    // 3 slots: the card root and two texts found by tag, with no includes or id lookups, hence the
    // two nulls.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }
  private FragmentZboxSelectionItemV2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The card is slot 0, which is the root view itself.
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        );
    // Each view's binding tag is cleared once the view has been found, here and for both texts.
    this.itemContainer.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A full rebind replaces any pending flags.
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
    // Only zbox is accepted; any other id returns false and stores nothing.
    if (BR.zbox == variableId) {
      setZbox((ZBoxGenericDescriptionModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setZbox(ZBoxGenericDescriptionModel Zbox) {
    // Stored before flagging, so the scheduled pass reads the new model.
    this.mZbox = Zbox;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.zbox);
    // Texts change only in that pass, not during this call.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copy and clear happen under one lock, so a setZbox call during the pass schedules another
      // one.
      mDirtyFlags = 0;
    }
    // Read once into a local, so both texts come from the same model even if setZbox runs
    // meanwhile.
    ZBoxGenericDescriptionModel zbox = mZbox;
    String zboxFriendlyName = null;
    String zboxHumanReadableAddress = null;
    // 0x3 covers a new model and a full rebind, so the first pass writes the texts too.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null model both strings stay null, so the texts are cleared rather than left
      // showing earlier values.
      if (zbox != null) {
        zboxFriendlyName = zbox.getFriendlyName();
        zboxHumanReadableAddress = zbox.getHumanReadableAddress();
      }
      TextViewBindingAdapter.setText(this.mboundView1, zboxFriendlyName);
      TextViewBindingAdapter.setText(this.mboundView2, zboxHumanReadableAddress);
    }
  }
}
