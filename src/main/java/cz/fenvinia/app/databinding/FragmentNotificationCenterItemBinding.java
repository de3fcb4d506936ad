/*
 * Declares the views of one notification row (an icon, a title, a state icon and a message inside
 * a ConstraintLayout) and two variables: a NotificationModel and a nullable Boolean visible flag.
 * The subclass implements both setters. inflate builds the row from the
 * fragment_notification_center_item layout.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.notifications.model.view.NotificationModel;

public abstract class FragmentNotificationCenterItemBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final TextView message;

  protected NotificationModel model;

  /**
   * Boxed so it can be null. The subclass unboxes null as false and then hides the header.
   */
  protected Boolean visible;

  protected FragmentNotificationCenterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView icon, TextView title,
      ImageView stateIcon, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.title = title;
    this.stateIcon = stateIcon;
    this.message = message;
  }

  public abstract void setModel(@Nullable NotificationModel model);

  @Nullable
  public NotificationModel getModel() {
    return model;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return visible;
  }

  @NonNull
  public static FragmentNotificationCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The four-argument overload lets a caller pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotificationCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_notification_center_item, root, attachToRoot, component);
  }
}
