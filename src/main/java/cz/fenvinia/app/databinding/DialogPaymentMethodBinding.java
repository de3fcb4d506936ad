/*
 * Exposes the views of the dialog_payment_method layout as typed final fields and holds one
 * Boolean variable, enabled, which the concrete binding applies to the button. The static inflate
 * methods inflate that layout through the data-binding library and cast it to this type. Setting
 * enabled goes through the abstract setEnabled(), which the subclass implements with dirty
 * tracking and a rebind request.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogPaymentMethodBinding extends ViewDataBinding {
  /**
   * May be null, and a null value is read as false when bound.
   */
  protected Boolean enabled;

  public final MaterialButton button;

  public final CardView card;

  public final TextView amountText;

  public final ImageView arrowIcon;

  public final ImageView leftIcon;

  public final TextView subtitle;

  public final ImageView rightIcon;

  public final TextView titleText;

  public final TextView visaCompetitionText;

  public final ImageView visaCompetitionIcon;

  protected DialogPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, CardView card, TextView amountText, ImageView arrowIcon,
      ImageView leftIcon, TextView subtitle, ImageView rightIcon, TextView titleText,
      TextView visaCompetitionText, ImageView visaCompetitionIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.card = card;
    this.amountText = amountText;
    this.arrowIcon = arrowIcon;
    this.leftIcon = leftIcon;
    this.subtitle = subtitle;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.visaCompetitionText = visaCompetitionText;
    this.visaCompetitionIcon = visaCompetitionIcon;
  }

  public static DialogPaymentMethodBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPaymentMethodBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (DialogPaymentMethodBinding) ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.dialog_payment_method, root, attachToRoot, component);
  }

  /**
   * The concrete binding stores the value, marks it dirty and requests a rebind, so the view
   * updates on the next pass rather than at once.
   */
  public abstract void setEnabled(Boolean enabled);

  @androidx.annotation.Nullable
  public Boolean getEnabled() {
    // Returns the last stored value, which may be null.
    return enabled;
  }
}
