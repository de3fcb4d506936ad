/*
 * Registers MainScreenViewModel with Hilt's view-model lookup through two Dagger modules that
 * share the same lazily resolved class key. BindsModule, installed in ViewModelComponent, puts the
 * view model into the HiltViewModelMap. KeyModule, installed in ActivityRetainedComponent, adds
 * that key to the key set with the value true.
 */
package cz.fenvinia.app.dashboard.viewmodel.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = MainScreenViewModel.class
)
public final class MainScreenViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of the two nested modules from being instantiated.
   */
  private MainScreenViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MainScreenViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MainScreenViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Dagger calls the static provide method directly, so this module is never instantiated.
     */
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MainScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
