package cz.fenvinia.profile_presentation.documents;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ProfileDocumentsViewModel.class
)
public final class ProfileDocumentsViewModel_HiltModules {
  /**
   * Holder for the two modules only; the private constructor prevents instances.
   */
  private ProfileDocumentsViewModel_HiltModules() {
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
