/*
 * Typed references to one row of the Z-BOX v3 box list: the row's card, which the list makes
 * clickable, and the zbox variable whose name and address the row shows.
 */
package cz.fenvinia.zbox_presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import cz.fenvinia.zbox_presentation.R;
import cz.fenvinia.zbox_presentation.zbox.model.view.ZBoxGenericDescriptionModel;

public abstract class FragmentZboxSelectionItemV2Binding extends ViewDataBinding {
  public final MaterialCardView itemContainer;

  protected ZBoxGenericDescriptionModel mZbox;

  protected FragmentZboxSelectionItemV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView itemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
  }

  public ZBoxGenericDescriptionModel getZbox() {
    return mZbox;
  }

  public abstract void setZbox(ZBoxGenericDescriptionModel zbox);

  public static FragmentZboxSelectionItemV2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentZboxSelectionItemV2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_zbox_selection_item_v2, root, attachToRoot, component);
  }
}
