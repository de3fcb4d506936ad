/*
 * Records SplashDataModule for installation in the singleton component; only the annotation
 * carries meaning.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "cz.fenvinia.app.dashboard.data.splash.di.SplashDataModule"
)
public class _cz_fenvinia_app_dashboard_data_splash_di_SplashDataModule {
}
