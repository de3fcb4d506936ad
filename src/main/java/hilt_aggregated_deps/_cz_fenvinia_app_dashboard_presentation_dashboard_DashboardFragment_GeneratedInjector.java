/*
 * Lists the dashboard fragment's injector entry point under the fragment component, so the
 * assembled fragment component includes that injector interface.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "cz.fenvinia.app.dashboard.presentation.dashboard.DashboardFragment_GeneratedInjector"
)
public class _cz_fenvinia_app_dashboard_presentation_dashboard_DashboardFragment_GeneratedInjector {
}
