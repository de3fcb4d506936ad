/*
 * Registers OnboardingSelectCountryViewModel with Hilt's ViewModel lookup in two modules; the
 * outer class and both modules have private constructors and cannot be instantiated.
 */
package cz.fenvinia.onboarding_presentation.select_country;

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
    topLevelClass = OnboardingSelectCountryViewModel.class
)
public final class OnboardingSelectCountryViewModel_HiltModules {
  private OnboardingSelectCountryViewModel_HiltModules() {
  }

  /**
   * KeyModule, in the activity-retained component, adds this ViewModel's class key to the key set
   * that marks Hilt ViewModels; the value true carries no other meaning.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OnboardingSelectCountryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * BindsModule, in the ViewModel component, maps the same class key to the injected ViewModel so
   * that the Hilt factory can build it by class.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OnboardingSelectCountryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnboardingSelectCountryViewModel vm);
  }
}
