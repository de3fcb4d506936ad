/*
 * Builds MapFilterViewModel instances for Dagger. The constructor and create only store the two
 * providers. get resolves an AnalyticsHelper and a MapFilterRepository and passes them to
 * newInstance, which calls the view model's constructor in that order.
 */
package cz.fenvinia.app.map.viewmodel;

import cz.fenvinia.app.map.repository.MapFilterRepository;
import cz.fenvinia.core.common.analytics.AnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapFilterViewModel_Factory implements Factory<MapFilterViewModel> {
  private Provider<AnalyticsHelper> analyticsHelperProvider;

  private Provider<MapFilterRepository> repositoryProvider;

  public MapFilterViewModel_Factory(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<MapFilterRepository> repositoryProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MapFilterViewModel_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<MapFilterRepository> repositoryProvider) {
    return new MapFilterViewModel_Factory(analyticsHelperProvider, repositoryProvider);
  }

  @Override
  public MapFilterViewModel get() {
    // Both providers are asked again on every call. Whether dependencies are shared between view
    // models therefore depends on their bindings, not on this factory.
    return newInstance(analyticsHelperProvider.get(), repositoryProvider.get());
  }

  public static MapFilterViewModel newInstance(AnalyticsHelper analyticsHelper,
      MapFilterRepository repository) {
    return new MapFilterViewModel(analyticsHelper, repository);
  }
}
