/*
 * Registers ProfilePersonalInfoEditViewModel with Hilt's ViewModel lookup through two modules.
 * BindsModule, in the ViewModel component, adds the ViewModel to a map keyed by its class.
 * KeyModule, in the activity-retained component, adds the same class key to a key set.
 */
package cz.fenvinia.profile_presentation.personal_info_edit;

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
    topLevelClass = ProfilePersonalInfoEditViewModel.class
)
public final class ProfilePersonalInfoEditViewModel_HiltModules {
  private ProfilePersonalInfoEditViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProfilePersonalInfoEditViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfilePersonalInfoEditViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfilePersonalInfoEditViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value is only a marker; what counts is that the key is present.
      return true;
    }
  }
}
