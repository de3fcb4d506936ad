/*
 * Builds UpdateConsent from an app setting repository and a legal consents repository, the same
 * pair that GetLegalConsent_Factory takes, in the same order. create() stores both providers
 * behind a private constructor. Each get() asks the settings provider, then the consents provider,
 * and passes both to newInstance, which calls the constructor.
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
public final class UpdateConsent_Factory implements Factory<UpdateConsent> {
  private Provider<AppSettingRepository> appSettingRepositoryProvider;

  /**
   * The field is typed to LegalConsentsRepository. Which object arrives here is decided by the
   * injector's bindings.
   */
  private Provider<LegalConsentsRepository> legalConsentsRepositoryProvider;

  @Override
  public UpdateConsent get() {
    // Nothing is cached. If the settings provider throws, the consents provider is not queried.
    return newInstance(appSettingRepositoryProvider.get(), legalConsentsRepositoryProvider.get());
  }

  public static UpdateConsent newInstance(AppSettingRepository appSettingRepository,
      LegalConsentsRepository legalConsentsRepository) {
    return new UpdateConsent(appSettingRepository, legalConsentsRepository);
  }

  private UpdateConsent_Factory(Provider<AppSettingRepository> appSettingRepositoryProvider, Provider<LegalConsentsRepository> legalConsentsRepositoryProvider) {
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
    this.legalConsentsRepositoryProvider = legalConsentsRepositoryProvider;
  }

  public static UpdateConsent_Factory create(Provider<AppSettingRepository> appSettingRepositoryProvider, Provider<LegalConsentsRepository> legalConsentsRepositoryProvider) {
    return new UpdateConsent_Factory(appSettingRepositoryProvider, legalConsentsRepositoryProvider);
  }
}
