/*
 * Registers RateDialogViewModel with Hilt's view-model lookup through two modules. BindsModule
 * puts the instance into the HiltViewModelMap map in ViewModelComponent, keyed by the class.
 * KeyModule adds the same class key to the key set in ActivityRetainedComponent.
 */
package cz.fenvinia.app.user.viewmodel;

import dagger.multibindings.LazyClassKey;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.Module;
import dagger.Binds;
import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
   topLevelClass = RateDialogViewModel.class
)
public final class RateDialogViewModel_HiltModules {
   /**
    * Private so the outer class serves only as a holder for the two nested modules.
    */
   private RateDialogViewModel_HiltModules() {
   }

   @Module
   @InstallIn(ViewModelComponent.class)
   public abstract static class BindsModule {
      private BindsModule() {
      }

      @Binds
      @IntoMap
      @LazyClassKey(RateDialogViewModel.class)
      @HiltViewModelMap
      public abstract ViewModel binds(RateDialogViewModel vm);
   }

   @Module
   @InstallIn(ActivityRetainedComponent.class)
   public static final class KeyModule {
      private KeyModule() {
      }

      @Provides
      @IntoMap
      @LazyClassKey(RateDialogViewModel.class)
      @HiltViewModelMap.KeySet
      public static boolean provide() {
         // The returned true only marks the class key as present in the key set.
         return true;
      }
   }
}
