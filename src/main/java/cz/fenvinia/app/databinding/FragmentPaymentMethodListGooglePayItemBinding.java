package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.fenvinia.app.BR;
import cz.fenvinia.app.R;

/**
 * Binding for the Google Pay row (also used for QR) of the payment method list: its icon and label;
 * the check mark shows while visible is true.
 */
public class FragmentPaymentMethodListGooglePayItemBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView label;

  public final ImageView checkIcon;

  protected Boolean visible;

  private boolean dirty = true;

  protected FragmentPaymentMethodListGooglePayItemBinding(View root) {
    super((Object) null, root, 0);
    icon = root.findViewById(R.id.icon);
    label = root.findViewById(R.id.label);
    checkIcon = root.findViewById(R.id.checkIcon);
    requestRebind();
  }

  public static FragmentPaymentMethodListGooglePayItemBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.fragment_payment_method_list_google_pay_item, root, false);
    if (attachToRoot) root.addView(view);
    return new FragmentPaymentMethodListGooglePayItemBinding(view);
  }

  public void setVisible(@Nullable Boolean visible) {
    this.visible = visible;
    dirty = true;
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    dirty = false;
    checkIcon.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variableId != BR.visible) return false;
    setVisible((Boolean) variable);
    return true;
  }

  @Override
  public void invalidateAll() {
    dirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return dirty;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
