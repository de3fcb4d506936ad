/*
 * Typed references to one row of the Z-BOX v3 slot size list: its action button, and the
 * slotSizeCapacity variable whose size, picture and free-slot status the row shows.
 */
package cz.fenvinia.zbox_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.fenvinia.zbox_presentation.R;
import cz.fenvinia.zbox_presentation.zbox.model.view.ZBoxSlotSizeCapacity;

/**
 * Base class for the row layout; FragmentZboxSlotSelectionItemV2BindingImpl maps the views and
 * writes the row from slotSizeCapacity.
 */
public abstract class FragmentZboxSlotSelectionItemV2Binding extends ViewDataBinding {
  /**
   * Exposed to callers; its enabled state is written by the binding pass from getHasFreeSlots.
   */
  public final MaterialButton actionButton;

  /**
   * Null until setSlotSizeCapacity is called; the getter returns it as it is.
   */
  protected ZBoxSlotSizeCapacity mSlotSizeCapacity;

  protected FragmentZboxSlotSelectionItemV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  public ZBoxSlotSizeCapacity getSlotSizeCapacity() {
    return mSlotSizeCapacity;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind.
   */
  public abstract void setSlotSizeCapacity(ZBoxSlotSizeCapacity slotSizeCapacity);

  /**
   * Uses the default binding component.
   */
  public static FragmentZboxSlotSelectionItemV2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentZboxSlotSelectionItemV2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates fragment_zbox_slot_selection_item_v2 and returns its binding; the view is attached
    // to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_zbox_slot_selection_item_v2, root, attachToRoot, component);
  }
}
