/*
 * Supplies a UserRepository that RepositoryModule builds from eight dependencies: the UserApi, the
 * UserDao, AppExecutors, a Moshi instance, three setting repositories (user, app and crypto) and a
 * CoroutineDispatcher. The component builds the factory through create. Each get resolves every
 * provider in declaration order and passes the values, with the module, to the static
 * provideUserRepository, which calls the module and rejects a null result. All fields are final
 * and set once in the constructor, so the factory's wiring cannot change after construction.
 */
package cz.fenvinia.app.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds the legacy UserRepository; one instance for the app.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"cz.fenvinia.core.di.IoDispatcher"})
@DaggerGenerated
public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<cz.fenvinia.app.user.repository.UserRepository> {
  private final RepositoryModule module;

  private final Provider<cz.fenvinia.app.user.api.UserApi> apiProvider;

  private final Provider<cz.fenvinia.app.user.dao.UserDao> daoProvider;

  private final Provider<cz.fenvinia.app.common.helper.AppExecutors> appExecutorsProvider;

  private final Provider<com.squareup.moshi.Moshi> moshiProvider;

  private final Provider<cz.fenvinia.core.setting.repository.UserSettingRepository> userSettingProvider;

  private final Provider<cz.fenvinia.core.setting.repository.AppSettingRepository> appSettingsProvider;

  // Among the factories here, only this one takes the CryptoSettingRepository.
  private final Provider<cz.fenvinia.core.setting.repository.CryptoSettingRepository> cryptoSettingProvider;

  private final Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider;

  // Assigns the nine references; no provider is resolved and nothing is null-checked at this
  // point.
  public RepositoryModule_ProvideUserRepositoryFactory(RepositoryModule module, Provider<cz.fenvinia.app.user.api.UserApi> apiProvider, Provider<cz.fenvinia.app.user.dao.UserDao> daoProvider, Provider<cz.fenvinia.app.common.helper.AppExecutors> appExecutorsProvider, Provider<com.squareup.moshi.Moshi> moshiProvider, Provider<cz.fenvinia.core.setting.repository.UserSettingRepository> userSettingProvider, Provider<cz.fenvinia.core.setting.repository.AppSettingRepository> appSettingsProvider, Provider<cz.fenvinia.core.setting.repository.CryptoSettingRepository> cryptoSettingProvider, Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.moshiProvider = moshiProvider;
    this.userSettingProvider = userSettingProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.cryptoSettingProvider = cryptoSettingProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public cz.fenvinia.app.user.repository.UserRepository get() {
    // The call receives nine arguments in order: the module, then the values of the eight
    // providers. An exception from any provider aborts the call before the module runs.
    return provideUserRepository(module, apiProvider.get(), daoProvider.get(), appExecutorsProvider.get(), moshiProvider.get(), userSettingProvider.get(), appSettingsProvider.get(), cryptoSettingProvider.get(), ioDispatcherProvider.get());
  }

  // Takes the same arguments as the constructor; nothing is resolved or null-checked here.
  public static RepositoryModule_ProvideUserRepositoryFactory create(RepositoryModule module, Provider<cz.fenvinia.app.user.api.UserApi> apiProvider, Provider<cz.fenvinia.app.user.dao.UserDao> daoProvider, Provider<cz.fenvinia.app.common.helper.AppExecutors> appExecutorsProvider, Provider<com.squareup.moshi.Moshi> moshiProvider, Provider<cz.fenvinia.core.setting.repository.UserSettingRepository> userSettingProvider, Provider<cz.fenvinia.core.setting.repository.AppSettingRepository> appSettingsProvider, Provider<cz.fenvinia.core.setting.repository.CryptoSettingRepository> cryptoSettingProvider, Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(module, apiProvider, daoProvider, appExecutorsProvider, moshiProvider, userSettingProvider, appSettingsProvider, cryptoSettingProvider, ioDispatcherProvider);
  }

  // Parameter order matches the module method; the three setting repositories have distinct types,
  // so swapping any two of them fails to compile.
  public static cz.fenvinia.app.user.repository.UserRepository provideUserRepository(RepositoryModule instance, cz.fenvinia.app.user.api.UserApi api, cz.fenvinia.app.user.dao.UserDao dao, cz.fenvinia.app.common.helper.AppExecutors appExecutors, com.squareup.moshi.Moshi moshi, cz.fenvinia.core.setting.repository.UserSettingRepository userSetting, cz.fenvinia.core.setting.repository.AppSettingRepository appSettings, cz.fenvinia.core.setting.repository.CryptoSettingRepository cryptoSetting, kotlinx.coroutines.CoroutineDispatcher ioDispatcher) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null; otherwise
    // the module's result is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(api, dao, appExecutors, moshi, userSetting, appSettings, cryptoSetting, ioDispatcher));
  }
}
