/*
 * Exposes the views of the fragment_archive layout as typed fields: a swipe-to-refresh root, a
 * RecyclerView and an empty-state layout. The static inflate methods inflate that layout through
 * the data-binding library and cast it to this type, using the default binding component when none
 * is given.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cz.fenvinia.app.common.view.custom.EmptyBigLayout;

public abstract class FragmentArchiveBinding extends ViewDataBinding {
  public final EmptyBigLayout emptyLayout;

  public final RecyclerView recyclerView;

  /**
   * This is the layout root, and the concrete binding passes slot 0 here.
   */
  public final SwipeRefreshLayout swipeRefresh;

  protected FragmentArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyBigLayout emptyLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public static FragmentArchiveBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentArchiveBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal returns the binding the library created for this layout id, which is why the
    // cast is needed.
    return (FragmentArchiveBinding) ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_archive, root, attachToRoot, component);
  }
}
