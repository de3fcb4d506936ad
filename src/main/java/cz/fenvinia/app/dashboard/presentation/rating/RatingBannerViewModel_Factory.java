/*
 * Builds RatingBannerViewModel instances. create stores a provider for the rating use case. Each
 * get call pulls one use case from that provider and passes it to newInstance, which calls the
 * constructor directly. A caller that already holds a use case can call newInstance without a
 * provider.
 */
package cz.fenvinia.app.dashboard.presentation.rating;

import cz.fenvinia.app.dashboard.domain.use_case.DashboardRatingUseCase;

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
    "rawtypes"
})
public final class RatingBannerViewModel_Factory implements Factory<RatingBannerViewModel> {
  // The provider is read once per get call, so whether view models share a use case depends on how
  // that binding is scoped.
  private Provider<DashboardRatingUseCase> dashboardRatingUseCaseProvider;

  private RatingBannerViewModel_Factory(Provider<DashboardRatingUseCase> dashboardRatingUseCaseProvider) {
    this.dashboardRatingUseCaseProvider = dashboardRatingUseCaseProvider;
  }

  public static RatingBannerViewModel_Factory create(Provider<DashboardRatingUseCase> dashboardRatingUseCaseProvider) {
    return new RatingBannerViewModel_Factory(dashboardRatingUseCaseProvider);
  }

  @Override
  public RatingBannerViewModel get() {
    // Each call returns a new view model.
    return newInstance(dashboardRatingUseCaseProvider.get());
  }

  public static RatingBannerViewModel newInstance(
      DashboardRatingUseCase dashboardRatingUseCase) {
    return new RatingBannerViewModel(dashboardRatingUseCase);
  }
}
