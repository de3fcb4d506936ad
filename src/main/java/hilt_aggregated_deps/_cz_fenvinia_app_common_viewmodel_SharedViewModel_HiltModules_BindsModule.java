/*
 * Records SharedViewModel's BindsModule for the ViewModel component, paired with its KeyModule
 * record in the activity-retained component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "cz.fenvinia.app.common.viewmodel.SharedViewModel_HiltModules.BindsModule"
)
public class _cz_fenvinia_app_common_viewmodel_SharedViewModel_HiltModules_BindsModule {
}
