/*
 * Records InstantReviewPresentationModule for the singleton component, even though it sits in a
 * presentation package.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "cz.fenvinia.app.dashboard.presentation.instant_review.InstantReviewPresentationModule"
)
public class _cz_fenvinia_app_dashboard_presentation_instant_review_InstantReviewPresentationModule {
}
