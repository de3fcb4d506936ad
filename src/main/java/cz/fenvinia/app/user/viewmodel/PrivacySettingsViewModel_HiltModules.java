/*
 * Registers PrivacySettingsViewModel with Hilt's view model lookup through two modules keyed by
 * the same class. BindsModule, installed in the view model component, adds the view model to the
 * HiltViewModelMap-qualified map of ViewModel bindings. KeyModule, installed in the
 * activity-retained component, adds the same class key to the key set. That key set lets the
 * lookup recognize the class as injectable before any view model component exists.
 */
package cz.fenvinia.app.user.viewmodel;

import dagger.multibindings.LazyClassKey;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.Provides;
import dagger.Binds;
import androidx.lifecycle.ViewModel;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PrivacySettingsViewModel.class
)
public final class PrivacySettingsViewModel_HiltModules {
  /**
   * Private because this outer class only groups the nested modules.
   */
  private PrivacySettingsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PrivacySettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PrivacySettingsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean is a membership marker; removing this entry would drop the class from the key
     * set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PrivacySettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
