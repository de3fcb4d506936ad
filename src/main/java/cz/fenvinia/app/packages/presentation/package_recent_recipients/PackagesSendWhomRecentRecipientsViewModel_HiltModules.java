/*
 * Groups two Hilt modules keyed to PackagesSendWhomRecentRecipientsViewModel: BindsModule is
 * installed in the ViewModelComponent and KeyModule in the SingletonComponent.
 */
package cz.fenvinia.app.packages.presentation.package_recent_recipients;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PackagesSendWhomRecentRecipientsViewModel.class
)
public final class PackagesSendWhomRecentRecipientsViewModel_HiltModules {
  /**
   * The private constructor keeps this class a namespace for the nested modules only.
   */
  private PackagesSendWhomRecentRecipientsViewModel_HiltModules() {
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
     * Always returns true; KeyModule_ProvideFactory delegates here for its Boolean.
     */
    public static boolean provide() {
      return true;
    }
  }
}
