/*
 * Implements the services screen binding. It maps 18 slots, attaches seven included child bindings
 * and keeps them rebinding together. dirtyFlags is a bit mask: bits 1 to 64 are set when a child
 * at local field 0 to 6 reports field 0, and bit 128 is set only by invalidateAll. executeBindings
 * takes and clears the mask under the lock and calls appBarLayout.setPackageState(4) only when bit
 * 128 is set. It then runs the pending bindings of every child. hasPendingBindings and
 * invalidateAll also cascade to all seven children.
 */
package cz.fenvinia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FragmentPackageSendServicesBindingImpl extends FragmentPackageSendServicesBinding {
   /**
    * For each parent slot, records which layouts are included and which slots their bindings fill.
    * It is built in the static block.
    */
   private static final IncludedLayouts includedLayouts;
   /**
    * Holds only the plain views in slots 13 to 17. The coordinator and the cards (slots 0 to 5)
    * are located through their tags, and the included bindings through includedLayouts.
    */
   private static final SparseIntArray viewIdMap;
   private long dirtyFlags;

   public FragmentPackageSendServicesBindingImpl(DataBindingComponent bindingComponent, View root) {
      // The 18 slots are laid out as follows: 0 is the coordinator, 1 to 5 are the cards, 6 to 12
      // are the included bindings and 13 to 17 are plain views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewIdMap));
   }

   private FragmentPackageSendServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each cast must agree with the static tables. For example, bindings[7] is cast to the
      // cash-on-delivery card binding because setIncludes puts that layout into slot 7. The 7
      // given as localFieldCount matches cases 0 to 6 in onFieldChange.
      super(bindingComponent, root, 7, (ViewAppbarLayoutPackagesBinding)bindings[6], (CardView)bindings[4], (FragmentPackageSendServicesCardAgeVerificationBinding)bindings[10], (FragmentPackageSendServicesCardCashOnDeliveryBinding)bindings[7], (CardView)bindings[1], (CardView)bindings[2], (FragmentPackageSendServicesCardInsuranceBinding)bindings[8], (CardView)bindings[3], (FragmentPackageSendServicesCardInsurancePromoBinding)bindings[9], (CardView)bindings[5], (FragmentPackageSendServicesCardPromoCodeBinding)bindings[11], (CoordinatorLayout)bindings[0], (LinearLayout)bindings[15], (FloatingActionButton)bindings[17], (ViewProgressLayoutBinding)bindings[12], (NestedScrollView)bindings[13], (TextView)bindings[16], (Space)bindings[14]);
      // invalidateAll at the end replaces this -1 with 128.
      this.dirtyFlags = -1L;
      // Registers each included binding as contained by this one, so its rebind requests go
      // through this parent.
      this.setContainedBinding(this.appBarLayout);
      // Clears the tags mapBindings used to locate the cards and the coordinator.
      this.cardAgeVerification.setTag(null);
      this.setContainedBinding(this.ageVerificationBinding);
      this.setContainedBinding(this.cashOnDeliveryBinding);
      this.cardCashOnDelivery.setTag(null);
      this.cardInsurance.setTag(null);
      this.setContainedBinding(this.insuranceBinding);
      this.cardInsurancePromo.setTag(null);
      this.setContainedBinding(this.insurancePromoBinding);
      this.promoCard.setTag(null);
      this.setContainedBinding(this.promoCodeBinding);
      this.coordinator.setTag(null);
      this.setContainedBinding(this.progressBinding);
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Local field 0. Only child field id 0 counts: it ORs in bit 1 and returns true, which asks for
    * a rebind. Any other id returns false and leaves the mask unchanged.
    */
   private boolean onAppBarChanged(ViewAppbarLayoutPackagesBinding binding, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Local field 4; field id 0 sets bit 16.
    */
   private boolean onAgeVerificationChanged(FragmentPackageSendServicesCardAgeVerificationBinding binding, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 16L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Local field 2; field id 0 sets bit 4.
    */
   private boolean onCashOnDeliveryChanged(FragmentPackageSendServicesCardCashOnDeliveryBinding binding, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Local field 5; field id 0 sets bit 32.
    */
   private boolean onInsuranceChanged(FragmentPackageSendServicesCardInsuranceBinding binding, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 32L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Local field 6; field id 0 sets bit 64.
    */
   private boolean onInsurancePromoChanged(FragmentPackageSendServicesCardInsurancePromoBinding binding, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 64L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Local field 3; field id 0 sets bit 8.
    */
   private boolean onPromoCodeChanged(FragmentPackageSendServicesCardPromoCodeBinding binding, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 8L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Local field 1; field id 0 sets bit 2.
    */
   private boolean onProgressChanged(ViewProgressLayoutBinding binding, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
      boolean variableSet = true;
      return variableSet;
   }
   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Routes each local field id to the handler for the child at that index. For example, a
      // field-0 change in the promo code child arrives as case 3 and sets bit 8. Any id outside 0
      // to 6 returns false.
      switch(localFieldId) {
      case 0:
         return this.onAppBarChanged((ViewAppbarLayoutPackagesBinding)object, fieldId);
      case 1:
         return this.onProgressChanged((ViewProgressLayoutBinding)object, fieldId);
      case 2:
         return this.onCashOnDeliveryChanged((FragmentPackageSendServicesCardCashOnDeliveryBinding)object, fieldId);
      case 3:
         return this.onPromoCodeChanged((FragmentPackageSendServicesCardPromoCodeBinding)object, fieldId);
      case 4:
         return this.onAgeVerificationChanged((FragmentPackageSendServicesCardAgeVerificationBinding)object, fieldId);
      case 5:
         return this.onInsuranceChanged((FragmentPackageSendServicesCardInsuranceBinding)object, fieldId);
      case 6:
         return this.onInsurancePromoChanged((FragmentPackageSendServicesCardInsurancePromoBinding)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   protected void executeBindings() {
      long flags;
      // Takes a snapshot of the mask and clears it inside the lock. A change that arrives during
      // the rest of this pass sets new bits and is handled in the next pass.
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // After invalidateAll, the snapshot is 128, so setPackageState(4) runs. If only the promo
      // code changed, the snapshot is 8, 8 & 128 is 0, and the call is skipped. Bits 1 to 64 never
      // change this parent's own views.
      if ((flags & 128L) != 0L) {
         this.appBarLayout.setPackageState(4);
      }

      // All seven children run on every pass, in this fixed order, whatever bits were set.
      // appBarLayout runs after the setPackageState call above.
      ViewDataBinding.executeBindingsOn(this.appBarLayout);
      ViewDataBinding.executeBindingsOn(this.cashOnDeliveryBinding);
      ViewDataBinding.executeBindingsOn(this.insuranceBinding);
      ViewDataBinding.executeBindingsOn(this.insurancePromoBinding);
      ViewDataBinding.executeBindingsOn(this.ageVerificationBinding);
      ViewDataBinding.executeBindingsOn(this.promoCodeBinding);
      ViewDataBinding.executeBindingsOn(this.progressBinding);
   }

   @Override
   public boolean hasPendingBindings() {
      // Checks its own mask first, then each child in order, and returns true at the first one
      // with pending work. It returns false only when all eight bindings are clean.
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.appBarLayout.hasPendingBindings()) {
         return true;
      } else if (this.cashOnDeliveryBinding.hasPendingBindings()) {
         return true;
      } else if (this.insuranceBinding.hasPendingBindings()) {
         return true;
      } else if (this.insurancePromoBinding.hasPendingBindings()) {
         return true;
      } else if (this.ageVerificationBinding.hasPendingBindings()) {
         return true;
      } else if (this.promoCodeBinding.hasPendingBindings()) {
         return true;
      } else {
         return this.progressBinding.hasPendingBindings() ? true : false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, which drops any child bits already pending. Nothing is lost,
         // because executeBindings runs every child whatever the bits say.
         this.dirtyFlags = 128L;
      }

      // Each child is invalidated first, then this parent asks for one rebind, which runs them all
      // through executeBindings.
      this.appBarLayout.invalidateAll();
      this.cashOnDeliveryBinding.invalidateAll();
      this.insuranceBinding.invalidateAll();
      this.insurancePromoBinding.invalidateAll();
      this.ageVerificationBinding.invalidateAll();
      this.promoCodeBinding.invalidateAll();
      this.progressBinding.invalidateAll();
      this.requestRebind();
   }

   static {
      // The size 18 matches the slot count given to mapBindings.
      IncludedLayouts layouts = new IncludedLayouts(18);
      includedLayouts = layouts;
      // Parent slot 0 is the coordinator. view_appbar_layout_packages goes into slot 6 and
      // view_progress_layout into slot 12.
      layouts.setIncludes(0, new String[]{"view_appbar_layout_packages", "view_progress_layout"}, new int[]{6, 12}, new int[]{cz.fenvinia.app.R.layout.view_appbar_layout_packages, cz.fenvinia.app.R.layout.view_progress_layout});
      // Each card slot from 1 to 5 includes one card layout, whose bindings fill slots 7 to 11 in
      // the same order. For example, cardCashOnDelivery at slot 1 holds the cash-on-delivery card
      // at slot 7.
      includedLayouts.setIncludes(1, new String[]{"fragment_package_send_services_card_cash_on_delivery"}, new int[]{7}, new int[]{cz.fenvinia.app.R.layout.fragment_package_send_services_card_cash_on_delivery});
      includedLayouts.setIncludes(2, new String[]{"fragment_package_send_services_card_insurance"}, new int[]{8}, new int[]{cz.fenvinia.app.R.layout.fragment_package_send_services_card_insurance});
      includedLayouts.setIncludes(3, new String[]{"fragment_package_send_services_card_insurance_promo"}, new int[]{9}, new int[]{cz.fenvinia.app.R.layout.fragment_package_send_services_card_insurance_promo});
      includedLayouts.setIncludes(4, new String[]{"fragment_package_send_services_card_age_verification"}, new int[]{10}, new int[]{cz.fenvinia.app.R.layout.fragment_package_send_services_card_age_verification});
      includedLayouts.setIncludes(5, new String[]{"fragment_package_send_services_card_promo_code"}, new int[]{11}, new int[]{cz.fenvinia.app.R.layout.fragment_package_send_services_card_promo_code});
      SparseIntArray ids = new SparseIntArray();
      viewIdMap = ids;
      // These ids fill slots 13 to 17. titleText8 becomes sendPackageServicesTerms and
      // containerLayout becomes summaryCard.
      ids.put(cz.fenvinia.app.R.id.scrollView, 13);
      viewIdMap.put(cz.fenvinia.app.R.id.spacer, 14);
      viewIdMap.put(cz.fenvinia.app.R.id.containerLayout, 15);
      viewIdMap.put(cz.fenvinia.app.R.id.titleText8, 16);
      viewIdMap.put(cz.fenvinia.app.R.id.actionButton, 17);
   }
}
