/*
 * Typed view holder for fragment_package_list. The layout has a content frame, two swipe-refresh
 * containers, a recycler list, a scroll view, a floating action menu with its buttons, and nested
 * detail and empty-state bindings. Besides views it carries two bindable Boolean variables,
 * isEmpty and isLoading. Their setters are abstract so a subclass can mark dirty bits and request
 * a rebind; the getters return the stored values, which may be null. Static inflate methods build
 * the concrete binding from the layout.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import cz.fenvinia.app.R;

public abstract class FragmentPackageListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Nested empty-state binding; the subclass pushes isEmpty into it.
   */
  @NonNull
  public final FragmentPackageListEmptyBinding emptyLayout;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final FloatingActionButton fabScan;

  /**
   * Menu holding fabScan, fabEdit and fabShare; fabAdd sits outside this table of IDs in the
   * subclass and is located by tag instead.
   */
  @NonNull
  public final FloatingActionMenu fabMenu;

  @NonNull
  public final FloatingActionButton fabShare;

  @NonNull
  public final FloatingActionButton fabEdit;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Nested binding for the detail card, included inside contentFrame.
   */
  @NonNull
  public final FragmentPackageListDetailBinding detailLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshContainer;

  @NonNull
  public final FrameLayout overlayFrame;

  /**
   * Refresh container that hosts the included empty-state layout, separate from
   * swipeRefreshContainer around the list.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshEmpty;

  /**
   * Nullable; the subclass reads null as false when deciding fabAdd visibility, but passes it
   * unchanged to the empty layout.
   */
  @Bindable
  protected Boolean isEmpty;

  /**
   * Nullable; only consulted when isEmpty unboxes to true.
   */
  @Bindable
  protected Boolean isLoading;

  /**
   * Every parameter is stored unchanged, so a subclass must supply views in this order;
   * _localFieldCount is 2 in the subclass shown.
   */
  protected FragmentPackageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, CoordinatorLayout coordinator,
      FragmentPackageListEmptyBinding emptyLayout, FloatingActionButton fabAdd,
      FloatingActionButton fabScan, FloatingActionMenu fabMenu, FloatingActionButton fabShare,
      FloatingActionButton fabEdit, NestedScrollView scrollView,
      FragmentPackageListDetailBinding detailLayout, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshContainer, FrameLayout overlayFrame,
      SwipeRefreshLayout swipeRefreshEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.coordinator = coordinator;
    this.emptyLayout = emptyLayout;
    this.fabAdd = fabAdd;
    this.fabScan = fabScan;
    this.fabMenu = fabMenu;
    this.fabShare = fabShare;
    this.fabEdit = fabEdit;
    this.scrollView = scrollView;
    this.detailLayout = detailLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshContainer = swipeRefreshContainer;
    this.overlayFrame = overlayFrame;
    this.swipeRefreshEmpty = swipeRefreshEmpty;
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind; calling the getter
   * right after returns the new value.
   */
  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return isEmpty;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return isLoading;
  }

  @NonNull
  public static FragmentPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, then uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through to the inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_package_list, root, attachToRoot, component);
  }
}
