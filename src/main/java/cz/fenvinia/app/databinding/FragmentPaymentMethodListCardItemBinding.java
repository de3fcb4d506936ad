/*
 * Declares the base binding for one saved card row. It keeps final references to the row's five
 * views and the bindable mVisible flag, while the Impl subclass fills them from mapped slots and
 * applies the flag to checkIcon. Both inflate overloads inflate
 * fragment_payment_method_list_card_item through the data binding library, which creates the
 * concrete binding for that layout.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.R;

/**
 * Binding for one saved card row of the payment method list: its title, subtitle, brand icon and
 * delete logo; the check mark shows while visible is true.
 */
public abstract class FragmentPaymentMethodListCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fragmentPaymentCardsListItemIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView logo;

  /**
   * Written only through setVisible in the subclass; a null value is treated as false when bound.
   */
  @Bindable
  protected Boolean mVisible;

  protected FragmentPaymentMethodListCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView fragmentPaymentCardsListItemIcon, TextView title, TextView subtitle, ImageView checkIcon, ImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentPaymentCardsListItemIcon = fragmentPaymentCardsListItemIcon;
    this.title = title;
    this.subtitle = subtitle;
    this.checkIcon = checkIcon;
    this.logo = logo;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  @NonNull
  public static FragmentPaymentMethodListCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaymentMethodListCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic, so the binding the library creates for this layout is returned
    // as this type without an explicit cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_method_list_card_item, root, attachToRoot, component);
  }
}
