/*
 * Supplies the CourierRatingApi by passing a Retrofit from its provider to CourierDataModule's
 * providePackagesApiNew, and rejects a null result.
 */
package cz.fenvinia.app.dashboard.data.courier_rating.di;

import cz.fenvinia.app.dashboard.data.courier_rating.remote.CourierRatingApi;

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
public final class CourierDataModule_ProvidePackagesApiNewFactory implements Factory<CourierRatingApi> {
  /**
   * Read on every get call, so the API object is built from whatever Retrofit the provider returns
   * at that moment.
   */
  private Provider<Retrofit> retrofitProvider;

  private CourierDataModule_ProvidePackagesApiNewFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static CourierDataModule_ProvidePackagesApiNewFactory create(Provider<Retrofit> retrofitProvider) {
    return new CourierDataModule_ProvidePackagesApiNewFactory(retrofitProvider);
  }

  @Override
  public CourierRatingApi get() {
    // No caching happens here, so two get calls ask the module for two API objects.
    return providePackagesApiNew(retrofitProvider.get());
  }

  public static CourierRatingApi providePackagesApiNew(Retrofit retrofit) {
    // A null from the module becomes a NullPointerException at this point, through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(CourierDataModule.INSTANCE.providePackagesApiNew(retrofit));
  }
}
