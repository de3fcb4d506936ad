package cz.fenvinia.app.packages.presentation.package_tracking;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class PackageTrackingViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the two nested modules.
   */
  private PackageTrackingViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; KeyModule_ProvideFactory forwards to this method.
     */
    public static boolean provide()  {
      return true;
    }
  }
}
