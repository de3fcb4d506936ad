/*
 * Dagger factory that obtains Sandwich's ApiResponseCallAdapterFactory from NetworkModule. get()
 * delegates to the static provideApiResponseCallAdapterFactory, which calls the module's
 * no-argument method and passes the result through Dagger's non-null check.
 */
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
public final class NetworkModule_ProvideApiResponseCallAdapterFactoryFactory implements Factory<ApiResponseCallAdapterFactory> {
  /**
   * The only state: set once by the constructor and read on each get().
   */
  private NetworkModule module;

  public NetworkModule_ProvideApiResponseCallAdapterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  public static NetworkModule_ProvideApiResponseCallAdapterFactoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvideApiResponseCallAdapterFactoryFactory(module);
  }

  @Override
  public ApiResponseCallAdapterFactory get() {
    return provideApiResponseCallAdapterFactory(module);
  }

  public static ApiResponseCallAdapterFactory provideApiResponseCallAdapterFactory(
      NetworkModule instance) {
    // A null return from the module becomes a NullPointerException here, so anything injected from
    // this binding never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideApiResponseCallAdapterFactory());
  }
}
