package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _cz_fenvinia_app_common_view_fragment_ClaimFormWebViewFragment_GeneratedInjector {
}
