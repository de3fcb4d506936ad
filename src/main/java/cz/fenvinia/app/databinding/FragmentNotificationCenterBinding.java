/*
 * Declares the views and the single state variable of the notification center screen: an app bar
 * include, a coordinator layout, an empty-state include, a list and a pull-to-refresh container.
 * The subclass implements setState and does the wiring. The static inflate methods create the
 * binding through inflateInternal with the fragment_notification_center layout.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cz.fenvinia.app.notifications.model.view.NotificationCenterState;

public abstract class FragmentNotificationCenterBinding extends ViewDataBinding {

  @NonNull
  public final ViewAppbarLayoutBinding appbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FragmentNotificationCenterEmptyBinding emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Read by getState. Only the subclass setter writes it, and it stays null until setState is
   * called.
   */
  protected NotificationCenterState state;

  protected FragmentNotificationCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewAppbarLayoutBinding appbarLayout, CoordinatorLayout coordinatorLayout,
      FragmentNotificationCenterEmptyBinding emptyLayout, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setState(@Nullable NotificationCenterState state);

  @Nullable
  public NotificationCenterState getState() {
    return state;
  }

  @NonNull
  public static FragmentNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses DataBindingUtil's default component. The four-argument form
    // lets the caller pass one, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_notification_center, root, attachToRoot, component);
  }
}
