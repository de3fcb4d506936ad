/*
 * Builds NotificationCenterViewModel from a NotificationCenterRepository, a PackageRepository and
 * an AnalyticsHelper. create stores the three providers. get pulls one value from each, in
 * constructor order, and passes them to newInstance. newInstance calls the constructor directly,
 * for callers that already hold the values. Nothing is cached, so each get creates a new view
 * model.
 */
package cz.fenvinia.app.notifications.viewmodel;

import cz.fenvinia.app.notifications.repository.NotificationCenterRepository;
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
public final class NotificationCenterViewModel_Factory implements Factory<NotificationCenterViewModel> {
  /**
   * Providers are kept rather than their values, so each dependency is resolved again on every
   * get.
   */
  private Provider<NotificationCenterRepository> repositoryProvider;

  private Provider<PackageRepository> packageRepositoryProvider;

  private Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Private constructor, so the factory is obtained only through create.
   */
  private NotificationCenterViewModel_Factory(Provider<NotificationCenterRepository> repositoryProvider, Provider<PackageRepository> packageRepositoryProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.packageRepositoryProvider = packageRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static NotificationCenterViewModel_Factory create(Provider<NotificationCenterRepository> repositoryProvider, Provider<PackageRepository> packageRepositoryProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new NotificationCenterViewModel_Factory(repositoryProvider, packageRepositoryProvider, analyticsHelperProvider);
  }

  @Override
  public NotificationCenterViewModel get() {
    // Resolves the repository first, then the package repository, then the analytics helper. Any
    // provider that throws stops construction before the later ones are asked.
    return newInstance(repositoryProvider.get(), packageRepositoryProvider.get(), analyticsHelperProvider.get());
  }

  /**
   * Static so the view model can be built from values already in hand, without providers.
   */
  public static NotificationCenterViewModel newInstance(NotificationCenterRepository repository,
      PackageRepository packageRepository, AnalyticsHelper analyticsHelper) {
    return new NotificationCenterViewModel(repository, packageRepository, analyticsHelper);
  }
}
