package cz.fenvinia.app.user.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
   topLevelClass = RateDialogViewModel.class
)
public final class RateDialogViewModel_HiltModules {
   private RateDialogViewModel_HiltModules() {
   }

   @dagger.Module
   @InstallIn({ViewModelComponent.class})
   public abstract static class BindsModule {
      private BindsModule() {
      }
   }

   @dagger.Module
   @InstallIn({ActivityRetainedComponent.class})
   public static final class KeyModule {
      private KeyModule() {
      }

      // The key is the view model's fully qualified class name. Renaming or moving
      // RateDialogViewModel requires changing this string to match.
      public static String provide() {
         return "cz.fenvinia.app.user.viewmodel.RateDialogViewModel";
      }
   }
}
