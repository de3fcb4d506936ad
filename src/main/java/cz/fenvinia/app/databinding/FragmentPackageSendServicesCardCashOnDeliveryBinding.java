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

/**
 * Views of the cash on delivery card. No variables are bound, so callers read and write the inputs
 * and toggle the switch themselves.
 */
public abstract class FragmentPackageSendServicesCardCashOnDeliveryBinding extends ViewDataBinding {
   public final TextInputEditText amountInput;
   public final TextView amountLabel;
   public final TextInputLayout amountLayout;
   public final TextView currencyLabel;
   public final TextView titleText;
   /**
    * This public rootLayout is slot 4 of the mapped array, not the card's root view, which the
    * concrete class keeps privately.
    */
   public final ConstraintLayout rootLayout;
   public final TextInputEditText accountInput;
   public final TextInputEditText bankInput;
   public final TextInputLayout accountLayout;
   public final TextInputEditText noteInput;
   public final TextInputLayout noteLayout;
   public final Barrier codBarrier;
   /**
    * A ConstraintLayout Group applies one visibility change to every view it references, so the
    * cash on delivery fields can be shown or hidden together.
    */
   public final Group codGroup;
   public final TextInputLayout variableLayout;
   public final TextView hintText;
   public final TextView subtitleText;
   public final SwitchMaterial enableSwitch;
   public final TextView footerText;

   protected FragmentPackageSendServicesCardCashOnDeliveryBinding(Object bindingComponent, View root, int localFieldCount, TextInputEditText amountInput, TextView amountLabel, TextInputLayout amountLayout, TextView currencyLabel, TextView titleText, ConstraintLayout rootLayout, TextInputEditText accountInput, TextInputEditText bankInput, TextInputLayout accountLayout, TextInputEditText noteInput, TextInputLayout noteLayout, Barrier codBarrier, Group codGroup, TextInputLayout variableLayout, TextView hintText, TextView subtitleText, SwitchMaterial enableSwitch, TextView footerText) {
      super(bindingComponent, root, localFieldCount);
      this.amountInput = amountInput;
      this.amountLabel = amountLabel;
      this.amountLayout = amountLayout;
      this.currencyLabel = currencyLabel;
      this.titleText = titleText;
      this.rootLayout = rootLayout;
      this.accountInput = accountInput;
      this.bankInput = bankInput;
      this.accountLayout = accountLayout;
      this.noteInput = noteInput;
      this.noteLayout = noteLayout;
      this.codBarrier = codBarrier;
      this.codGroup = codGroup;
      this.variableLayout = variableLayout;
      this.hintText = hintText;
      this.subtitleText = subtitleText;
      this.enableSwitch = enableSwitch;
      this.footerText = footerText;
   }
}
