/*
 * Registers ClaimFormViewModel with Hilt's view model lookup through two modules keyed by the same
 * lazy class key. BindsModule, in the view model component, maps that key to the injected view
 * model typed as ViewModel. KeyModule, in the activity retained component, adds the same key to a
 * key set with a true value.
 */
package cz.fenvinia.app.packages.viewmodel.packages;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = ClaimFormViewModel.class)
public final class ClaimFormViewModel_HiltModules {
  private ClaimFormViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ClaimFormViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ClaimFormViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ClaimFormViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide()  {
      return true;
    }
  }
}
