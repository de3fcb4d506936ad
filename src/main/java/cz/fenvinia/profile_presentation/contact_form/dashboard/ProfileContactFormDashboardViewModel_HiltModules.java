/*
 * Registers ProfileContactFormDashboardViewModel with Hilt's view model support using two modules.
 * BindsModule puts the view model into the map the view model component builds instances from.
 * KeyModule adds the class to the key set in the activity-retained component.
 */
package cz.fenvinia.profile_presentation.contact_form.dashboard;

import dagger.multibindings.LazyClassKey;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.Provides;
import dagger.Module;
import dagger.Binds;
import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ProfileContactFormDashboardViewModel.class
)
public final class ProfileContactFormDashboardViewModel_HiltModules {
   private ProfileContactFormDashboardViewModel_HiltModules() {
   }

   /**
    * Binds the concrete view model as a ViewModel map entry under its class key, for lookup by the
    * Hilt view model factory.
    */
   @Module
   @InstallIn(ViewModelComponent.class)
   public abstract static class BindsModule {
      private BindsModule() {
      }

      @Binds
      @IntoMap
      @LazyClassKey(ProfileContactFormDashboardViewModel.class)
      @HiltViewModelMap
      public abstract ViewModel binds(ProfileContactFormDashboardViewModel vm);
   }

   /**
    * The value true merely records the class in the key set; only the key is consulted.
    */
   @Module
   @InstallIn(ActivityRetainedComponent.class)
   public static final class KeyModule {
      private KeyModule() {
      }

      /**
       * Used by the key factory's provide(); it returns the same constant as provide() below.
       */
      public static boolean keyEnabled() {
         return true;
      }

      @Provides
      @IntoMap
      @LazyClassKey(ProfileContactFormDashboardViewModel.class)
      @HiltViewModelMap.KeySet
      public static boolean provide() {
        return true;
      }
   }
}
