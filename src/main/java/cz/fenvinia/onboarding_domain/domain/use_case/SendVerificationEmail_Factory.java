/*
 * Builds SendVerificationEmail from the onboarding GraphQL client and an app setting repository.
 * create() stores both providers behind a private constructor. Each get() asks the client provider
 * first and the settings provider second, then hands both to newInstance, which calls the
 * constructor.
 */
package cz.fenvinia.onboarding_domain.domain.use_case;

import cz.fenvinia.core.setting.repository.AppSettingRepository;
import cz.fenvinia.onboarding_domain.domain.graphql.OnboardingClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendVerificationEmail_Factory implements Factory<SendVerificationEmail> {
  private Provider<OnboardingClient> onboardingClientProvider;

  private Provider<AppSettingRepository> appSettingRepositoryProvider;

  @Override
  public SendVerificationEmail get() {
    // Nothing is cached, so every call builds a new use case. If the client provider throws, the
    // settings provider is never asked.
    return newInstance(onboardingClientProvider.get(), appSettingRepositoryProvider.get());
  }

  public static SendVerificationEmail newInstance(OnboardingClient onboardingClient,
      AppSettingRepository appSettingRepository) {
    // newInstance can also be called directly with ready objects, skipping the providers.
    return new SendVerificationEmail(onboardingClient, appSettingRepository);
  }

  private SendVerificationEmail_Factory(Provider<OnboardingClient> onboardingClientProvider, Provider<AppSettingRepository> appSettingRepositoryProvider) {
    this.onboardingClientProvider = onboardingClientProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
  }

  public static SendVerificationEmail_Factory create(Provider<OnboardingClient> onboardingClientProvider, Provider<AppSettingRepository> appSettingRepositoryProvider) {
    return new SendVerificationEmail_Factory(onboardingClientProvider, appSettingRepositoryProvider);
  }
}
