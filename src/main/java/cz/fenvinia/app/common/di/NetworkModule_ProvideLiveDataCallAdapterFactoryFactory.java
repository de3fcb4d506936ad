/*
 * Supplies the LiveDataCallAdapterFactory from NetworkModule; the module method takes no
 * arguments, so the factory needs only the module it was built with.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.app.common.utils.LiveDataCallAdapterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty metadata means this binding has no scope and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideLiveDataCallAdapterFactoryFactory implements Factory<LiveDataCallAdapterFactory> {
  private NetworkModule module;

  public NetworkModule_ProvideLiveDataCallAdapterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  public static NetworkModule_ProvideLiveDataCallAdapterFactoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvideLiveDataCallAdapterFactoryFactory(module);
  }

  @Override
  public LiveDataCallAdapterFactory get() {
    // No instance is kept: each get() calls provideLiveDataCallAdapterFactory again.
    return provideLiveDataCallAdapterFactory(module);
  }

  public static LiveDataCallAdapterFactory provideLiveDataCallAdapterFactory(NetworkModule instance) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveDataCallAdapterFactory());
  }
}
