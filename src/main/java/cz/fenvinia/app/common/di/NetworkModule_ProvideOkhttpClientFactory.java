package cz.fenvinia.app.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

/**
 * Nothing here caches the client: every get() calls the module's provideOkHttpClient again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  private NetworkModule module;

  @Override
  public OkHttpClient get() {
    return proxyProvideOkhttpClient(module);
  }

  /**
   * A null instance throws NullPointerException before any client is built.
   */
  public static OkHttpClient proxyProvideOkhttpClient(NetworkModule instance) {
    return (OkHttpClient) Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
