/*
 * Records the branch detail ViewModel's BindsModule for the ViewModel component. It pairs with the
 * KeyModule record in the activity-retained component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "cz.fenvinia.app.branches.presentation.branches_detail.BranchDetailViewModel_HiltModules.BindsModule"
)
public class _cz_fenvinia_app_branches_presentation_branches_detail_BranchDetailViewModel_HiltModules_BindsModule {
}
