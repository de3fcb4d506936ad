/*
 * Declares the base binding for the Google Pay row. It exposes the icon, label and checkIcon views
 * and the bindable mVisible flag, which the Impl subclass applies to checkIcon. The inflate
 * overloads inflate fragment_payment_method_list_google_pay_item through the data binding library,
 * which creates the concrete binding for it.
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
 * Binding for the Google Pay row (also used for QR) of the payment method list: its icon and label;
 * the check mark shows while visible is true.
 */
public abstract class FragmentPaymentMethodListGooglePayItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView checkIcon;

  /**
   * Set only through setVisible in the subclass; a null value counts as false when bound.
   */
  @Bindable
  protected Boolean mVisible;

  protected FragmentPaymentMethodListGooglePayItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView label, ImageView checkIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
    this.checkIcon = checkIcon;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  @NonNull
  public static FragmentPaymentMethodListGooglePayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaymentMethodListGooglePayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library creates the binding registered for this layout and returns it as this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_method_list_google_pay_item, root, attachToRoot, component);
  }
}
