package cz.fenvinia.profile_presentation.personal_info_edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ProfilePersonalInfoEditViewModel.class
)
public final class ProfilePersonalInfoEditViewModel_HiltModules {
  /**
   * Private so this holder of nested modules is never instantiated.
   */
  private ProfilePersonalInfoEditViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. Only the presence of this binding matters, and the value never varies.
     */
    public static boolean provide() {
      return true;
    }
  }
}
