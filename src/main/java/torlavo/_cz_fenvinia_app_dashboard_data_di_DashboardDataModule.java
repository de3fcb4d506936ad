package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _cz_fenvinia_app_dashboard_data_di_DashboardDataModule {
}
