/*
 * Registers ProfileCommonQuestionViewModel with Hilt's ViewModel lookup in two steps. KeyModule
 * adds the class as a key to a key set in the activity-retained component, which marks it as a
 * known Hilt ViewModel. BindsModule, in the ViewModel component, maps that same class key to an
 * instance built by Dagger, so the factory can construct it on request.
 */
package cz.fenvinia.profile_presentation.common_questions;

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
    topLevelClass = ProfileCommonQuestionViewModel.class
)
public final class ProfileCommonQuestionViewModel_HiltModules {
  private ProfileCommonQuestionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfileCommonQuestionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the value is a constant true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProfileCommonQuestionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileCommonQuestionViewModel vm);
  }
}
