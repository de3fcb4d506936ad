/*
 * Builds InstantReviewViewModel from an InstantReviewUseCase, an AnalyticsHelper and a
 * FeatureConfigurationRepository. create stores a provider for each. get resolves all three in
 * that order and passes them to newInstance, which calls the constructor.
 */
package cz.fenvinia.app.dashboard.presentation.instant_review;

import cz.fenvinia.app.dashboard.domain.instant_review.use_case.InstantReviewUseCase;
import cz.fenvinia.app.user.repository.FeatureConfigurationRepository;
import cz.fenvinia.core.common.analytics.AnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InstantReviewViewModel_Factory implements Factory<InstantReviewViewModel> {
  // Held as providers so that nothing is built until get is called. Set once, in the private
  // constructor.
  private Provider<InstantReviewUseCase> instantReviewUseCaseProvider;

  private Provider<AnalyticsHelper> analyticsHelperProvider;

  private Provider<FeatureConfigurationRepository> featureConfigurationRepositoryProvider;

  private InstantReviewViewModel_Factory(Provider<InstantReviewUseCase> instantReviewUseCaseProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<FeatureConfigurationRepository> featureConfigurationRepositoryProvider) {
    this.instantReviewUseCaseProvider = instantReviewUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.featureConfigurationRepositoryProvider = featureConfigurationRepositoryProvider;
  }

  // Nothing is checked here. A null provider surfaces only as a NullPointerException when get
  // runs.
  public static InstantReviewViewModel_Factory create(Provider<InstantReviewUseCase> instantReviewUseCaseProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<FeatureConfigurationRepository> featureConfigurationRepositoryProvider) {
    return new InstantReviewViewModel_Factory(instantReviewUseCaseProvider, analyticsHelperProvider, featureConfigurationRepositoryProvider);
  }

  @Override
  public InstantReviewViewModel get() {
    // Every call returns a new view model, with the three providers called in constructor order.
    return newInstance(instantReviewUseCaseProvider.get(), analyticsHelperProvider.get(), featureConfigurationRepositoryProvider.get());
  }

  // Parameter order must track the view model constructor. Callers that already hold the objects
  // can use this without providers.
  public static InstantReviewViewModel newInstance(InstantReviewUseCase instantReviewUseCase,
      AnalyticsHelper analyticsHelper,
      FeatureConfigurationRepository featureConfigurationRepository) {
    return new InstantReviewViewModel(instantReviewUseCase, analyticsHelper, featureConfigurationRepository);
  }
}
