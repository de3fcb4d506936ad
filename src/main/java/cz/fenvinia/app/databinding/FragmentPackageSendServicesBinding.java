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

/**
 * Base for the services screen. Seven members are bindings of included layouts rather than plain
 * views. The concrete subclass registers these as contained bindings, so a change inside one
 * reaches this binding.
 */
public abstract class FragmentPackageSendServicesBinding extends ViewDataBinding {
   /**
    * An included layout is exposed as its own binding object, so its views are reached through
    * this field rather than by a view lookup.
    */
   public final ViewAppbarLayoutPackagesBinding appBarLayout;
   public final CardView packagesCard;
   public final FragmentPackageSendServicesCardAgeVerificationBinding ageVerificationBinding;
   public final FragmentPackageSendServicesCardCashOnDeliveryBinding cashOnDeliveryBinding;
   public final CardView headerCard;
   public final CardView summaryCard;
   public final FragmentPackageSendServicesCardInsuranceBinding insuranceBinding;
   public final CardView insuranceCard;
   public final FragmentPackageSendServicesCardInsurancePromoBinding insurancePromoBinding;
   public final CardView promoCard;
   public final FragmentPackageSendServicesCardPromoCodeBinding promoCodeBinding;
   public final CoordinatorLayout coordinatorLayout;
   public final LinearLayout containerLayout;
   public final FloatingActionButton actionButton;
   public final ViewProgressLayoutBinding progressBinding;
   public final NestedScrollView scrollView;
   public final TextView titleText;
   public final Space spacer;

   /**
    * localFieldCount tells the superclass how many observed local fields to track. The subclass
    * passes 7, one per included binding.
    */
   protected FragmentPackageSendServicesBinding(Object bindingComponent, View root, int localFieldCount, ViewAppbarLayoutPackagesBinding appBarLayout, CardView packagesCard, FragmentPackageSendServicesCardAgeVerificationBinding ageVerificationBinding, FragmentPackageSendServicesCardCashOnDeliveryBinding cashOnDeliveryBinding, CardView headerCard, CardView summaryCard, FragmentPackageSendServicesCardInsuranceBinding insuranceBinding, CardView insuranceCard, FragmentPackageSendServicesCardInsurancePromoBinding insurancePromoBinding, CardView promoCard, FragmentPackageSendServicesCardPromoCodeBinding promoCodeBinding, CoordinatorLayout coordinatorLayout, LinearLayout containerLayout, FloatingActionButton actionButton, ViewProgressLayoutBinding progressBinding, NestedScrollView scrollView, TextView titleText, Space spacer) {
      super(bindingComponent, root, localFieldCount);
      this.appBarLayout = appBarLayout;
      this.packagesCard = packagesCard;
      this.ageVerificationBinding = ageVerificationBinding;
      this.cashOnDeliveryBinding = cashOnDeliveryBinding;
      this.headerCard = headerCard;
      this.summaryCard = summaryCard;
      this.insuranceBinding = insuranceBinding;
      this.insuranceCard = insuranceCard;
      this.insurancePromoBinding = insurancePromoBinding;
      this.promoCard = promoCard;
      this.promoCodeBinding = promoCodeBinding;
      this.coordinatorLayout = coordinatorLayout;
      this.containerLayout = containerLayout;
      this.actionButton = actionButton;
      this.progressBinding = progressBinding;
      this.scrollView = scrollView;
      this.titleText = titleText;
      this.spacer = spacer;
   }

   /**
    * Delegates with the default binding component registered through DataBindingUtil, which may be
    * null.
    */
   public static FragmentPackageSendServicesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   /**
    * The result is cast to this type, so the inflated layout must produce this binding class, or a
    * ClassCastException is thrown.
    */
   public static FragmentPackageSendServicesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      return (FragmentPackageSendServicesBinding)ViewDataBinding.inflateInternal(inflater, 2131492974, parent, attachToParent, bindingComponent);
   }
}
