package cz.fenvinia.app.dashboard.presentation.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Must stay equal to DashboardViewModel's fully qualified name. The annotation lets shrinking
 * tools rewrite it on rename.
 */
@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Fully qualified view model class name used as a lazy map key.
  public static String lazyClassKeyName = "cz.fenvinia.app.dashboard.presentation.dashboard.DashboardViewModel";
}
