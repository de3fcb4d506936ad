/*
 * Declares the abstract binding for the age-verification card that the services screen includes.
 * It exposes a description text, a switch and a title text as final fields, set once by the
 * protected constructor from views located by the concrete subclass.
 */
package cz.fenvinia.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class FragmentPackageSendServicesCardAgeVerificationBinding extends ViewDataBinding {
   public final TextView descriptionText;
   public final SwitchMaterial cardAgeVerificationSwitch;
   public final TextView cardAgeVerificationTitle;

   protected FragmentPackageSendServicesCardAgeVerificationBinding(Object bindingComponent, View root, int localFieldCount, TextView descriptionText, SwitchMaterial cardAgeVerificationSwitch, TextView cardAgeVerificationTitle) {
      super(bindingComponent, root, localFieldCount);
      this.descriptionText = descriptionText;
      this.cardAgeVerificationSwitch = cardAgeVerificationSwitch;
      this.cardAgeVerificationTitle = cardAgeVerificationTitle;
   }
}
