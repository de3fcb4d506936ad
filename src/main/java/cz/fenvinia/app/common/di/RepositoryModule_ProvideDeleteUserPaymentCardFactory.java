/*
 * Supplies the DeleteUserPaymentCard use case, which RepositoryModule.provideDeleteUserPaymentCard
 * builds from a PayuRepository and an AppSettingRepository. The factory stores the module and two
 * providers. get() resolves them and forwards the values to the static method, which rejects a
 * null result. The metadata records Singleton scope but lists no qualifiers, so both repositories
 * come from plain, unqualified bindings, and any reuse of one instance must come from outside this
 * factory.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.app.user.payu.PayuRepository;
import cz.fenvinia.core.setting.repository.AppSettingRepository;
import cz.fenvinia.profile_domain.use_case.card_account.DeleteUserPaymentCard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds DeleteUserPaymentCard from PayuRepository and AppSettingRepository; every get() calls the
 * module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideDeleteUserPaymentCardFactory implements Factory<DeleteUserPaymentCard> {
  /**
   * Only the constructor sets this; every get() calls into the same module object.
   */
  private RepositoryModule module;

  private Provider<PayuRepository> payuRepositoryProvider;

  private Provider<AppSettingRepository> appSettingRepositoryProvider;

  /**
   * Arguments are kept in the module method's order: PayuRepository, then AppSettingRepository.
   */
  public RepositoryModule_ProvideDeleteUserPaymentCardFactory(RepositoryModule module, Provider<PayuRepository> payuRepositoryProvider, Provider<AppSettingRepository> appSettingRepositoryProvider) {
    this.module = module;
    this.payuRepositoryProvider = payuRepositoryProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
  }

  public static RepositoryModule_ProvideDeleteUserPaymentCardFactory create(RepositoryModule module, Provider<PayuRepository> payuRepositoryProvider, Provider<AppSettingRepository> appSettingRepositoryProvider) {
    return new RepositoryModule_ProvideDeleteUserPaymentCardFactory(module, payuRepositoryProvider, appSettingRepositoryProvider);
  }

  @Override
  public DeleteUserPaymentCard get() {
    // PayuRepository is resolved before AppSettingRepository; a failure in the first skips the
    // second.
    return provideDeleteUserPaymentCard(module, payuRepositoryProvider.get(), appSettingRepositoryProvider.get());
  }

  /**
   * A null instance throws NullPointerException.
   */
  public static DeleteUserPaymentCard provideDeleteUserPaymentCard(
      RepositoryModule instance, PayuRepository payuRepository,
      AppSettingRepository appSettingRepository) {
    // A null from provideDeleteUserPaymentCard surfaces as NullPointerException from
    // checkNotNullFromProvides.
    return (DeleteUserPaymentCard) Preconditions.checkNotNullFromProvides(instance.provideDeleteUserPaymentCard(payuRepository, appSettingRepository));
  }
}
