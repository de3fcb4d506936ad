/*
 * Holds the fully qualified CourierRatingViewModel class name as a string, used as the lazy map
 * key for its binding.
 */
package cz.fenvinia.app.dashboard.presentation.courier_rating;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CourierRatingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.app.dashboard.presentation.courier_rating.CourierRatingViewModel";
}
