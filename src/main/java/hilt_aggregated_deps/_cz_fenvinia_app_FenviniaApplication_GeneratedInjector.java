/*
 * Marker that lists the application's injector entry point for the singleton component, so
 * component assembly includes it.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "cz.fenvinia.app.FenviniaApplication_GeneratedInjector"
)
public class _cz_fenvinia_app_FenviniaApplication_GeneratedInjector {
}
