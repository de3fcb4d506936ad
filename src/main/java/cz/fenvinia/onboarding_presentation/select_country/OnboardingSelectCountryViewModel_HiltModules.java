package cz.fenvinia.onboarding_presentation.select_country;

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
   * Lives in the activity-retained component, which outlasts configuration changes of the
   * activity.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. The key factory passes this value on for the view model's key.
     */
    public static boolean isEnabled() {
      return true;
    }
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }
}
