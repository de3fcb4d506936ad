/*
 * Records SplashDomainModule for the singleton component, unlike the dashboard and insurance promo
 * domain modules.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "cz.fenvinia.app.dashboard.domain.splash.di.SplashDomainModule"
)
public class _cz_fenvinia_app_dashboard_domain_splash_di_SplashDomainModule {
}
