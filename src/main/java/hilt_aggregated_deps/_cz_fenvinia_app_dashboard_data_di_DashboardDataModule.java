/*
 * Records DashboardDataModule for installation in the singleton component; only the annotation
 * carries meaning.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "cz.fenvinia.app.dashboard.data.di.DashboardDataModule"
)
public class _cz_fenvinia_app_dashboard_data_di_DashboardDataModule {
}
