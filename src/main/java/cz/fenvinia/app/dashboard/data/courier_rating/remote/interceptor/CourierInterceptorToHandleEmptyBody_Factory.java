/*
 * Creates a CourierInterceptorToHandleEmptyBody by calling its constructor with a Moshi taken from
 * the provider, with no module method in between.
 */
package cz.fenvinia.app.dashboard.data.courier_rating.remote.interceptor;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourierInterceptorToHandleEmptyBody_Factory implements Factory<CourierInterceptorToHandleEmptyBody> {
  private Provider<Moshi> moshiProvider;

  /**
   * Private, and create wraps a Moshi provider so that the Moshi is looked up on each get rather
   * than up front.
   */
  private CourierInterceptorToHandleEmptyBody_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  public static CourierInterceptorToHandleEmptyBody_Factory create(Provider<Moshi> moshiProvider) {
    return new CourierInterceptorToHandleEmptyBody_Factory(moshiProvider);
  }

  @Override
  public CourierInterceptorToHandleEmptyBody get() {
    // Each call builds a new interceptor, and nothing is cached here, so any reuse depends on
    // scoping in the component.
    return newInstance(moshiProvider.get());
  }

  public static CourierInterceptorToHandleEmptyBody newInstance(Moshi moshi) {
    // Direct constructor call for components that already hold a Moshi, and unlike the
    // module-backed factories it does no null check.
    return new CourierInterceptorToHandleEmptyBody(moshi);
  }
}
