/*
 * Records BranchDomainModule for installation in the ViewModel component; the empty class exists
 * only to carry this annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "cz.fenvinia.app.branches.domain.di.BranchDomainModule"
)
public class _cz_fenvinia_app_branches_domain_di_BranchDomainModule {
}
