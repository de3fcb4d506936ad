/*
 * Supplies an OauthApi to the dependency graph by calling provideOauthApi on the ApiModule
 * instance it holds, with a Retrofit taken from its provider on each request.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.app.common.api.OauthApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvideOauthApiFactory implements Factory<OauthApi> {
  /**
   * Module instance given by the caller, because provideOauthApi is an instance method here and
   * needs a non-null module before get runs.
   */
  private ApiModule module;

  private Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideOauthApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OauthApi get() {
    // A Retrofit is requested from the provider on every call, so whether calls share one depends
    // on how that provider is scoped.
    return provideOauthApi(module, retrofitProvider.get());
  }

  public static OauthApi provideOauthApi(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get
    // never hands out a null OauthApi.
    return Preconditions.checkNotNullFromProvides(instance.provideOauthApi(retrofit));
  }
}
