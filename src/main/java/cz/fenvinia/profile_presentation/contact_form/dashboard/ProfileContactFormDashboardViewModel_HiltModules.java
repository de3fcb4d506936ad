package cz.fenvinia.profile_presentation.contact_form.dashboard;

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

   @dagger.Module
   @InstallIn(ViewModelComponent.class)
   public abstract static class BindsModule {
      private BindsModule() {
      }
   }

   @dagger.Module
   @InstallIn(SingletonComponent.class)
   public static final class KeyModule {
      private KeyModule() {
      }

      /**
       * Always true. The provide factory returns this value boxed.
       */
      public static boolean keyEnabled() {
         return true;
      }
   }
}
