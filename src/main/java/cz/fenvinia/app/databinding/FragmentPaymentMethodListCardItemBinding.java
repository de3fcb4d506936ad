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
 * Binding for one saved card row of the payment method list: its title, subtitle, brand icon and
 * delete logo; the check mark shows while visible is true.
 */
public class FragmentPaymentMethodListCardItemBinding extends ViewDataBinding {
  public final TextView title;

  public final TextView subtitle;

  public final ImageView fragmentPaymentCardsListItemIcon;

  public final ImageView logo;

  public final ImageView checkIcon;

  protected Boolean visible;

  private boolean dirty = true;

  protected FragmentPaymentMethodListCardItemBinding(View root) {
    super((Object) null, root, 0);
    title = root.findViewById(R.id.title);
    subtitle = root.findViewById(R.id.subtitle);
    fragmentPaymentCardsListItemIcon = root.findViewById(R.id.fragmentPaymentCardsListItemIcon);
    logo = root.findViewById(R.id.logo);
    checkIcon = root.findViewById(R.id.checkIcon);
    requestRebind();
  }

  public static FragmentPaymentMethodListCardItemBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.fragment_payment_method_list_card_item, root, false);
    if (attachToRoot) root.addView(view);
    return new FragmentPaymentMethodListCardItemBinding(view);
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
