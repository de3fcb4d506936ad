package cz.fenvinia.app.packages.viewmodel.packages;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ClaimFormViewModel.class
)
public final class ClaimFormViewModel_HiltModules {
  private ClaimFormViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  /**
   * Installed in SingletonComponent, and its flag is consulted for ClaimFormViewModel.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean isEnabled() {
      // Constant true, so ClaimFormViewModel is always enabled.
      return true;
    }
  }
}
