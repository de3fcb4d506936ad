package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _cz_fenvinia_app_common_viewmodel_PdfViewViewModel_HiltModules_KeyModule {
}
