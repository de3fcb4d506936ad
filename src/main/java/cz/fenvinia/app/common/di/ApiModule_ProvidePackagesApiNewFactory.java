/*
 * Dagger factory that builds a PackagesApiNew from four inputs: an application Context, a Moshi
 * instance, a boolean flag and a Retrofit. The qualifier metadata lists ApplicationContext and
 * javax.inject.Named, so the Context comes from the application-context binding, and one of the
 * other inputs is named-qualified. Each get reads all four providers in order and passes the
 * values to ApiModule.providePackagesApiNew through the static method, which rejects a null
 * result. Nothing is cached, so every call asks the module again.
 */
package cz.fenvinia.app.common.di;

import android.content.Context;

import com.squareup.moshi.Moshi;

import cz.fenvinia.data.data_source.remote.PackagesApiNew;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "javax.inject.Named"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidePackagesApiNewFactory implements Factory<PackagesApiNew> {
  private ApiModule module;

  // Bound under the ApplicationContext qualifier, per the class's qualifier metadata.
  private Provider<Context> contextProvider;

  private Provider<Moshi> moshiProvider;

  // Its boxed Boolean becomes the primitive connectToIpv6 argument of the module method.
  private Provider<Boolean> booleanProvider;

  private Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePackagesApiNewFactory(ApiModule module, Provider<Context> contextProvider, Provider<Moshi> moshiProvider, Provider<Boolean> booleanProvider, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
    this.booleanProvider = booleanProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvidePackagesApiNewFactory create(ApiModule module, Provider<Context> contextProvider, Provider<Moshi> moshiProvider, Provider<Boolean> booleanProvider, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePackagesApiNewFactory(module, contextProvider, moshiProvider, booleanProvider, retrofitProvider);
  }

  @Override
  public PackagesApiNew get() {
    // booleanProvider.get() is auto-unboxed into the boolean parameter, so a provider returning
    // null throws NullPointerException before the module is called.
    return providePackagesApiNew(module, contextProvider.get(), moshiProvider.get(), booleanProvider.get(), retrofitProvider.get());
  }

  public static PackagesApiNew providePackagesApiNew(ApiModule instance, Context context,
      Moshi moshi, boolean connectToIpv6, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePackagesApiNew(context, moshi, connectToIpv6, retrofit));
  }
}
