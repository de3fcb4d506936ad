/*
 * Provides the UpdatePushToken use case through OnboardingDomainModule. get resolves an
 * AppSettingRepository from its provider and hands it to provideUpdatePushToken. That method calls
 * provideUpdatePushTokenUseCase on the module's INSTANCE and fails through
 * checkNotNullFromProvides if the module returns null.
 */
package cz.fenvinia.onboarding_domain.domain.di;

import cz.fenvinia.core.setting.repository.AppSettingRepository;
import cz.fenvinia.onboarding_domain.domain.use_case.UpdatePushToken;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingDomainModule_ProvideUpdatePushTokenUseCaseFactory implements Factory<UpdatePushToken> {
  /**
   * Read on each get, so each use case may get its own repository or a shared one, depending on
   * the provider.
   */
  private Provider<AppSettingRepository> appSettingRepositoryProvider;

  @Override
  public UpdatePushToken get() {
    return provideUpdatePushToken(appSettingRepositoryProvider.get());
  }

  /**
   * Static so callers holding a repository can run the module method and its null check without a
   * factory.
   */
  public static UpdatePushToken provideUpdatePushToken(AppSettingRepository appSettingRepository) {
    return Preconditions.checkNotNullFromProvides(OnboardingDomainModule.INSTANCE.provideUpdatePushTokenUseCase(appSettingRepository));
  }

  /**
   * Private; callers go through create, which builds a new factory on each call.
   */
  private OnboardingDomainModule_ProvideUpdatePushTokenUseCaseFactory(Provider<AppSettingRepository> appSettingRepositoryProvider) {
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
  }

  public static OnboardingDomainModule_ProvideUpdatePushTokenUseCaseFactory create(Provider<AppSettingRepository> appSettingRepositoryProvider) {
    return new OnboardingDomainModule_ProvideUpdatePushTokenUseCaseFactory(appSettingRepositoryProvider);
  }
}
