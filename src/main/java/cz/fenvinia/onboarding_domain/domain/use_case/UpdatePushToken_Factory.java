/*
 * Builds UpdatePushToken by constructor injection. get pulls an AppSettingRepository from the
 * stored provider, and newInstance passes it to the constructor, so each get returns a new use
 * case.
 */
package cz.fenvinia.onboarding_domain.domain.use_case;

import cz.fenvinia.core.setting.repository.AppSettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdatePushToken_Factory implements Factory<UpdatePushToken> {
  private Provider<AppSettingRepository> appSettingRepositoryProvider;

  @Override
  public UpdatePushToken get() {
    return newInstance(appSettingRepositoryProvider.get());
  }

  /**
   * Static path for callers that already hold a repository and need no provider.
   */
  public static UpdatePushToken newInstance(AppSettingRepository appSettingRepository) {
    return new UpdatePushToken(appSettingRepository);
  }

  private UpdatePushToken_Factory(Provider<AppSettingRepository> appSettingRepositoryProvider) {
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
  }

  /**
   * The only way to obtain this factory, since the constructor is private; each call returns a new
   * factory around the given provider.
   */
  public static UpdatePushToken_Factory create(Provider<AppSettingRepository> appSettingRepositoryProvider) {
    return new UpdatePushToken_Factory(appSettingRepositoryProvider);
  }
}
