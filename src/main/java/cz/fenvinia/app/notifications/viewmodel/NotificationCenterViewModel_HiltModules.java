/*
 * Registers NotificationCenterViewModel with Hilt's view-model lookup, using two maps keyed by its
 * class. BindsModule, in ViewModelComponent, binds the injected instance as a ViewModel in
 * HiltViewModelMap. KeyModule, in ActivityRetainedComponent, adds a KeySet entry that marks the
 * class as one Hilt can create. Both modules key their entries with LazyClassKey.
 */
package cz.fenvinia.app.notifications.viewmodel;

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
    topLevelClass = NotificationCenterViewModel.class
)
public final class NotificationCenterViewModel_HiltModules {
  /**
   * Private constructor. The class only groups the two modules and is never instantiated.
   */
  private NotificationCenterViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationCenterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationCenterViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationCenterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters in the KeySet map. The value is a fixed marker.
      return true;
    }
  }
}
