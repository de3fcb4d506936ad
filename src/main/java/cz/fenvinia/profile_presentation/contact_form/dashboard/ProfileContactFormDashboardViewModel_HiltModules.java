package cz.fenvinia.profile_presentation.contact_form.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class ProfileContactFormDashboardViewModel_HiltModules {
   private ProfileContactFormDashboardViewModel_HiltModules() {
   }

   @dagger.Module
   @InstallIn
   public abstract static class BindsModule {
      private BindsModule() {
      }
   }

   @dagger.Module
   @InstallIn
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
