/*
 * Supplies the ExternalNetworkInterceptor for Dagger. The factory keeps a NetworkModule and a
 * UserSettingRepository provider. get() resolves the repository, and the static helper passes both
 * to provideExternalNetworkInterceptor, throwing if that returns null. Unlike the
 * NetworkInterceptor factory, it needs no Context, token repository or dispatcher.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.app.common.api.ExternalNetworkInterceptor;
import cz.fenvinia.core.setting.repository.UserSettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideExternalNetworkInterceptorFactory implements Factory<ExternalNetworkInterceptor> {
  private NetworkModule module;

  private Provider<UserSettingRepository> repositoryProvider;

  public NetworkModule_ProvideExternalNetworkInterceptorFactory(NetworkModule module,
      Provider<UserSettingRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static NetworkModule_ProvideExternalNetworkInterceptorFactory create(NetworkModule module, Provider<UserSettingRepository> repositoryProvider) {
    return new NetworkModule_ProvideExternalNetworkInterceptorFactory(module, repositoryProvider);
  }

  @Override
  public ExternalNetworkInterceptor get() {
    // Each call resolves the settings repository and asks the module again, so this factory does
    // not reuse an interceptor.
    return provideExternalNetworkInterceptor(module, repositoryProvider.get());
  }

  public static ExternalNetworkInterceptor provideExternalNetworkInterceptor(
      NetworkModule instance, UserSettingRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideExternalNetworkInterceptor(repository));
  }
}
