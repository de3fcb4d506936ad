/*
 * Assembles the Retrofit for courier-rating calls, bound under the javax.inject.Named qualifier,
 * from an HTTP client, a Moshi converter factory and two call adapter factories. Each get call
 * pulls all four from their providers and passes them to the static provideRetrofitPackages. That
 * method lets the CourierDataModule singleton build the Retrofit and rejects a null result. If the
 * module registers both call adapter factories, Retrofit tries them in registration order and uses
 * the first one that accepts a method's return type, so that order is set inside the module.
 */
package cz.fenvinia.app.dashboard.data.courier_rating.di;

import com.skydoves.sandwich.adapters.ApiResponseCallAdapterFactory;

import cz.fenvinia.app.common.utils.LiveDataCallAdapterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CourierDataModule_ProvideRetrofitPackagesFactory implements Factory<Retrofit> {
  private Provider<OkHttpClient> clientProvider;

  private Provider<MoshiConverterFactory> converterFactoryProvider;

  private Provider<LiveDataCallAdapterFactory> callAdapterFactoryProvider;

  private Provider<ApiResponseCallAdapterFactory> apiResponseCallAdapterFactoryProvider;

  /**
   * Private, so instances come only through create, and each provider is stored once for later get
   * calls.
   */
  private CourierDataModule_ProvideRetrofitPackagesFactory(Provider<OkHttpClient> clientProvider, Provider<MoshiConverterFactory> converterFactoryProvider, Provider<LiveDataCallAdapterFactory> callAdapterFactoryProvider, Provider<ApiResponseCallAdapterFactory> apiResponseCallAdapterFactoryProvider) {
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.apiResponseCallAdapterFactoryProvider = apiResponseCallAdapterFactoryProvider;
  }

  public static CourierDataModule_ProvideRetrofitPackagesFactory create(Provider<OkHttpClient> clientProvider, Provider<MoshiConverterFactory> converterFactoryProvider, Provider<LiveDataCallAdapterFactory> callAdapterFactoryProvider, Provider<ApiResponseCallAdapterFactory> apiResponseCallAdapterFactoryProvider) {
    return new CourierDataModule_ProvideRetrofitPackagesFactory(clientProvider, converterFactoryProvider, callAdapterFactoryProvider, apiResponseCallAdapterFactoryProvider);
  }

  @Override
  public Retrofit get() {
    // The four providers are read in the same order as the static method's parameters, and because
    // all four types differ, swapping two of them would fail to compile.
    return provideRetrofitPackages(clientProvider.get(), converterFactoryProvider.get(), callAdapterFactoryProvider.get(), apiResponseCallAdapterFactoryProvider.get());
  }

  public static Retrofit provideRetrofitPackages(OkHttpClient client,
      MoshiConverterFactory converterFactory, LiveDataCallAdapterFactory callAdapterFactory,
      ApiResponseCallAdapterFactory apiResponseCallAdapterFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null, so callers
    // never receive a null Retrofit.
    return Preconditions.checkNotNullFromProvides(CourierDataModule.INSTANCE.provideRetrofitPackages(client, converterFactory, callAdapterFactory, apiResponseCallAdapterFactory));
  }
}
