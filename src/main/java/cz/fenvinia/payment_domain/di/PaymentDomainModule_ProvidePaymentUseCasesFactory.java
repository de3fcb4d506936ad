/*
 * Produces PaymentUseCases from a UserSettingRepository. The packets factories call a shared
 * module object, but this one keeps the PaymentDomainModule instance it was constructed with and
 * calls providePaymentUseCases on it. get() resolves the repository and passes both the module and
 * the repository to the static method.
 */
package cz.fenvinia.payment_domain.di;

import cz.fenvinia.core.setting.repository.UserSettingRepository;
import cz.fenvinia.payment_domain.use_case.PaymentUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentDomainModule_ProvidePaymentUseCasesFactory implements Factory<PaymentUseCases> {
  /**
   * The module that builds the result. If it is null, the call in providePaymentUseCases throws
   * NullPointerException.
   */
  private PaymentDomainModule module;

  private Provider<UserSettingRepository> userSettingRepositoryProvider;

  public PaymentDomainModule_ProvidePaymentUseCasesFactory(PaymentDomainModule module,
      Provider<UserSettingRepository> userSettingRepositoryProvider) {
    this.module = module;
    this.userSettingRepositoryProvider = userSettingRepositoryProvider;
  }

  public static PaymentDomainModule_ProvidePaymentUseCasesFactory create(PaymentDomainModule module,
      Provider<UserSettingRepository> userSettingRepositoryProvider) {
    return new PaymentDomainModule_ProvidePaymentUseCasesFactory(module, userSettingRepositoryProvider);
  }

  @Override
  public PaymentUseCases get() {
    // The module object is reused across calls, while the repository is resolved fresh each time.
    return providePaymentUseCases(module, userSettingRepositoryProvider.get());
  }

  public static PaymentUseCases providePaymentUseCases(PaymentDomainModule instance,
      UserSettingRepository userSettingRepository) {
    // A null return from the module method is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentUseCases(userSettingRepository));
  }
}
