/*
 * Records InsurancePromoDataModule for installation in the singleton component; the empty class
 * exists only to carry this annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "cz.fenvinia.app.dashboard.data.insurance_promo.di.InsurancePromoDataModule"
)
public class _cz_fenvinia_app_dashboard_data_insurance_promo_di_InsurancePromoDataModule {
}
