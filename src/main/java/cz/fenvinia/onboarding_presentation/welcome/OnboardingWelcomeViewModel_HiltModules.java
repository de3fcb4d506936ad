/*
 * Registers OnboardingWelcomeViewModel with Hilt's view model lookup through two modules that
 * share one lazy class key. BindsModule puts the instance into the view model map of the
 * ViewModelComponent. KeyModule adds the class key to the key set in the activity-retained
 * component.
 */
package cz.fenvinia.onboarding_presentation.welcome;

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
    topLevelClass = OnboardingWelcomeViewModel.class
)
public final class OnboardingWelcomeViewModel_HiltModules {
  /**
   * Only holds the nested modules; the private constructor blocks instances.
   */
  private OnboardingWelcomeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OnboardingWelcomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnboardingWelcomeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides

    @IntoMap

    @LazyClassKey(OnboardingWelcomeViewModel.class)

    @HiltViewModelMap.KeySet

    public static boolean provide() {
      // The entry's key carries the registration; the value is a fixed true.
      return true;
    }
  }
}
