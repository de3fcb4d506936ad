/*
 * Records DashboardDomainModule for the ViewModel component, unlike the dashboard data modules,
 * which sit at singleton level.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "cz.fenvinia.app.dashboard.domain.di.DashboardDomainModule"
)
public class _cz_fenvinia_app_dashboard_domain_di_DashboardDomainModule {
}
