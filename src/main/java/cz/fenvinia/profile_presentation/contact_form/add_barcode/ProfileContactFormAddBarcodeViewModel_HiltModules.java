/*
 * Registers ProfileContactFormAddBarcodeViewModel with Hilt's view model support through two
 * modules. One binds the view model into the map the view model component uses to build instances.
 * The other adds its class key to the key set held in the activity-retained component.
 */
package cz.fenvinia.profile_presentation.contact_form.add_barcode;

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
    topLevelClass = ProfileContactFormAddBarcodeViewModel.class
)
public final class ProfileContactFormAddBarcodeViewModel_HiltModules {
   private ProfileContactFormAddBarcodeViewModel_HiltModules() {
   }

   /**
    * Binds the concrete view model as a ViewModel map entry keyed by its class, so the Hilt view
    * model factory can find it.
    */
   @Module
   @InstallIn(ViewModelComponent.class)
   public abstract static class BindsModule {
      private BindsModule() {
      }

      @Binds
      @IntoMap
      @LazyClassKey(ProfileContactFormAddBarcodeViewModel.class)
      @HiltViewModelMap
      public abstract ViewModel binds(ProfileContactFormAddBarcodeViewModel vm);
   }

   /**
    * The value true only marks the class as present in the key set; the map key carries the
    * meaning.
    */
   @Module
   @InstallIn(ActivityRetainedComponent.class)
   public static final class KeyModule {
      private KeyModule() {
      }

      /**
       * Called by the key factory's provide(). It returns the same constant as provide() below.
       */
      public static boolean keyEnabled() {
         return true;
      }

      @Provides
      @IntoMap
      @LazyClassKey(ProfileContactFormAddBarcodeViewModel.class)
      @HiltViewModelMap.KeySet
      public static boolean provide() {
        return true;
      }
   }
}
