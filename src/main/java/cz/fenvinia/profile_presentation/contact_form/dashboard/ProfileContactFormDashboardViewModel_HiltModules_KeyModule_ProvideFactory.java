/*
 * Singleton Dagger factory that yields the view model's key-set entry. Each get() returns true via
 * KeyModule.keyEnabled.
 */
package cz.fenvinia.profile_presentation.contact_form.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProfileContactFormDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   /**
    * Returns the one shared instance, which the holder class builds lazily and thread-safely
    * during class initialization.
    */
   public static ProfileContactFormDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return InstanceHolder.INSTANCE;
   }

   @Override
   public Boolean get() {
      return provide();
   }

   public static boolean provide() {
      return ProfileContactFormDashboardViewModel_HiltModules.KeyModule.keyEnabled();
   }

   /**
    * Holder whose static field is initialized only when create() first touches it.
    */
   private static final class InstanceHolder {
      static final ProfileContactFormDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileContactFormDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
   }
}
