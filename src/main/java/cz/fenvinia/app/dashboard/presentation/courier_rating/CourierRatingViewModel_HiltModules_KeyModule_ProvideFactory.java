package cz.fenvinia.app.dashboard.presentation.courier_rating;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourierRatingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelKey();
  }

  /**
   * The key is a fixed string, so every call returns the same value and no provider is needed.
   */
  public static String provideViewModelKey() {
    return Preconditions.checkNotNullFromProvides(CourierRatingViewModel_HiltModules.KeyModule.viewModelKey());
  }

  private static final class InstanceHolder {
    private static final CourierRatingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourierRatingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
