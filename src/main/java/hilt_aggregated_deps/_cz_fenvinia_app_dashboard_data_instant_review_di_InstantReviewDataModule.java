/*
 * Records the instant review data module for the singleton component; another package has a module
 * with the same simple name.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "cz.fenvinia.app.dashboard.data.instant_review.di.InstantReviewDataModule"
)
public class _cz_fenvinia_app_dashboard_data_instant_review_di_InstantReviewDataModule {
}
