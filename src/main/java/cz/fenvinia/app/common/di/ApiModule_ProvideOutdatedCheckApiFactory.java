/*
 * Each get() fetches a Retrofit from the provider and has the held ApiModule build
 * OutdatedCheckApi on it. The Retrofit comes from a binding chosen by a @Named qualifier, and as
 * nothing declares a scope, caching is left to whoever holds this factory.
 */
package cz.fenvinia.app.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Creates the documents' versions service on the mobile API Retrofit.
 */
@ScopeMetadata
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class ApiModule_ProvideOutdatedCheckApiFactory implements Factory<cz.fenvinia.app.dashboard.domain.splash.api.OutdatedCheckApi> {
  private final ApiModule module;

  private final Provider<retrofit2.Retrofit> retrofitProvider;

  public ApiModule_ProvideOutdatedCheckApiFactory(ApiModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public cz.fenvinia.app.dashboard.domain.splash.api.OutdatedCheckApi get() {
    return provideOutdatedCheckApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideOutdatedCheckApiFactory create(ApiModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
    return new ApiModule_ProvideOutdatedCheckApiFactory(module, retrofitProvider);
  }

  // The static form takes the module as a parameter, so a component can call it without a factory
  // object; a null result throws NullPointerException.
  public static cz.fenvinia.app.dashboard.domain.splash.api.OutdatedCheckApi provideOutdatedCheckApi(ApiModule instance, retrofit2.Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideOutdatedCheckApi(retrofit));
  }
}
