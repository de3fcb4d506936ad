/*
 * Registers MapFilterViewModel with Hilt's view-model map in two parts. BindsModule, installed in
 * ViewModelComponent, binds the view model into the ViewModel map under its class key. KeyModule,
 * installed in ActivityRetainedComponent, adds the same class key to the key set. The private
 * constructors keep both holders and the outer class from being instantiated.
 */
package cz.fenvinia.app.map.viewmodel;

import dagger.multibindings.LazyClassKey;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.Provides;
import dagger.Binds;
import androidx.lifecycle.ViewModel;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MapFilterViewModel.class
)
public final class MapFilterViewModel_HiltModules {
  private MapFilterViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MapFilterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MapFilterViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MapFilterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the entry is identified by its MapFilterViewModel class key.
      return true;
    }
  }
}
