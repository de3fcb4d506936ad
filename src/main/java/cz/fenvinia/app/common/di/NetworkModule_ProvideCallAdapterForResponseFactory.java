package cz.fenvinia.app.common.di;

import com.skydoves.sandwich.adapters.ApiResponseCallAdapterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The only dependency is the module itself. Each get() calls provideApiResponseCallAdapterFactory
 * again, since nothing is cached here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideCallAdapterForResponseFactory implements Factory<ApiResponseCallAdapterFactory> {
  private NetworkModule module;

  public NetworkModule_ProvideCallAdapterForResponseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ApiResponseCallAdapterFactory get() {
    return proxyProvideCallAdapterForResponse(module);
  }

  public static ApiResponseCallAdapterFactory proxyProvideCallAdapterForResponse(
      NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiResponseCallAdapterFactory());
  }
}
