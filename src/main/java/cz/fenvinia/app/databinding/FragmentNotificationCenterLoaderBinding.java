/*
 * Wraps the notification center loader layout, exposing its FrameLayout and creating the binding
 * from fragment_notification_center_loader.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the loader layout. It has a single FrameLayout loading and no variables.
 */
public abstract class FragmentNotificationCenterLoaderBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout loading;

  protected FragmentNotificationCenterLoaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
  }

  @NonNull
  public static FragmentNotificationCenterLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The four-argument overload lets a caller supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotificationCenterLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_notification_center_loader, root, attachToRoot, component);
  }
}
