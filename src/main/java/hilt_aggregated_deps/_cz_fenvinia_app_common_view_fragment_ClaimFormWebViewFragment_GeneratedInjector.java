/*
 * Lists ClaimFormWebViewFragment's injector entry point under the fragment component; the empty
 * class only carries this record.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "cz.fenvinia.app.common.view.fragment.ClaimFormWebViewFragment_GeneratedInjector"
)
public class _cz_fenvinia_app_common_view_fragment_ClaimFormWebViewFragment_GeneratedInjector {
}
