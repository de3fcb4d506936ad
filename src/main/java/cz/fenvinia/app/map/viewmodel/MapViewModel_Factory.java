/*
 * Constructs MapViewModel for Dagger from six dependencies. These are a GeoapifyRepository, a
 * MapFilterRepository, a PpsRepository, an AnalyticsHelper, an AppSettingRepository and a
 * ClustersUseCases. The constructor and create only store the providers. get resolves each one and
 * hands the results to newInstance, which calls MapViewModel's constructor in the same positional
 * order.
 */
package cz.fenvinia.app.map.viewmodel;

import cz.fenvinia.app.map.repository.GeoapifyRepository;
import cz.fenvinia.app.map.repository.MapFilterRepository;
import cz.fenvinia.app.map.repository.PpsRepository;
import cz.fenvinia.core.common.analytics.AnalyticsHelper;
import cz.fenvinia.core.setting.repository.AppSettingRepository;
import cz.fenvinia.map_domain.wps.usecase.ClustersUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapViewModel_Factory implements Factory<MapViewModel> {
  /**
   * Each provider is kept unresolved; get asks it again on every call.
   */
  private Provider<GeoapifyRepository> geoapifyRepositoryProvider;

  private Provider<MapFilterRepository> mapFilterRepositoryProvider;

  private Provider<PpsRepository> ppsRepositoryProvider;

  private Provider<AnalyticsHelper> analyticsHelperProvider;

  private Provider<AppSettingRepository> appSettingRepositoryProvider;

  private Provider<ClustersUseCases> clustersUseCasesProvider;

  public MapViewModel_Factory(Provider<GeoapifyRepository> geoapifyRepositoryProvider,
      Provider<MapFilterRepository> mapFilterRepositoryProvider,
      Provider<PpsRepository> ppsRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider,
      Provider<ClustersUseCases> clustersUseCasesProvider) {
    this.geoapifyRepositoryProvider = geoapifyRepositoryProvider;
    this.mapFilterRepositoryProvider = mapFilterRepositoryProvider;
    this.ppsRepositoryProvider = ppsRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
    this.clustersUseCasesProvider = clustersUseCasesProvider;
  }

  public static MapViewModel_Factory create(
      Provider<GeoapifyRepository> geoapifyRepositoryProvider,
      Provider<MapFilterRepository> mapFilterRepositoryProvider,
      Provider<PpsRepository> ppsRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider,
      Provider<ClustersUseCases> clustersUseCasesProvider) {
    // Builds a new factory on every call; nothing is cached here.
    return new MapViewModel_Factory(geoapifyRepositoryProvider, mapFilterRepositoryProvider, ppsRepositoryProvider, analyticsHelperProvider, appSettingRepositoryProvider, clustersUseCasesProvider);
  }

  @Override
  public MapViewModel get() {
    // Java evaluates these arguments left to right. A provider that throws therefore stops
    // construction before later providers are asked. Each get call yields a new MapViewModel.
    return newInstance(geoapifyRepositoryProvider.get(), mapFilterRepositoryProvider.get(), ppsRepositoryProvider.get(), analyticsHelperProvider.get(), appSettingRepositoryProvider.get(), clustersUseCasesProvider.get());
  }

  public static MapViewModel newInstance(GeoapifyRepository geoapifyRepository,
      MapFilterRepository mapFilterRepository, PpsRepository ppsRepository,
      AnalyticsHelper analyticsHelper, AppSettingRepository appSettingRepository,
      ClustersUseCases clustersUseCases) {
    return new MapViewModel(geoapifyRepository, mapFilterRepository, ppsRepository, analyticsHelper, appSettingRepository, clustersUseCases);
  }
}
