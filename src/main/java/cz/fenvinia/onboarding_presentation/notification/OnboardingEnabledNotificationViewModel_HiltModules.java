package cz.fenvinia.onboarding_presentation.notification;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = OnboardingEnabledNotificationViewModel.class
)
public final class OnboardingEnabledNotificationViewModel_HiltModules {
  private OnboardingEnabledNotificationViewModel_HiltModules() {
  }

  /**
   * Installed in the activity-retained component, whose lifetime spans configuration changes of
   * the activity.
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
