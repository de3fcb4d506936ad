/*
 * Declares the abstract binding for the package-send confirmation content layout. It holds final
 * references to the layout's views and the bindable Boolean state that decides what those views
 * show. Its subclass, FragmentPackageSendConfirmationContentBindingImpl, fills every view field
 * once through the protected constructor and implements the eight abstract setters. Callers read
 * views straight from the public fields and push state through the setters. Four of the Booleans
 * can also be read back through getters, which return the stored field as is, null included.
 */
package cz.fenvinia.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentPackageSendConfirmationContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressDetail;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final TextView cardDetail;

  @NonNull
  public final TextView deliveryTitle;

  @NonNull
  public final MaterialButton payButton;

  @NonNull
  public final TextView paymentMethodDetail;

  @NonNull
  public final ImageView paymentMethodIcon;

  @NonNull
  public final TextView paymentMethodName;

  @NonNull
  public final TextView recipientEmail;

  @NonNull
  public final TextView recipientName;

  @NonNull
  public final TextView recipientPhone;

  @NonNull
  public final RecyclerView reviewList;

  @NonNull
  public final TextView sumWithoutVatText;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView vatDescription;

  @NonNull
  public final Group vatSummaryGroup;

  @NonNull
  public final TextView vatSummaryValue;

  /**
   * mPayuEnabled, mCsobEnabled, mGooglePayEnabled and mPaymentSelected are written only through
   * their abstract setters and have no getters. In the subclass those setters store the value
   * without setting a dirty bit, so changing one does not redraw any view by itself.
   */
  @Bindable
  protected Boolean mPayuEnabled;

  @Bindable
  protected Boolean mCsobEnabled;

  @Bindable
  protected Boolean mGooglePayEnabled;

  @Bindable
  protected Boolean mPaymentSelected;

  @NonNull
  public final CardView summaryCard;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final TextView codLabel;

  @NonNull
  public final TextView codValue;

  @NonNull
  public final TextView weightLabel;

  @NonNull
  public final TextView weightValue;

  @NonNull
  public final TextView insuranceLabel;

  @NonNull
  public final TextView insuranceValue;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final RecyclerView breakdownList;

  @NonNull
  public final CardView detailsCard;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextView optionsText;

  /**
   * Unlike the other fields, this is a nested binding for an included layout, not a View. The
   * subclass builds it with DividerBinding.bind when a view was found in its slot and passes null
   * when the slot is empty.
   */
  @NonNull
  public final DividerBinding divider;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final CardView footerCard;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageView footerIcon;

  @NonNull
  public final LinearLayout extrasLayout;

  @NonNull
  public final TextView extraLabelOne;

  @NonNull
  public final TextView extraValueOne;

  @NonNull
  public final TextView extraLabelTwo;

  @NonNull
  public final TextView extraValueTwo;

  @NonNull
  public final TextView extraLabelThree;

  @NonNull
  public final TextView extraValueThree;

  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView footnoteText;

  /**
   * These four Booleans drive the subclass's binding pass. cashOnDelivery together with showPrice
   * sets optionsLayout visibility, insured sets extrasLayout visibility, and insured together with
   * termsAccepted sets whether confirmButton is enabled. A null value counts as false in every
   * case.
   */
  @Bindable
  protected Boolean mCashOnDelivery;

  @Bindable
  protected Boolean mInsured;

  @Bindable
  protected Boolean mShowPrice;

  @Bindable
  protected Boolean mTermsAccepted;

  /**
   * Takes the root view, the observed-field count, and one argument per view field in a fixed
   * order that the subclass must match exactly. Many neighbouring parameters share a type, so a
   * swapped pair would still compile but put the wrong view in a field. The bindable fields stay
   * null until a setter runs.
   */
  protected FragmentPackageSendConfirmationContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView summaryCard, MaterialButton confirmButton,
      TextView priceLabel, TextView priceValue, TextView codLabel, TextView codValue,
      TextView weightLabel, TextView weightValue, TextView insuranceLabel,
      TextView insuranceValue, TextView totalLabel, RecyclerView breakdownList,
      CardView detailsCard, ImageView firstIcon, ImageView secondIcon,
      ConstraintLayout headerLayout, TextView headerText, LinearLayout optionsLayout,
      TextView optionsText, DividerBinding divider, FrameLayout frameContainer,
      ImageView thirdIcon, CardView footerCard, ConstraintLayout footerLayout,
      ImageView footerIcon, LinearLayout extrasLayout, TextView extraLabelOne,
      TextView extraValueOne, TextView extraLabelTwo, TextView extraValueTwo,
      TextView extraLabelThree, TextView extraValueThree, Group detailsGroup, TextView noteText,
      TextView footnoteText, TextView addressDetail, TextView addressText, MaterialButton backButton, TextView cardDetail, TextView deliveryTitle, MaterialButton payButton, TextView paymentMethodDetail, ImageView paymentMethodIcon, TextView paymentMethodName, TextView recipientEmail, TextView recipientName, TextView recipientPhone, RecyclerView reviewList, TextView sumWithoutVatText, TextView totalPrice, TextView vatDescription, Group vatSummaryGroup, TextView vatSummaryValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryCard = summaryCard;
    this.confirmButton = confirmButton;
    this.priceLabel = priceLabel;
    this.priceValue = priceValue;
    this.codLabel = codLabel;
    this.codValue = codValue;
    this.weightLabel = weightLabel;
    this.weightValue = weightValue;
    this.insuranceLabel = insuranceLabel;
    this.insuranceValue = insuranceValue;
    this.totalLabel = totalLabel;
    this.breakdownList = breakdownList;
    this.detailsCard = detailsCard;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.headerLayout = headerLayout;
    this.headerText = headerText;
    this.optionsLayout = optionsLayout;
    this.optionsText = optionsText;
    this.divider = divider;
    this.frameContainer = frameContainer;
    this.thirdIcon = thirdIcon;
    this.footerCard = footerCard;
    this.footerLayout = footerLayout;
    this.footerIcon = footerIcon;
    this.extrasLayout = extrasLayout;
    this.extraLabelOne = extraLabelOne;
    this.extraValueOne = extraValueOne;
    this.extraLabelTwo = extraLabelTwo;
    this.extraValueTwo = extraValueTwo;
    this.extraLabelThree = extraLabelThree;
    this.extraValueThree = extraValueThree;
    this.detailsGroup = detailsGroup;
    this.noteText = noteText;
    this.footnoteText = footnoteText;
    this.addressDetail = addressDetail;
    this.addressText = addressText;
    this.backButton = backButton;
    this.cardDetail = cardDetail;
    this.deliveryTitle = deliveryTitle;
    this.payButton = payButton;
    this.paymentMethodDetail = paymentMethodDetail;
    this.paymentMethodIcon = paymentMethodIcon;
    this.paymentMethodName = paymentMethodName;
    this.recipientEmail = recipientEmail;
    this.recipientName = recipientName;
    this.recipientPhone = recipientPhone;
    this.reviewList = reviewList;
    this.sumWithoutVatText = sumWithoutVatText;
    this.totalPrice = totalPrice;
    this.vatDescription = vatDescription;
    this.vatSummaryGroup = vatSummaryGroup;
    this.vatSummaryValue = vatSummaryValue;
  }

  /**
   * Each of these four setters pairs with the getter that follows it. The subclass stores the
   * value, sets a dirty bit and schedules a rebind. The getter therefore returns the new value at
   * once, while the views change only on the next binding pass.
   */
  public abstract void setCashOnDelivery(@Nullable Boolean cashOnDelivery);

  @Nullable
  public Boolean getCashOnDelivery() {
    return mCashOnDelivery;
  }

  public abstract void setInsured(@Nullable Boolean insured);

  @Nullable
  public Boolean getInsured() {
    return mInsured;
  }

  public abstract void setShowPrice(@Nullable Boolean showPrice);

  @Nullable
  public Boolean getShowPrice() {
    return mShowPrice;
  }

  public abstract void setTermsAccepted(@Nullable Boolean termsAccepted);

  @Nullable
  public Boolean getTermsAccepted() {
    return mTermsAccepted;
  }
  /**
   * The payment toggles have setters only; this class offers no way to read them back.
   */
  public abstract void setPayuEnabled(@Nullable Boolean payuEnabled);

  public abstract void setCsobEnabled(@Nullable Boolean csobEnabled);

  public abstract void setGooglePayEnabled(@Nullable Boolean googlePayEnabled);

  public abstract void setPaymentSelected(@Nullable Boolean paymentSelected);

}
