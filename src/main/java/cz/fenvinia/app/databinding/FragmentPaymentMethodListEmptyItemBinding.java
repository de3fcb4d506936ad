package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.R;

/**
 * Binding for a payment method list row of an unknown type: an empty row with nothing to bind.
 */
public class FragmentPaymentMethodListEmptyItemBinding extends ViewDataBinding {
  protected FragmentPaymentMethodListEmptyItemBinding(View root) {
    super((Object) null, root, 0);
  }

  public static FragmentPaymentMethodListEmptyItemBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.fragment_payment_method_list_empty_item, root, false);
    if (attachToRoot) root.addView(view);
    return new FragmentPaymentMethodListEmptyItemBinding(view);
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
