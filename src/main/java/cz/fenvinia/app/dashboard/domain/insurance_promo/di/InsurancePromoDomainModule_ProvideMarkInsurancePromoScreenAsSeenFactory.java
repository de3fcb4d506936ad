/*
 * Builds the MarkInsurancePromoScreenAsSeen use case for Dagger from a BackendUseCaseExecutor, an
 * InsurancePromoDataSource and an UpdateFeatureConfiguration. Each is read from its provider and
 * passed to InsurancePromoDomainModule.INSTANCE. The binding is marked ViewModelScoped, yet this
 * factory caches nothing: every get() makes a fresh call into the module.
 */
package cz.fenvinia.app.dashboard.domain.insurance_promo.di;

import cz.fenvinia.app.dashboard.domain.insurance_promo.datasource.InsurancePromoDataSource;
import cz.fenvinia.app.dashboard.domain.insurance_promo.use_case.MarkInsurancePromoScreenAsSeen;
import cz.fenvinia.core.util.BackendUseCaseExecutor;
import cz.fenvinia.onboarding_domain.domain.use_case.UpdateFeatureConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope annotation names Hilt's ViewModelScoped. It only describes the binding; no code in
 * this class enforces the reuse it implies.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class InsurancePromoDomainModule_ProvideMarkInsurancePromoScreenAsSeenFactory implements Factory<MarkInsurancePromoScreenAsSeen> {
  private Provider<BackendUseCaseExecutor> executorProvider;

  private Provider<InsurancePromoDataSource> dataSourceProvider;

  private Provider<UpdateFeatureConfiguration> configurationProvider;

  private InsurancePromoDomainModule_ProvideMarkInsurancePromoScreenAsSeenFactory(Provider<BackendUseCaseExecutor> executorProvider, Provider<InsurancePromoDataSource> dataSourceProvider, Provider<UpdateFeatureConfiguration> configurationProvider) {
    this.executorProvider = executorProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.configurationProvider = configurationProvider;
  }

  public static InsurancePromoDomainModule_ProvideMarkInsurancePromoScreenAsSeenFactory create(Provider<BackendUseCaseExecutor> executorProvider, Provider<InsurancePromoDataSource> dataSourceProvider, Provider<UpdateFeatureConfiguration> configurationProvider) {
    return new InsurancePromoDomainModule_ProvideMarkInsurancePromoScreenAsSeenFactory(executorProvider, dataSourceProvider, configurationProvider);
  }

  @Override
  public MarkInsurancePromoScreenAsSeen get() {
    // Dependencies are fetched left to right: executor, data source, then configuration.
    return provideMarkInsurancePromoScreenAsSeen(executorProvider.get(), dataSourceProvider.get(), configurationProvider.get());
  }

  public static MarkInsurancePromoScreenAsSeen provideMarkInsurancePromoScreenAsSeen(
      BackendUseCaseExecutor executor, InsurancePromoDataSource dataSource,
      UpdateFeatureConfiguration configuration) {
    // A null result from the module method raises NullPointerException instead of being returned.
    return (MarkInsurancePromoScreenAsSeen) Preconditions.checkNotNullFromProvides(InsurancePromoDomainModule.INSTANCE.provideMarkInsurancePromoScreenAsSeen(executor, dataSource, configuration));
  }
}
