package cz.fenvinia.app.dashboard.presentation.instant_review;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Must stay equal to InstantReviewViewModel's fully qualified name. The annotation lets shrinking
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
public final class InstantReviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Fully qualified view model class name used as a lazy map key.
  public static String lazyClassKeyName = "cz.fenvinia.app.dashboard.presentation.instant_review.InstantReviewViewModel";
}
