package cz.fenvinia.app.user.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Holds the two modules tied to BankAccountDetailViewModel; the private constructor keeps it from
 * being instantiated.
 */
@OriginatingElement(
    topLevelClass = BankAccountDetailViewModel.class
)
public final class BankAccountDetailViewModel_HiltModules {
  private BankAccountDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  /**
   * Installed in the singleton component, so its binding lasts as long as the application
   * component.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; there is no false case.
     */
    public static boolean provide() {
      return true;
    }
  }
}
