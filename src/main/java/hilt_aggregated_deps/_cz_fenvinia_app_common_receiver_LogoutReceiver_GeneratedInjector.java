/*
 * Lists the logout receiver's injector entry point under the singleton component, not under a
 * fragment or activity component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "cz.fenvinia.app.common.receiver.LogoutReceiver_GeneratedInjector"
)
public class _cz_fenvinia_app_common_receiver_LogoutReceiver_GeneratedInjector {
}
