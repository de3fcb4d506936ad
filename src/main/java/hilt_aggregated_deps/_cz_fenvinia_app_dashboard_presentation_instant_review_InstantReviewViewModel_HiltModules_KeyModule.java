/*
 * Records InstantReviewViewModel's KeyModule for the activity-retained component, paired with its
 * BindsModule record in the ViewModel component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "cz.fenvinia.app.dashboard.presentation.instant_review.InstantReviewViewModel_HiltModules.KeyModule"
)
public class _cz_fenvinia_app_dashboard_presentation_instant_review_InstantReviewViewModel_HiltModules_KeyModule {
}
