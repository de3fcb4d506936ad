/*
 * Registers ArchiveViewModel with Hilt's view model lookup through two modules keyed by the same
 * lazy class key. BindsModule, in the view model component, maps that key to the injected view
 * model typed as ViewModel. KeyModule, in the activity retained component, adds the same key to a
 * key set with a true value.
 */
package cz.fenvinia.app.packages.viewmodel.archive;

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

@OriginatingElement(topLevelClass = ArchiveViewModel.class)
public final class ArchiveViewModel_HiltModules {
  private ArchiveViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ArchiveViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ArchiveViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ArchiveViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide()  {
      return true;
    }
  }
}
