/*
 * Holds the map filter screen's views (included appbar binding, filter button and list) and binds
 * an already-inflated view of the filter layout to a binding of this type.
 */
package cz.fenvinia.app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMapFilterBinding extends ViewDataBinding {
  public final ViewAppbarLayoutBinding appbarLayout;

  public final Button filterButton;

  public final RecyclerView recyclerView;

  protected FragmentMapFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAppbarLayoutBinding appbarLayout, Button filterButton, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.filterButton = filterButton;
    this.recyclerView = recyclerView;
  }

  public static FragmentMapFilterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, which binds the given view as the root of
   * fragment_map_filter; the one-argument overload passes the default component.
   */
  public static FragmentMapFilterBinding bind(View view,
      Object component) {
    return (FragmentMapFilterBinding) ViewDataBinding.bind(component, view, cz.fenvinia.app.R.layout.fragment_map_filter);
  }
}
