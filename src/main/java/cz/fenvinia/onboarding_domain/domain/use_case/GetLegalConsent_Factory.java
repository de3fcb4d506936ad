/*
 * Builds GetLegalConsent from an app setting repository and a legal consents repository. create()
 * stores both providers behind a private constructor. Each get() asks the settings provider first
 * and the consents provider second, then passes both to newInstance, which calls the constructor.
 * Nothing is cached.
 */
package cz.fenvinia.onboarding_domain.domain.use_case;

import cz.fenvinia.core.setting.repository.AppSettingRepository;
import cz.fenvinia.onboarding_domain.domain.repository.LegalConsentsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLegalConsent_Factory implements Factory<GetLegalConsent> {
  private Provider<AppSettingRepository> appSettingRepositoryProvider;

  /**
   * The field is typed to LegalConsentsRepository, not LegalConsentsRepositoryImpl. Which object
   * fills it is decided by the injector's bindings.
   */
  private Provider<LegalConsentsRepository> legalConsentsRepositoryProvider;

  @Override
  public GetLegalConsent get() {
    // If the settings provider throws, the consents provider is never asked and no use case is
    // built.
    return newInstance(appSettingRepositoryProvider.get(), legalConsentsRepositoryProvider.get());
  }

  public static GetLegalConsent newInstance(AppSettingRepository appSettingRepository,
      LegalConsentsRepository legalConsentsRepository) {
    return new GetLegalConsent(appSettingRepository, legalConsentsRepository);
  }

  private GetLegalConsent_Factory(Provider<AppSettingRepository> appSettingRepositoryProvider, Provider<LegalConsentsRepository> legalConsentsRepositoryProvider) {
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
    this.legalConsentsRepositoryProvider = legalConsentsRepositoryProvider;
  }

  public static GetLegalConsent_Factory create(Provider<AppSettingRepository> appSettingRepositoryProvider, Provider<LegalConsentsRepository> legalConsentsRepositoryProvider) {
    return new GetLegalConsent_Factory(appSettingRepositoryProvider, legalConsentsRepositoryProvider);
  }
}
