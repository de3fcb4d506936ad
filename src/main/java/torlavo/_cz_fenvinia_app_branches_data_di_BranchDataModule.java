package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _cz_fenvinia_app_branches_data_di_BranchDataModule {
}
