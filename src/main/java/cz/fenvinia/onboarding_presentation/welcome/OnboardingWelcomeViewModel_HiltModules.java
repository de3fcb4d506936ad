package cz.fenvinia.onboarding_presentation.welcome;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = OnboardingWelcomeViewModel.class
)
public final class OnboardingWelcomeViewModel_HiltModules {
  private OnboardingWelcomeViewModel_HiltModules() {
  }

  /**
   * Declares no bindings; the private constructor prevents instances.
   */
  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static abstract class BindsModule {
    private BindsModule() {
    }
  }

  /**
   * Installed in ActivityRetainedComponent like BindsModule. provide() is static, so no module
   * instance is needed.
   */
  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
