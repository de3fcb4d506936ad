/*
 * Exposes a map list item's views (title, subtitle, icon, address and hours text) and holds the
 * MapListModel they show. It also inflates the list item layout into a binding of this type.
 * setListItem is abstract, and getListItem only reads mListItem, so it returns null until a
 * subclass assigns it.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.map.model.view.MapListModel;

public abstract class FragmentMapListItemBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageView iconView;

  public final TextView addressText;

  public final TextView hoursText;

  protected MapListModel mListItem;

  protected FragmentMapListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, ImageView iconView, TextView addressText,
      TextView hoursText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconView = iconView;
    this.addressText = addressText;
    this.hoursText = hoursText;
  }

  public abstract void setListItem(MapListModel listItem);

  @androidx.annotation.Nullable
  public MapListModel getListItem() {
    return mListItem;
  }

  /**
   * Uses the default binding component. The four-argument overload inflates fragment_map_list_item
   * under root, attaching only when attachToRoot is true.
   */
  public static FragmentMapListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMapListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_map_list_item, root, attachToRoot, component);
  }
}
