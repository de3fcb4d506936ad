package cz.fenvinia.profile_presentation.common_questions;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ProfileCommonQuestionViewModel.class
)
public final class ProfileCommonQuestionViewModel_HiltModules {
  /**
   * Holder for the nested modules only, never instantiated.
   */
  private ProfileCommonQuestionViewModel_HiltModules() {
  }

  /**
   * Lives in ActivityRetainedComponent, which outlives configuration changes. provide() always
   * returns true.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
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
