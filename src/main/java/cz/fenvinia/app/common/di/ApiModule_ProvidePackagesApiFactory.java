/*
 * Dagger factory that supplies a PackagesApi by passing a @Named-qualified Retrofit to
 * ApiModule.providePackagesApi. The constructor only stores its two inputs; get reads the Retrofit
 * provider and delegates to the static method on each call, with no caching.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.app.packages.api.PackagesApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidePackagesApiFactory implements Factory<PackagesApi> {
  private ApiModule module;

  private Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePackagesApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvidePackagesApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePackagesApiFactory(module, retrofitProvider);
  }

  @Override
  public PackagesApi get() {
    // The provider is queried anew on each call, and then the module builds the result.
    return providePackagesApi(module, retrofitProvider.get());
  }

  public static PackagesApi providePackagesApi(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null, so injected PackagesApi references
    // are non-null.
    return Preconditions.checkNotNullFromProvides(instance.providePackagesApi(retrofit));
  }
}
