/*
 * Registers LanguageSettingsViewModel with Hilt's view model lookup through two modules that must
 * share one class key. BindsModule, installed in the view model component, adds the view model to
 * the HiltViewModelMap-qualified map of ViewModel bindings. KeyModule, installed in the
 * activity-retained component, adds the same key to the key set that marks the class as injectable
 * before a view model component exists.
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
    topLevelClass = LanguageSettingsViewModel.class
)
public final class LanguageSettingsViewModel_HiltModules {
  /**
   * Private so this grouping class is never instantiated.
   */
  private LanguageSettingsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LanguageSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LanguageSettingsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only marks membership in the key set; its value is never meaningful.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LanguageSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
