/*
 * Registers SetEmailViewModel with Hilt's view-model lookup through two modules keyed by the same
 * class. BindsModule is installed in the view-model component and puts the view model into the
 * qualified ViewModel map. KeyModule is installed in the activity-retained component and puts a
 * flag into the HiltViewModelMap key-set map under that key.
 */
package cz.fenvinia.app.user.viewmodel;

import dagger.multibindings.LazyClassKey;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.Binds;
import androidx.lifecycle.ViewModel;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SetEmailViewModel.class
)
public final class SetEmailViewModel_HiltModules {
  private SetEmailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SetEmailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SetEmailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SetEmailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true. What marks the class is the key's presence in the key set.
      return true;
    }
  }
}
