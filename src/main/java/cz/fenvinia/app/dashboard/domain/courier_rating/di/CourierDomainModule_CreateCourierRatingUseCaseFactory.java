/*
 * Provides a CourierRatingUseCase by asking the CourierDomainModule singleton to combine a
 * CourierRatingRepository with an AnalyticsHelper. Both dependencies are fetched from their
 * providers on each get call and passed to the static createCourierRatingUseCase, which rejects a
 * null result. The providers are of type dagger.internal.Provider rather than
 * javax.inject.Provider, so create must be given Dagger's own provider type.
 */
package cz.fenvinia.app.dashboard.domain.courier_rating.di;

import cz.fenvinia.app.dashboard.domain.courier_rating.repository.CourierRatingRepository;
import cz.fenvinia.app.dashboard.domain.courier_rating.use_case.CourierRatingUseCase;
import cz.fenvinia.core.common.analytics.AnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourierDomainModule_CreateCourierRatingUseCaseFactory implements Factory<CourierRatingUseCase> {
  /**
   * Requested by the interface type, so the implementation that arrives is decided by the graph's
   * binding for CourierRatingRepository.
   */
  private Provider<CourierRatingRepository> repositoryProvider;

  private Provider<AnalyticsHelper> helperProvider;

  private CourierDomainModule_CreateCourierRatingUseCaseFactory(Provider<CourierRatingRepository> repositoryProvider, Provider<AnalyticsHelper> helperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
  }

  public static CourierDomainModule_CreateCourierRatingUseCaseFactory create(Provider<CourierRatingRepository> repositoryProvider, Provider<AnalyticsHelper> helperProvider) {
    return new CourierDomainModule_CreateCourierRatingUseCaseFactory(repositoryProvider, helperProvider);
  }

  @Override
  public CourierRatingUseCase get() {
    // The repository is fetched before the helper, which matters only if either provider has side
    // effects when it is read.
    return createCourierRatingUseCase(repositoryProvider.get(), helperProvider.get());
  }

  public static CourierRatingUseCase createCourierRatingUseCase(
      CourierRatingRepository repository, AnalyticsHelper helper) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException here, so
    // get never returns null.
    return Preconditions.checkNotNullFromProvides(CourierDomainModule.INSTANCE.createCourierRatingUseCase(repository, helper));
  }
}
