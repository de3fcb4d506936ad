package cz.fenvinia.profile_presentation.delete_account;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ProfileDeleteAccountViewModel.class
)
public final class ProfileDeleteAccountViewModel_HiltModules {
  /**
   * Holder for the two modules only; the private constructor prevents instances.
   */
  private ProfileDeleteAccountViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true; nothing here can switch the key off.
     */
    public static boolean provideEnabled() {
      return true;
    }
  }
}
