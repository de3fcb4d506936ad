/*
 * Provides the RegisterPushToken use case by fetching a UserSettingRepository, an
 * AppSettingRepository, a TokenRepository and a BackendUseCaseExecutor from four providers and
 * handing them, in that order, to the module's provideRegisterPushTokenUseCase. A null module
 * result becomes a NullPointerException, and the factory caches nothing, so each get() resolves
 * all four again.
 */
package cz.fenvinia.onboarding_domain.domain.di;

import cz.fenvinia.core.common.repository.TokenRepository;
import cz.fenvinia.core.setting.repository.AppSettingRepository;
import cz.fenvinia.core.setting.repository.UserSettingRepository;
import cz.fenvinia.core.util.BackendUseCaseExecutor;
import cz.fenvinia.onboarding_domain.domain.use_case.RegisterPushToken;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingDomainModule_ProvideRegisterPushTokenUseCaseFactory implements Factory<RegisterPushToken> {
  private Provider<UserSettingRepository> userSettingRepositoryProvider;

  private Provider<AppSettingRepository> appSettingRepositoryProvider;

  /**
   * TokenRepository is the type the module's provideTokenRepository produces in this document, so
   * resolving this provider may build a repository from its seven dependencies.
   */
  private Provider<TokenRepository> tokenRepositoryProvider;

  private Provider<BackendUseCaseExecutor> executorProvider;

  public static RegisterPushToken provideRegisterPushTokenUseCase(
      UserSettingRepository userSettingRepository, AppSettingRepository appSettingRepository,
      TokenRepository tokenRepository, BackendUseCaseExecutor executor) {
    // Static path with the same argument order; the null check still runs.
    return Preconditions.checkNotNullFromProvides(OnboardingDomainModule.INSTANCE.provideRegisterPushTokenUseCase(userSettingRepository, appSettingRepository, tokenRepository, executor));
  }

  @Override
  public RegisterPushToken get() {
    // Arguments are evaluated left to right, so the executor provider is called last and only if
    // the three repository lookups succeed.
    return provideRegisterPushTokenUseCase(userSettingRepositoryProvider.get(), appSettingRepositoryProvider.get(), tokenRepositoryProvider.get(), executorProvider.get());
  }

  /**
   * Private; only create builds the factory, and it stores the four providers without checking
   * them for null.
   */
  private OnboardingDomainModule_ProvideRegisterPushTokenUseCaseFactory(Provider<UserSettingRepository> userSettingRepositoryProvider, Provider<AppSettingRepository> appSettingRepositoryProvider, Provider<TokenRepository> tokenRepositoryProvider, Provider<BackendUseCaseExecutor> executorProvider) {
    this.userSettingRepositoryProvider = userSettingRepositoryProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.executorProvider = executorProvider;
  }

  public static OnboardingDomainModule_ProvideRegisterPushTokenUseCaseFactory create(Provider<UserSettingRepository> userSettingRepositoryProvider, Provider<AppSettingRepository> appSettingRepositoryProvider, Provider<TokenRepository> tokenRepositoryProvider, Provider<BackendUseCaseExecutor> executorProvider) {
    return new OnboardingDomainModule_ProvideRegisterPushTokenUseCaseFactory(userSettingRepositoryProvider, appSettingRepositoryProvider, tokenRepositoryProvider, executorProvider);
  }
}
