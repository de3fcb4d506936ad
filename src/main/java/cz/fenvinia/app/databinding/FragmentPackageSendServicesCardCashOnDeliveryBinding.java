/*
 * Declares the abstract binding for the cash-on-delivery card that the services screen includes.
 * It exposes eighteen views: four text inputs and four input layouts, six text views, a switch, a
 * constraint-layout barrier, a group and a nested constraint layout. Each field is final and set
 * once by the protected constructor, whose parameter order the concrete subclass must follow when
 * it passes its mapped slots.
 */
package cz.fenvinia.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentPackageSendServicesCardCashOnDeliveryBinding extends ViewDataBinding {
   public final TextInputEditText cashOnDeliveryPrice;
   public final TextView amountLabel;
   public final TextInputLayout amountLayout;
   public final TextView currencyLabel;
   public final TextView cashOnDeliveryTitle;
   /**
    * This public cashOnDeliveryCrossBorder is slot 4 of the mapped array, not the card's root view, which the
    * concrete class keeps privately.
    */
   public final ConstraintLayout cashOnDeliveryCrossBorder;
   public final TextInputEditText cashOnDeliveryBankAccount;
   /**
    * Cast from slot 8, which is filled from R.id.bankInput.
    */
   public final TextInputEditText cashOnDeliveryPrice2;
   /**
    * Cast from slot 7, which is filled from R.id.cardContainer.
    */
   public final TextInputLayout cashOnDeliveryBankAccountLayout;
   /**
    * Cast from slot 11, which is filled from R.id.noteInput2.
    */
   public final TextInputEditText cashOnDeliveryPrice1;
   public final TextInputLayout cashOnDeliveryPrice1Layout;
   public final Barrier codBarrier;
   /**
    * A Group, cast from slot 12 (R.id.codGroup).
    */
   public final Group cashOnDeliveryDomestic;
   /**
    * Cast from slot 5, which is filled from R.id.variableLayout.
    */
   public final TextInputLayout cashOnDeliveryPrice2Layout;
   public final TextView cashOnDeliveryRounding;
   public final TextView subtitleText;
   /**
    * Cast from slot 3, which is filled from R.id.enableSwitch.
    */
   public final SwitchMaterial cashOnDeliverySwitch;
   public final TextView cashOnDeliveryMore;

   /**
    * Assigns each view exactly as given, with no null checks. Swapping two arguments of the same
    * type would compile but put the views in the wrong fields.
    */
   protected FragmentPackageSendServicesCardCashOnDeliveryBinding(Object bindingComponent, View root, int localFieldCount, TextInputEditText cashOnDeliveryPrice, TextView amountLabel, TextInputLayout amountLayout, TextView currencyLabel, TextView cashOnDeliveryTitle, ConstraintLayout cashOnDeliveryCrossBorder, TextInputEditText cashOnDeliveryBankAccount, TextInputEditText cashOnDeliveryPrice2, TextInputLayout cashOnDeliveryBankAccountLayout, TextInputEditText cashOnDeliveryPrice1, TextInputLayout cashOnDeliveryPrice1Layout, Barrier codBarrier, Group cashOnDeliveryDomestic, TextInputLayout cashOnDeliveryPrice2Layout, TextView cashOnDeliveryRounding, TextView subtitleText, SwitchMaterial cashOnDeliverySwitch, TextView cashOnDeliveryMore) {
      super(bindingComponent, root, localFieldCount);
      this.cashOnDeliveryPrice = cashOnDeliveryPrice;
      this.amountLabel = amountLabel;
      this.amountLayout = amountLayout;
      this.currencyLabel = currencyLabel;
      this.cashOnDeliveryTitle = cashOnDeliveryTitle;
      this.cashOnDeliveryCrossBorder = cashOnDeliveryCrossBorder;
      this.cashOnDeliveryBankAccount = cashOnDeliveryBankAccount;
      this.cashOnDeliveryPrice2 = cashOnDeliveryPrice2;
      this.cashOnDeliveryBankAccountLayout = cashOnDeliveryBankAccountLayout;
      this.cashOnDeliveryPrice1 = cashOnDeliveryPrice1;
      this.cashOnDeliveryPrice1Layout = cashOnDeliveryPrice1Layout;
      this.codBarrier = codBarrier;
      this.cashOnDeliveryDomestic = cashOnDeliveryDomestic;
      this.cashOnDeliveryPrice2Layout = cashOnDeliveryPrice2Layout;
      this.cashOnDeliveryRounding = cashOnDeliveryRounding;
      this.subtitleText = subtitleText;
      this.cashOnDeliverySwitch = cashOnDeliverySwitch;
      this.cashOnDeliveryMore = cashOnDeliveryMore;
   }
}
