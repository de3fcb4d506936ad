package cz.fenvinia.app.packages.viewmodel.archive;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Holds the Hilt modules that register ArchiveViewModel. The private constructor prevents
 * instances.
 */
@OriginatingElement(
    topLevelClass = ArchiveViewModel.class
)
public final class ArchiveViewModel_HiltModules {
  private ArchiveViewModel_HiltModules() {
  }

  /**
   * Installed in ViewModelComponent and declares no bindings of its own.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  /**
   * Installed in SingletonComponent, so its flag is visible app-wide.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean isEnabled() {
      // Constant true, so ArchiveViewModel is always reported as enabled.
      return true;
    }
  }
}
