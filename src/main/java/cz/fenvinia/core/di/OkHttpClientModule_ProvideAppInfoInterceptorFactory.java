/*
 * Supplies the AppInfoInterceptor that OkHttpClientModule builds from an AppSettingRepository and
 * a CoroutineDispatcher. get resolves both through their providers and passes them to
 * provideAppInfoInterceptor, which delegates to the module and rejects a null result. The
 * resulting interceptor is one of the two inputs to the OkHttpClient factory.
 */
package cz.fenvinia.core.di;

import cz.fenvinia.core.network.interceptors.AppInfoInterceptor;
import cz.fenvinia.core.setting.repository.AppSettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata marks the dispatcher dependency as the IoDispatcher one; Singleton is
 * recorded only as metadata, and this factory caches nothing.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("cz.fenvinia.core.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OkHttpClientModule_ProvideAppInfoInterceptorFactory implements Factory<AppInfoInterceptor> {
  private Provider<AppSettingRepository> repositoryProvider;

  private Provider<CoroutineDispatcher> dispatcherProvider;

  public OkHttpClientModule_ProvideAppInfoInterceptorFactory(
      Provider<AppSettingRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AppInfoInterceptor get() {
    // The repository provider is queried before the dispatcher provider, following left-to-right
    // argument evaluation.
    return provideAppInfoInterceptor(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static AppInfoInterceptor provideAppInfoInterceptor(AppSettingRepository repository,
      CoroutineDispatcher dispatcher) {
    // A null interceptor from the module makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(OkHttpClientModule.INSTANCE.provideAppInfoInterceptor(repository, dispatcher));
  }

  public static OkHttpClientModule_ProvideAppInfoInterceptorFactory create(Provider<AppSettingRepository> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new OkHttpClientModule_ProvideAppInfoInterceptorFactory(repositoryProvider, dispatcherProvider);
  }
}
