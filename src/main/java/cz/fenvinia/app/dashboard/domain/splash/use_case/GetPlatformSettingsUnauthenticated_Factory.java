/*
 * Builds GetPlatformSettingsUnauthenticated objects for Dagger. create stores a provider of
 * SplashClient. Each get call asks that provider for a client and passes it to newInstance, which
 * runs the constructor.
 */
package cz.fenvinia.app.dashboard.domain.splash.use_case;

import cz.fenvinia.app.dashboard.domain.splash.graphql.SplashClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetPlatformSettingsUnauthenticated_Factory implements Factory<GetPlatformSettingsUnauthenticated> {
  private Provider<SplashClient> clientProvider;

  private GetPlatformSettingsUnauthenticated_Factory(Provider<SplashClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static GetPlatformSettingsUnauthenticated_Factory create(Provider<SplashClient> clientProvider) {
    return new GetPlatformSettingsUnauthenticated_Factory(clientProvider);
  }

  @Override
  public GetPlatformSettingsUnauthenticated get() {
    // A new use case object is built on every call. Whether the SplashClient is shared depends on
    // the scope behind the provider.
    return newInstance(clientProvider.get());
  }

  public static GetPlatformSettingsUnauthenticated newInstance(SplashClient client) {
    return new GetPlatformSettingsUnauthenticated(client);
  }
}
