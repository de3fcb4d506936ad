/*
 * Builds CourierRatingRepositoryImpl through its constructor, passing the CourierRatingApi the
 * provider returns at the time get is called.
 */
package cz.fenvinia.app.dashboard.data.courier_rating.repository;

import cz.fenvinia.app.dashboard.data.courier_rating.remote.CourierRatingApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourierRatingRepositoryImpl_Factory implements Factory<CourierRatingRepositoryImpl> {
  /**
   * Held as a provider rather than an instance, so the API is resolved only when a repository is
   * actually requested.
   */
  private Provider<CourierRatingApi> apiProvider;

  private CourierRatingRepositoryImpl_Factory(Provider<CourierRatingApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static CourierRatingRepositoryImpl_Factory create(Provider<CourierRatingApi> apiProvider) {
    return new CourierRatingRepositoryImpl_Factory(apiProvider);
  }

  @Override
  public CourierRatingRepositoryImpl get() {
    // No caching here, so two get calls produce two repositories, each holding whatever API the
    // provider returns at that time.
    return newInstance(apiProvider.get());
  }

  public static CourierRatingRepositoryImpl newInstance(CourierRatingApi api) {
    // Plain constructor call, and a null api is passed through without a check here.
    return new CourierRatingRepositoryImpl(api);
  }
}
