/*
 * Singleton Dagger factory that supplies the view model's key-set entry. Every get() returns true
 * through KeyModule.keyEnabled.
 */
package cz.fenvinia.profile_presentation.contact_form.add_barcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProfileContactFormAddBarcodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   /**
    * Returns the shared instance. The holder class defers its creation until the first create()
    * call, and class initialization makes that creation thread-safe.
    */
   public static ProfileContactFormAddBarcodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return InstanceHolder.INSTANCE;
   }

   @Override
   public Boolean get() {
      return provide();
   }

   public static boolean provide() {
      return ProfileContactFormAddBarcodeViewModel_HiltModules.KeyModule.keyEnabled();
   }

   /**
    * Nested holder so the singleton is built on first use rather than when the outer class loads.
    */
   private static final class InstanceHolder {
      static final ProfileContactFormAddBarcodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileContactFormAddBarcodeViewModel_HiltModules_KeyModule_ProvideFactory();
   }
}
