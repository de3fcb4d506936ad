package cz.fenvinia.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Three views of the age verification card. No variables are bound, so callers work with these
 * views directly.
 */
public abstract class FragmentPackageSendServicesCardAgeVerificationBinding extends ViewDataBinding {
   public final TextView descriptionText;
   public final SwitchMaterial ageSwitch;
   public final TextView titleText;

   protected FragmentPackageSendServicesCardAgeVerificationBinding(Object bindingComponent, View root, int localFieldCount, TextView descriptionText, SwitchMaterial ageSwitch, TextView titleText) {
      super(bindingComponent, root, localFieldCount);
      this.descriptionText = descriptionText;
      this.ageSwitch = ageSwitch;
      this.titleText = titleText;
   }
}
