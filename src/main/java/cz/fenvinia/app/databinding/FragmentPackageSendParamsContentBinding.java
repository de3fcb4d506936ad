/*
 * Declares the binding for the parameters content layout: ten view references and no bindable
 * variables. Callers use it only to reach views such as the two spinners and the options list. It
 * has no inflate methods; the parameters screen binding holds it as an included layout.
 */
package cz.fenvinia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPackageSendParamsContentBinding extends ViewDataBinding {
  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final CardView categoryCard;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final Spinner sizeSpinner;

  @NonNull
  public final CardView sizeCard;

  @NonNull
  public final TextView sizeLabel;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final AppCompatImageView infoIcon;

  /**
   * The subclass fills this field from the view with id contentLayout4.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Several parameters share a type, so the subclass must pass views in exactly this order or a
   * spinner, card or label lands in the wrong field.
   */
  protected FragmentPackageSendParamsContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Spinner categorySpinner, CardView categoryCard,
      TextView categoryLabel, Spinner sizeSpinner, CardView sizeCard, TextView sizeLabel,
      TextView hintText, RecyclerView optionsList, AppCompatImageView infoIcon,
      LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categorySpinner = categorySpinner;
    this.categoryCard = categoryCard;
    this.categoryLabel = categoryLabel;
    this.sizeSpinner = sizeSpinner;
    this.sizeCard = sizeCard;
    this.sizeLabel = sizeLabel;
    this.hintText = hintText;
    this.optionsList = optionsList;
    this.infoIcon = infoIcon;
    this.contentLayout = contentLayout;
  }
}
