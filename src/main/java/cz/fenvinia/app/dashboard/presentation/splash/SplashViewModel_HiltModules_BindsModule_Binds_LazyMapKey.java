package cz.fenvinia.app.dashboard.presentation.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the class name of SplashViewModel, used as a lazy map key.
 */
@IdentifierNameString
@DaggerGenerated
public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified name; moving or renaming the class means updating
   * it.
   */
  public static String lazyClassKeyName = "cz.fenvinia.app.dashboard.presentation.splash.SplashViewModel";
}
