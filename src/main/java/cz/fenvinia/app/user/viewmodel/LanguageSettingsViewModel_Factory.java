/*
 * Builds LanguageSettingsViewModel instances for injection from seven repositories and a coroutine
 * dispatcher. The factory keeps one provider per dependency and creates nothing until get runs.
 * get resolves all eight providers and hands the results to newInstance, which calls the view
 * model constructor, so every call returns a new view model. create wraps a new factory around
 * given providers. The constructor, create and newInstance take their parameters in one shared
 * order, matching the view model constructor. Adding or removing a dependency means changing all
 * four places consistently.
 */
package cz.fenvinia.app.user.viewmodel;

import cz.fenvinia.app.dashboard.domain.splash.repository.OutdatedCheckRepository;
import cz.fenvinia.app.map.repository.PpsRepository;
import cz.fenvinia.app.packages.repository.OrderRepository;
import cz.fenvinia.app.user.repository.DocumentRepository;
import cz.fenvinia.app.user.repository.UserRepository;
import cz.fenvinia.core.setting.repository.AppSettingRepository;
import cz.fenvinia.core.setting.repository.UserSettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier recorded here must be bound in the component graph for this factory's dependencies
 * to resolve. A missing binding under it stops the graph from building.
 */
@ScopeMetadata
@QualifierMetadata("cz.fenvinia.core.di.IoDispatcher")
@DaggerGenerated
public final class LanguageSettingsViewModel_Factory implements Factory<LanguageSettingsViewModel> {
  private final Provider<PpsRepository> ppsRepositoryProvider;

  private final Provider<DocumentRepository> documentRepositoryProvider;

  private final Provider<OutdatedCheckRepository> outdatedCheckRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserSettingRepository> userSettingRepositoryProvider;

  private final Provider<AppSettingRepository> appSettingRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The providers are only stored, never called, so a failing dependency surfaces only when get
   * runs, not when the factory is created.
   */
  public LanguageSettingsViewModel_Factory(Provider<PpsRepository> ppsRepositoryProvider,
      Provider<DocumentRepository> documentRepositoryProvider,
      Provider<OutdatedCheckRepository> outdatedCheckRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserSettingRepository> userSettingRepositoryProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.ppsRepositoryProvider = ppsRepositoryProvider;
    this.documentRepositoryProvider = documentRepositoryProvider;
    this.outdatedCheckRepositoryProvider = outdatedCheckRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userSettingRepositoryProvider = userSettingRepositoryProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LanguageSettingsViewModel get() {
    // Arguments are evaluated left to right. The PPS repository is resolved first and the
    // dispatcher last, and a provider that throws prevents the later providers from being called
    // and the view model from being built. Whether two get calls share repository instances
    // depends on the providers' scopes.
    return newInstance(ppsRepositoryProvider.get(), documentRepositoryProvider.get(), outdatedCheckRepositoryProvider.get(), userRepositoryProvider.get(), orderRepositoryProvider.get(), userSettingRepositoryProvider.get(), appSettingRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Lets callers construct the view model from dependencies they already hold, skipping the
   * providers. The arguments reach the constructor unchanged and in the same order.
   */
  public static LanguageSettingsViewModel newInstance(PpsRepository ppsRepository,
      DocumentRepository documentRepository, OutdatedCheckRepository outdatedCheckRepository,
      UserRepository userRepository, OrderRepository orderRepository,
      UserSettingRepository userSettingRepository, AppSettingRepository appSettingRepository,
      CoroutineDispatcher dispatcher) {
    return new LanguageSettingsViewModel(ppsRepository, documentRepository, outdatedCheckRepository, userRepository, orderRepository, userSettingRepository, appSettingRepository, dispatcher);
  }

  /**
   * Each call returns a new factory. The eight provider types are all distinct, and Provider is
   * invariant in its type argument, so passing providers in the wrong order fails to compile
   * instead of miswiring silently.
   */
  public static LanguageSettingsViewModel_Factory create(Provider<PpsRepository> ppsRepositoryProvider, Provider<DocumentRepository> documentRepositoryProvider, Provider<OutdatedCheckRepository> outdatedCheckRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<OrderRepository> orderRepositoryProvider, Provider<UserSettingRepository> userSettingRepositoryProvider, Provider<AppSettingRepository> appSettingRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LanguageSettingsViewModel_Factory(ppsRepositoryProvider, documentRepositoryProvider, outdatedCheckRepositoryProvider, userRepositoryProvider, orderRepositoryProvider, userSettingRepositoryProvider, appSettingRepositoryProvider, dispatcherProvider);
  }
}
