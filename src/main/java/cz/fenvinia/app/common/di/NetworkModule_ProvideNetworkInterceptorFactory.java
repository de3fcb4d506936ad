/*
 * Supplies the NetworkInterceptor, which NetworkModule builds from a Context, a
 * UserSettingRepository, a TokenRepository and a CoroutineDispatcher. The constructor stores the
 * module and the four providers. get() resolves them in parameter order and passes the values
 * through the static helper to provideNetworkInterceptor, throwing if the module returns null. The
 * qualifier metadata lists ApplicationContext and IoDispatcher, which match the Context and
 * dispatcher inputs, so those keys differ from unqualified Context or CoroutineDispatcher
 * bindings.
 */
package cz.fenvinia.app.common.di;

import android.content.Context;

import cz.fenvinia.app.common.api.NetworkInterceptor;
import cz.fenvinia.core.common.repository.TokenRepository;
import cz.fenvinia.core.setting.repository.UserSettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "cz.fenvinia.core.di.IoDispatcher"})
@DaggerGenerated
public final class NetworkModule_ProvideNetworkInterceptorFactory implements Factory<NetworkInterceptor> {
  private NetworkModule module;

  private Provider<Context> contextProvider;

  private Provider<UserSettingRepository> repositoryProvider;

  private Provider<TokenRepository> tokenRepositoryProvider;

  private Provider<CoroutineDispatcher> dispatcherProvider;

  public NetworkModule_ProvideNetworkInterceptorFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<UserSettingRepository> repositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static NetworkModule_ProvideNetworkInterceptorFactory create(NetworkModule module, Provider<Context> contextProvider, Provider<UserSettingRepository> repositoryProvider, Provider<TokenRepository> tokenRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new NetworkModule_ProvideNetworkInterceptorFactory(module, contextProvider, repositoryProvider, tokenRepositoryProvider, dispatcherProvider);
  }

  @Override
  public NetworkInterceptor get() {
    // Arguments are evaluated left to right, so the context provider is called first and the
    // dispatcher provider last. An exception from any provider stops the later ones from running.
    return provideNetworkInterceptor(module, contextProvider.get(), repositoryProvider.get(), tokenRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static NetworkInterceptor provideNetworkInterceptor(NetworkModule instance,
      Context context, UserSettingRepository repository, TokenRepository tokenRepository,
      CoroutineDispatcher dispatcher) {
    // A NullPointerException from here means the module's provideNetworkInterceptor returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkInterceptor(context, repository, tokenRepository, dispatcher));
  }
}
