/*
 * View holder for the empty-state layout: two buttons, a title, an icon, a container, a message
 * and a footer. It also carries a bindable nullable Boolean isEmptyState, set through an abstract
 * setter that FragmentPackageListBindingImpl calls with its own isEmpty value.
 */
package cz.fenvinia.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPackageListEmptyBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton1;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout packageListEmptyContainer;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button actionButton2;

  @NonNull
  public final TextView footer;

  /**
   * May be null, because the parent passes its raw isEmpty value without unboxing; there is no
   * getter here.
   */
  @Bindable
  protected Boolean isEmptyState;

  protected FragmentPackageListEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton1, TextView title, ImageView icon,
      LinearLayout packageListEmptyContainer, TextView message, Button actionButton2, TextView footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton1 = actionButton1;
    this.title = title;
    this.icon = icon;
    this.packageListEmptyContainer = packageListEmptyContainer;
    this.message = message;
    this.actionButton2 = actionButton2;
    this.footer = footer;
  }

  /**
   * Called by the list binding only when its isEmpty bit or full-invalidate bit is set, never for
   * isLoading changes alone.
   */
  public abstract void setEmptyState(@Nullable Boolean isEmptyState);
}
