/*
 * Dagger factory that obtains a NotificationCenterApi from ApiModule.provideNotificationCenterApi,
 * given a Retrofit taken from a @Named-qualified binding. The factory holds the module and the
 * Retrofit provider, and get combines them through the static method. Nothing is cached, so each
 * get repeats the module call.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.app.notifications.api.NotificationCenterApi;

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
public final class ApiModule_ProvideNotificationCenterApiFactory implements Factory<NotificationCenterApi> {
  private ApiModule module;

  private Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideNotificationCenterApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideNotificationCenterApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideNotificationCenterApiFactory(module, retrofitProvider);
  }

  @Override
  public NotificationCenterApi get() {
    // Retrofit is fetched from its provider on every call, not once at construction.
    return provideNotificationCenterApi(module, retrofitProvider.get());
  }

  public static NotificationCenterApi provideNotificationCenterApi(ApiModule instance,
      Retrofit retrofit) {
    // A module method returning null makes checkNotNullFromProvides throw NullPointerException, so
    // callers never get a null API object.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationCenterApi(retrofit));
  }
}
