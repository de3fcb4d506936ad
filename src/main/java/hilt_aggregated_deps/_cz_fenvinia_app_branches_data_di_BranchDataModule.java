/*
 * Records BranchDataModule as installed in the singleton component; only the annotation matters,
 * and the class is empty.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "cz.fenvinia.app.branches.data.di.BranchDataModule"
)
public class _cz_fenvinia_app_branches_data_di_BranchDataModule {
}
