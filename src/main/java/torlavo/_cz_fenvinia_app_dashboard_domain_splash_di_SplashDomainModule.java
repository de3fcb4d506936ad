package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _cz_fenvinia_app_dashboard_domain_splash_di_SplashDomainModule {
}
