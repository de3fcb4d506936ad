/*
 * Typed references to the Z-BOX v3 slot size screen: the included closable app bar, the list of slot
 * sizes, the group shown with the sizes and the container shown while a slot is being reserved.
 */
package cz.fenvinia.zbox_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.fenvinia.zbox_presentation.R;

public abstract class FragmentZboxSlotSelectionV2Binding extends ViewDataBinding {
  public final ViewAppbarCloseV2Binding appbarBinding;

  public final RecyclerView slotList;

  public final Group contentGroup;

  public final FrameLayout container;

  protected FragmentZboxSlotSelectionV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAppbarCloseV2Binding appbarBinding,
      RecyclerView slotList,
      Group contentGroup,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarBinding = appbarBinding;
    this.slotList = slotList;
    this.contentGroup = contentGroup;
    this.container = container;
  }

  public static FragmentZboxSlotSelectionV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentZboxSlotSelectionV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_zbox_slot_selection_v2, root, attachToRoot, component);
  }
}
