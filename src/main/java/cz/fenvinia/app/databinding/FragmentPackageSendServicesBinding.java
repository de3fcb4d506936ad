/*
 * Declares the abstract binding for the package services screen. It exposes the coordinator root,
 * a scroll view, a summary container, a terms text, a spacer, an action button and five cards. It
 * also exposes seven nested bindings for included layouts: the app bar, the progress overlay and
 * one per card. Through these nested fields, callers can reach views inside each included card
 * without searching for them. Inflation uses ViewDataBinding.inflateInternal with the
 * fragment_package_send_services layout. The concrete subclass passes every value to the protected
 * constructor and tracks the nested bindings as observed local fields.
 */
package cz.fenvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentPackageSendServicesBinding extends ViewDataBinding {
   /**
    * Binding of the included app bar layout. The subclass maps it into slot 6 and sets its package
    * state during a full rebind.
    */
   public final ViewAppbarLayoutPackagesBinding appBarLayout;
   public final CardView cardAgeVerification;
   /**
    * Card binding included inside cardAgeVerification (slot 10, nested in slot 4).
    */
   public final FragmentPackageSendServicesCardAgeVerificationBinding ageVerificationBinding;
   /**
    * Card binding included inside cardCashOnDelivery (slot 7, nested in slot 1).
    */
   public final FragmentPackageSendServicesCardCashOnDeliveryBinding cashOnDeliveryBinding;
   public final CardView cardCashOnDelivery;
   public final CardView cardInsurance;
   /**
    * Card binding included inside cardInsurance (slot 8, nested in slot 2).
    */
   public final FragmentPackageSendServicesCardInsuranceBinding insuranceBinding;
   public final CardView cardInsurancePromo;
   /**
    * Card binding included inside cardInsurancePromo (slot 9, nested in slot 3).
    */
   public final FragmentPackageSendServicesCardInsurancePromoBinding insurancePromoBinding;
   public final CardView promoCard;
   /**
    * Card binding included inside promoCard (slot 11, nested in slot 5).
    */
   public final FragmentPackageSendServicesCardPromoCodeBinding promoCodeBinding;
   public final CoordinatorLayout coordinator;
   /**
    * A LinearLayout that the subclass takes from R.id.containerLayout.
    */
   public final LinearLayout summaryCard;
   public final FloatingActionButton actionButton;
   /**
    * Binding of the included progress layout, placed directly under the coordinator in slot 12.
    */
   public final ViewProgressLayoutBinding progressBinding;
   public final NestedScrollView scrollView;
   /**
    * The subclass takes this view from R.id.titleText8.
    */
   public final TextView sendPackageServicesTerms;
   public final Space spacer;

   /**
    * The subclass passes 7 as localFieldCount, one for each nested binding. Each field is assigned
    * exactly as received.
    */
   protected FragmentPackageSendServicesBinding(Object bindingComponent, View root, int localFieldCount, ViewAppbarLayoutPackagesBinding appBarLayout, CardView cardAgeVerification, FragmentPackageSendServicesCardAgeVerificationBinding ageVerificationBinding, FragmentPackageSendServicesCardCashOnDeliveryBinding cashOnDeliveryBinding, CardView cardCashOnDelivery, CardView cardInsurance, FragmentPackageSendServicesCardInsuranceBinding insuranceBinding, CardView cardInsurancePromo, FragmentPackageSendServicesCardInsurancePromoBinding insurancePromoBinding, CardView promoCard, FragmentPackageSendServicesCardPromoCodeBinding promoCodeBinding, CoordinatorLayout coordinator, LinearLayout summaryCard, FloatingActionButton actionButton, ViewProgressLayoutBinding progressBinding, NestedScrollView scrollView, TextView sendPackageServicesTerms, Space spacer) {
      super(bindingComponent, root, localFieldCount);
      this.appBarLayout = appBarLayout;
      this.cardAgeVerification = cardAgeVerification;
      this.ageVerificationBinding = ageVerificationBinding;
      this.cashOnDeliveryBinding = cashOnDeliveryBinding;
      this.cardCashOnDelivery = cardCashOnDelivery;
      this.cardInsurance = cardInsurance;
      this.insuranceBinding = insuranceBinding;
      this.cardInsurancePromo = cardInsurancePromo;
      this.insurancePromoBinding = insurancePromoBinding;
      this.promoCard = promoCard;
      this.promoCodeBinding = promoCodeBinding;
      this.coordinator = coordinator;
      this.summaryCard = summaryCard;
      this.actionButton = actionButton;
      this.progressBinding = progressBinding;
      this.scrollView = scrollView;
      this.sendPackageServicesTerms = sendPackageServicesTerms;
      this.spacer = spacer;
   }

   /**
    * Delegates with the default binding component.
    */
   public static FragmentPackageSendServicesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   /**
    * The cast assumes that the binding created for this layout id is of this type.
    */
   public static FragmentPackageSendServicesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      return (FragmentPackageSendServicesBinding)ViewDataBinding.inflateInternal(inflater, cz.fenvinia.app.R.layout.fragment_package_send_services, parent, attachToParent, bindingComponent);
   }
}
