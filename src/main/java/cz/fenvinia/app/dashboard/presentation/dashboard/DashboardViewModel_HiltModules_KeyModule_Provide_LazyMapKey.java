package cz.fenvinia.app.dashboard.presentation.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Must match DashboardViewModel's fully qualified name, and stay in step with the BindsModule key.
 */
@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Fully qualified view model class name used as a lazy map key.
  public static String lazyClassKeyName = "cz.fenvinia.app.dashboard.presentation.dashboard.DashboardViewModel";
}
