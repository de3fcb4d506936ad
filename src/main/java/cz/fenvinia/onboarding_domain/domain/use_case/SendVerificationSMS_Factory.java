/*
 * Builds SendVerificationSMS from the same pair of dependencies as SendVerificationEmail: the
 * onboarding GraphQL client and an app setting repository. create() stores both providers behind a
 * private constructor. Each get() queries them client first and passes the results to newInstance,
 * which calls the constructor.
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
public final class SendVerificationSMS_Factory implements Factory<SendVerificationSMS> {
  private Provider<OnboardingClient> onboardingClientProvider;

  private Provider<AppSettingRepository> appSettingRepositoryProvider;

  @Override
  public SendVerificationSMS get() {
    // A new use case is built on every call. An exception from the client provider means the
    // settings provider is never asked.
    return newInstance(onboardingClientProvider.get(), appSettingRepositoryProvider.get());
  }

  public static SendVerificationSMS newInstance(OnboardingClient onboardingClient,
      AppSettingRepository appSettingRepository) {
    // Callers holding ready objects can use this directly, without providers.
    return new SendVerificationSMS(onboardingClient, appSettingRepository);
  }

  private SendVerificationSMS_Factory(Provider<OnboardingClient> onboardingClientProvider, Provider<AppSettingRepository> appSettingRepositoryProvider) {
    this.onboardingClientProvider = onboardingClientProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
  }

  public static SendVerificationSMS_Factory create(Provider<OnboardingClient> onboardingClientProvider, Provider<AppSettingRepository> appSettingRepositoryProvider) {
    return new SendVerificationSMS_Factory(onboardingClientProvider, appSettingRepositoryProvider);
  }
}
