/*
 * Builds VerifyPhoneNumber from the onboarding GraphQL client and an app setting repository, the
 * same pair the other verification use cases here take. create() stores both providers behind a
 * private constructor. Each get() queries the client first and the settings second, then passes
 * both to newInstance, which calls the constructor.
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
public final class VerifyPhoneNumber_Factory implements Factory<VerifyPhoneNumber> {
  private Provider<OnboardingClient> onboardingClientProvider;

  private Provider<AppSettingRepository> appSettingRepositoryProvider;

  @Override
  public VerifyPhoneNumber get() {
    // Every call builds a new use case. If the client provider throws, the settings provider is
    // never asked.
    return newInstance(onboardingClientProvider.get(), appSettingRepositoryProvider.get());
  }

  public static VerifyPhoneNumber newInstance(OnboardingClient onboardingClient,
      AppSettingRepository appSettingRepository) {
    // Usable directly with ready objects, bypassing the providers.
    return new VerifyPhoneNumber(onboardingClient, appSettingRepository);
  }

  private VerifyPhoneNumber_Factory(Provider<OnboardingClient> onboardingClientProvider, Provider<AppSettingRepository> appSettingRepositoryProvider) {
    this.onboardingClientProvider = onboardingClientProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
  }

  public static VerifyPhoneNumber_Factory create(Provider<OnboardingClient> onboardingClientProvider, Provider<AppSettingRepository> appSettingRepositoryProvider) {
    return new VerifyPhoneNumber_Factory(onboardingClientProvider, appSettingRepositoryProvider);
  }
}
