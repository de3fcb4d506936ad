package cz.fenvinia.app.dashboard.presentation.rating;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the class name of RatingBannerViewModel, used as a lazy map key.
 */
@IdentifierNameString
@DaggerGenerated
public final class RatingBannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified name, so renaming or moving the class means
   * updating it.
   */
  public static String lazyClassKeyName = "cz.fenvinia.app.dashboard.presentation.rating.RatingBannerViewModel";
}
