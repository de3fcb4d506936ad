/*
 * Supplies a GetLegalConsent use case built by the module's provideGetLegalConsent from the same
 * two dependencies as the FetchAndStoreConsent factory: an AppSettingRepository and a
 * LegalConsentsRepository. Both come from providers at get() time, and a null module result is
 * rejected with a NullPointerException.
 */
package cz.fenvinia.onboarding_domain.domain.di;

import cz.fenvinia.core.setting.repository.AppSettingRepository;
import cz.fenvinia.onboarding_domain.domain.repository.LegalConsentsRepository;
import cz.fenvinia.onboarding_domain.domain.use_case.GetLegalConsent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingDomainModule_ProvideGetLegalConsentFactory implements Factory<GetLegalConsent> {
  private Provider<AppSettingRepository> appSettingRepositoryProvider;

  /**
   * This is queried after the app settings provider on every get(); the factory holds the
   * provider, never a repository instance.
   */
  private Provider<LegalConsentsRepository> legalConsentsRepositoryProvider;

  public static GetLegalConsent provideGetLegalConsent(AppSettingRepository appSettingRepository,
      LegalConsentsRepository legalConsentsRepository) {
    // Static route that bypasses the providers; the module result still goes through the null
    // check.
    return Preconditions.checkNotNullFromProvides(OnboardingDomainModule.INSTANCE.provideGetLegalConsent(appSettingRepository, legalConsentsRepository));
  }

  @Override
  public GetLegalConsent get() {
    return provideGetLegalConsent(appSettingRepositoryProvider.get(), legalConsentsRepositoryProvider.get());
  }

  /**
   * Private, so instances come only from create.
   */
  private OnboardingDomainModule_ProvideGetLegalConsentFactory(Provider<AppSettingRepository> appSettingRepositoryProvider, Provider<LegalConsentsRepository> legalConsentsRepositoryProvider) {
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
    this.legalConsentsRepositoryProvider = legalConsentsRepositoryProvider;
  }

  /**
   * Stores the two providers as given. A null provider is not rejected here and fails only when
   * get() calls it.
   */
  public static OnboardingDomainModule_ProvideGetLegalConsentFactory create(Provider<AppSettingRepository> appSettingRepositoryProvider, Provider<LegalConsentsRepository> legalConsentsRepositoryProvider) {
    return new OnboardingDomainModule_ProvideGetLegalConsentFactory(appSettingRepositoryProvider, legalConsentsRepositoryProvider);
  }
}
