/*
 * Records NetworkModule for the singleton component, so component assembly picks it up.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "cz.fenvinia.app.common.di.NetworkModule"
)
public class _cz_fenvinia_app_common_di_NetworkModule {
}
