/*
 * Dagger factory for UserApi: get() pulls a Retrofit from retrofitProvider and hands it, with the
 * module, to the static provideUserApi. That method calls ApiModule.provideUserApi and rejects a
 * null result, and nothing is cached, so each get() asks the module again.
 */
package cz.fenvinia.app.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Creates the legacy user service on the LiveData-capable mobile API Retrofit.
 */
@ScopeMetadata
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class ApiModule_ProvideUserApiFactory implements Factory<cz.fenvinia.app.user.api.UserApi> {
  private final ApiModule module;

  // The qualifier metadata names javax.inject.Named, so the component's wiring, not this class,
  // decides which Retrofit arrives here.
  private final Provider<retrofit2.Retrofit> retrofitProvider;

  public ApiModule_ProvideUserApiFactory(ApiModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public cz.fenvinia.app.user.api.UserApi get() {
    return provideUserApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideUserApiFactory create(ApiModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
    return new ApiModule_ProvideUserApiFactory(module, retrofitProvider);
  }

  public static cz.fenvinia.app.user.api.UserApi provideUserApi(ApiModule instance, retrofit2.Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserApi(retrofit));
  }
}
