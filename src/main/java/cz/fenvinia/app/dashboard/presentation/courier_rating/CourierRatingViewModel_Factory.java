/*
 * Creates CourierRatingViewModel instances by handing the constructor a CourierRatingUseCase taken
 * from the provider.
 */
package cz.fenvinia.app.dashboard.presentation.courier_rating;

import cz.fenvinia.app.dashboard.domain.courier_rating.use_case.CourierRatingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourierRatingViewModel_Factory implements Factory<CourierRatingViewModel> {
  /**
   * Resolved only on demand, so the use case and the objects behind it are built only when a view
   * model is requested.
   */
  private Provider<CourierRatingUseCase> useCaseProvider;

  private CourierRatingViewModel_Factory(Provider<CourierRatingUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static CourierRatingViewModel_Factory create(Provider<CourierRatingUseCase> useCaseProvider) {
    return new CourierRatingViewModel_Factory(useCaseProvider);
  }

  @Override
  public CourierRatingViewModel get() {
    // Each get returns a new view model, and nothing here keeps or reuses it.
    return newInstance(useCaseProvider.get());
  }

  public static CourierRatingViewModel newInstance(CourierRatingUseCase useCase) {
    // Plain constructor call with no null check on useCase.
    return new CourierRatingViewModel(useCase);
  }
}
