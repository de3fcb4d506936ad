/*
 * Provides DashboardRatingUseCase for Dagger by taking a DashboardRatingClient from its provider
 * and passing it to DashboardDomainModule.INSTANCE, and a null result becomes an exception. create
 * builds the factory, and the static provide method serves direct calls.
 */
package cz.fenvinia.app.dashboard.domain.di;

import cz.fenvinia.app.dashboard.domain.graphql.DashboardRatingClient;
import cz.fenvinia.app.dashboard.domain.use_case.DashboardRatingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardDomainModule_ProvideDashboardRatingUseCaseFactory implements Factory<DashboardRatingUseCase> {
  private Provider<DashboardRatingClient> clientProvider;

  private DashboardDomainModule_ProvideDashboardRatingUseCaseFactory(Provider<DashboardRatingClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static DashboardDomainModule_ProvideDashboardRatingUseCaseFactory create(Provider<DashboardRatingClient> clientProvider) {
    return new DashboardDomainModule_ProvideDashboardRatingUseCaseFactory(clientProvider);
  }

  @Override
  public DashboardRatingUseCase get() {
    // Each call fetches the client again and asks the module for a use case; this class stores
    // neither.
    return provideDashboardRatingUseCase(clientProvider.get());
  }

  public static DashboardRatingUseCase provideDashboardRatingUseCase(DashboardRatingClient client) {
    // Throws NullPointerException if the module returns null.
    return (DashboardRatingUseCase) Preconditions.checkNotNullFromProvides(DashboardDomainModule.INSTANCE.provideDashboardRatingUseCase(client));
  }
}
