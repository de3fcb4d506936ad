/*
 * Provides a FetchAndStoreConsent use case by taking an AppSettingRepository and a
 * LegalConsentsRepository from their providers and passing them to the module's
 * provideFetchAndStoreConsent. The result is null-checked, and each get() repeats the lookup,
 * since nothing is stored besides the two providers.
 */
package cz.fenvinia.onboarding_domain.domain.di;

import cz.fenvinia.core.setting.repository.AppSettingRepository;
import cz.fenvinia.onboarding_domain.domain.repository.LegalConsentsRepository;
import cz.fenvinia.onboarding_domain.domain.use_case.FetchAndStoreConsent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingDomainModule_ProvideFetchAndStoreConsentFactory implements Factory<FetchAndStoreConsent> {
  private Provider<AppSettingRepository> appSettingRepositoryProvider;

  private Provider<LegalConsentsRepository> legalConsentsRepositoryProvider;

  public static FetchAndStoreConsent provideFetchAndStoreConsent(
      AppSettingRepository appSettingRepository, LegalConsentsRepository legalConsentsRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so consumers of FetchAndStoreConsent never receive null from this path.
    return Preconditions.checkNotNullFromProvides(OnboardingDomainModule.INSTANCE.provideFetchAndStoreConsent(appSettingRepository, legalConsentsRepository));
  }

  @Override
  public FetchAndStoreConsent get() {
    // The app settings provider is queried before the legal consents provider, matching the module
    // method's parameter order.
    return provideFetchAndStoreConsent(appSettingRepositoryProvider.get(), legalConsentsRepositoryProvider.get());
  }

  /**
   * Private; create is the only way to build this factory.
   */
  private OnboardingDomainModule_ProvideFetchAndStoreConsentFactory(Provider<AppSettingRepository> appSettingRepositoryProvider, Provider<LegalConsentsRepository> legalConsentsRepositoryProvider) {
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
    this.legalConsentsRepositoryProvider = legalConsentsRepositoryProvider;
  }

  public static OnboardingDomainModule_ProvideFetchAndStoreConsentFactory create(Provider<AppSettingRepository> appSettingRepositoryProvider, Provider<LegalConsentsRepository> legalConsentsRepositoryProvider) {
    return new OnboardingDomainModule_ProvideFetchAndStoreConsentFactory(appSettingRepositoryProvider, legalConsentsRepositoryProvider);
  }
}
