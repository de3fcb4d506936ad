package cz.fenvinia.app.dashboard.presentation.instant_review;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Must match InstantReviewViewModel's fully qualified name, and stay in step with the BindsModule
 * key.
 */
@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InstantReviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Fully qualified view model class name used as a lazy map key.
  public static String lazyClassKeyName = "cz.fenvinia.app.dashboard.presentation.instant_review.InstantReviewViewModel";
}
