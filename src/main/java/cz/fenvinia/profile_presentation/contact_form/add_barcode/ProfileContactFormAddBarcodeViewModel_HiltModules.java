package cz.fenvinia.profile_presentation.contact_form.add_barcode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ProfileContactFormAddBarcodeViewModel.class
)
public final class ProfileContactFormAddBarcodeViewModel_HiltModules {
   private ProfileContactFormAddBarcodeViewModel_HiltModules() {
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
