/*
 * Builds RegisterPushToken from four dependencies: a user setting repository, an app setting
 * repository, a token repository and a backend use-case executor. create() stores the four
 * providers behind a private constructor. Each get() queries them in that order and passes the
 * results to newInstance, which calls the constructor. No instance is kept.
 */
package cz.fenvinia.onboarding_domain.domain.use_case;

import cz.fenvinia.core.setting.repository.AppSettingRepository;
import cz.fenvinia.core.setting.repository.UserSettingRepository;
import cz.fenvinia.core.util.BackendUseCaseExecutor;
import cz.fenvinia.core.common.repository.TokenRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterPushToken_Factory implements Factory<RegisterPushToken> {
  private Provider<UserSettingRepository> userSettingRepositoryProvider;

  private Provider<AppSettingRepository> appSettingRepositoryProvider;

  /**
   * This TokenRepository is imported from core.common.repository, the same type
   * LegalConsentsRepositoryImpl takes. It is not the onboarding_domain type that the helpers'
   * BackendUseCaseExecutor needs.
   */
  private Provider<TokenRepository> tokenRepositoryProvider;

  /**
   * Likewise, this is core.util.BackendUseCaseExecutor. Despite the shared simple name, it is a
   * different class from the executor in onboarding_domain.domain.helpers.
   */
  private Provider<BackendUseCaseExecutor> backendUseCaseExecutorProvider;

  @Override
  public RegisterPushToken get() {
    // If any provider throws, those to its right are not queried and no use case is built.
    return newInstance(userSettingRepositoryProvider.get(), appSettingRepositoryProvider.get(), tokenRepositoryProvider.get(), backendUseCaseExecutorProvider.get());
  }

  public static RegisterPushToken newInstance(UserSettingRepository userSettingRepository,
      AppSettingRepository appSettingRepository, TokenRepository tokenRepository,
      BackendUseCaseExecutor backendUseCaseExecutor) {
    return new RegisterPushToken(userSettingRepository, appSettingRepository, tokenRepository, backendUseCaseExecutor);
  }

  private RegisterPushToken_Factory(Provider<UserSettingRepository> userSettingRepositoryProvider, Provider<AppSettingRepository> appSettingRepositoryProvider, Provider<TokenRepository> tokenRepositoryProvider, Provider<BackendUseCaseExecutor> backendUseCaseExecutorProvider) {
    this.userSettingRepositoryProvider = userSettingRepositoryProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.backendUseCaseExecutorProvider = backendUseCaseExecutorProvider;
  }

  public static RegisterPushToken_Factory create(Provider<UserSettingRepository> userSettingRepositoryProvider, Provider<AppSettingRepository> appSettingRepositoryProvider, Provider<TokenRepository> tokenRepositoryProvider, Provider<BackendUseCaseExecutor> backendUseCaseExecutorProvider) {
    return new RegisterPushToken_Factory(userSettingRepositoryProvider, appSettingRepositoryProvider, tokenRepositoryProvider, backendUseCaseExecutorProvider);
  }
}
