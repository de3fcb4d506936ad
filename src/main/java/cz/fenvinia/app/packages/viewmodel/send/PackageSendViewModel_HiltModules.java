package cz.fenvinia.app.packages.viewmodel.send;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PackageSendViewModel.class
)
public final class PackageSendViewModel_HiltModules {
  private PackageSendViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  /**
   * Installed in SingletonComponent, and its flag is consulted for PackageSendViewModel.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean isEnabled() {
      // Constant true, so this ViewModel is always enabled.
      return true;
    }
  }
}
