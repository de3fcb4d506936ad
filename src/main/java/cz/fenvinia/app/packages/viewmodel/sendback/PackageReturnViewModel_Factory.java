/*
 * Builds PackageReturnViewModel for Dagger from a package repository and an analytics helper. The
 * two providers are kept. Each get call asks both for a value and passes the values to
 * newInstance, so every call yields a new view model. How long the dependencies live depends on
 * their own providers.
 */
package cz.fenvinia.app.packages.viewmodel.sendback;

import cz.fenvinia.app.packages.repository.PackageRepository;
import cz.fenvinia.core.common.analytics.AnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PackageReturnViewModel_Factory implements Factory<PackageReturnViewModel> {
  private final Provider<PackageRepository> packageRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public PackageReturnViewModel_Factory(Provider<PackageRepository> packageRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.packageRepositoryProvider = packageRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public PackageReturnViewModel get() {
    // The providers are read in constructor order: repository first, then analytics.
    return newInstance(packageRepositoryProvider.get(), analyticsHelperProvider.get());
  }

  public static PackageReturnViewModel_Factory create(
      Provider<PackageRepository> packageRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new PackageReturnViewModel_Factory(packageRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Lets a caller build the view model directly from ready values without going through providers.
   */
  public static PackageReturnViewModel newInstance(PackageRepository packageRepository,
      AnalyticsHelper analyticsHelper) {
    return new PackageReturnViewModel(packageRepository, analyticsHelper);
  }
}
