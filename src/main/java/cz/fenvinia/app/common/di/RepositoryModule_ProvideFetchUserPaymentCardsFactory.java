/*
 * Produces the FetchUserPaymentCards use case from a PayuRepository and two setting repositories,
 * one app-wide and one per-user, by forwarding them to
 * RepositoryModule.provideFetchUserPaymentCards. get resolves the three providers on each call and
 * passes them, with the module, to the static helper, which rejects a null result. Between calls
 * the factory keeps only the module and the provider references fixed at construction.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.app.user.payu.PayuRepository;
import cz.fenvinia.core.setting.repository.AppSettingRepository;
import cz.fenvinia.core.setting.repository.UserSettingRepository;
import cz.fenvinia.profile_domain.use_case.account.FetchUserPaymentCards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds FetchUserPaymentCards; unlike DeleteUserPaymentCard it also needs UserSettingRepository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideFetchUserPaymentCardsFactory implements Factory<FetchUserPaymentCards> {
  private RepositoryModule module;

  private Provider<PayuRepository> payuRepositoryProvider;

  private Provider<AppSettingRepository> appSettingRepositoryProvider;

  private Provider<UserSettingRepository> userSettingRepositoryProvider;

  public RepositoryModule_ProvideFetchUserPaymentCardsFactory(RepositoryModule module, Provider<PayuRepository> payuRepositoryProvider, Provider<AppSettingRepository> appSettingRepositoryProvider, Provider<UserSettingRepository> userSettingRepositoryProvider) {
    this.module = module;
    this.payuRepositoryProvider = payuRepositoryProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
    this.userSettingRepositoryProvider = userSettingRepositoryProvider;
  }

  /**
   * Wraps the four arguments in a new factory; no provider is resolved until get runs.
   */
  public static RepositoryModule_ProvideFetchUserPaymentCardsFactory create(RepositoryModule module, Provider<PayuRepository> payuRepositoryProvider, Provider<AppSettingRepository> appSettingRepositoryProvider, Provider<UserSettingRepository> userSettingRepositoryProvider) {
    return new RepositoryModule_ProvideFetchUserPaymentCardsFactory(module, payuRepositoryProvider, appSettingRepositoryProvider, userSettingRepositoryProvider);
  }

  @Override
  public FetchUserPaymentCards get() {
    // Providers resolve left to right on every call, so a throwing PayuRepository provider stops
    // the two setting repositories.
    return provideFetchUserPaymentCards(module, payuRepositoryProvider.get(), appSettingRepositoryProvider.get(), userSettingRepositoryProvider.get());
  }

  /**
   * A null instance throws NullPointerException; arguments reach the module in the same order.
   */
  public static FetchUserPaymentCards provideFetchUserPaymentCards(
      RepositoryModule instance, PayuRepository payuRepository,
      AppSettingRepository appSettingRepository, UserSettingRepository userSettingRepository) {
    // The cast to FetchUserPaymentCards leaves the value as it is; checkNotNullFromProvides
    // already returns the module's result unchanged, or throws NullPointerException when that
    // result is null.
    return (FetchUserPaymentCards) Preconditions.checkNotNullFromProvides(instance.provideFetchUserPaymentCards(payuRepository, appSettingRepository, userSettingRepository));
  }
}
