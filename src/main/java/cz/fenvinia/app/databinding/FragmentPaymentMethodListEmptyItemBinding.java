/*
 * Declares the base binding for the empty row layout fragment_payment_method_list_empty_item,
 * which exposes no views and no variables. Both inflate overloads end in the library's
 * inflateInternal, which creates the concrete binding for that layout; the shorter one supplies
 * the default component.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.R;

/**
 * Binding for a payment method list row of an unknown type: an empty row with nothing to bind.
 */
public abstract class FragmentPaymentMethodListEmptyItemBinding extends ViewDataBinding {
  /**
   * Passes the observable field count straight to the library base class.
   */
  protected FragmentPaymentMethodListEmptyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPaymentMethodListEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaymentMethodListEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_method_list_empty_item, root, attachToRoot, component);
  }
}
