/*
 * Registers ZBoxPickupViewModel with Hilt's lookup. BindsModule adds it to the
 * ViewModelComponent's ViewModel map. KeyModule adds its class key to the
 * ActivityRetainedComponent's key set, which Hilt checks before creating the view model.
 */
package cz.fenvinia.app.zbox.viewmodel;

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
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ZBoxPickupViewModel.class
)
public final class ZBoxPickupViewModel_HiltModules {
  /**
   * Holds the two modules only; the private constructor prevents instances.
   */
  private ZBoxPickupViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the view model to the ViewModel supertype under a lazy class key, avoiding early class
     * loading.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ZBoxPickupViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ZBoxPickupViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ZBoxPickupViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true is a filler; the key's presence in the set is the signal.
      return true;
    }
  }
}
