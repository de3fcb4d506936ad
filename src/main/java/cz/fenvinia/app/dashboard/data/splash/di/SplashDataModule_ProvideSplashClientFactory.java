/*
 * Supplies SplashClient for Dagger: get() takes an ApolloClient from its provider and passes it to
 * SplashDataModule.INSTANCE.provideSplashClient, whose result must not be null.
 */
package cz.fenvinia.app.dashboard.data.splash.di;

import com.apollographql.apollo.ApolloClient;

import cz.fenvinia.app.dashboard.domain.splash.graphql.SplashClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashDataModule_ProvideSplashClientFactory implements Factory<SplashClient> {
  private Provider<ApolloClient> apolloClientProvider;

  private SplashDataModule_ProvideSplashClientFactory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  public static SplashDataModule_ProvideSplashClientFactory create(Provider<ApolloClient> apolloClientProvider) {
    return new SplashDataModule_ProvideSplashClientFactory(apolloClientProvider);
  }

  @Override
  public SplashClient get() {
    // The client is resolved fresh on each call, and this class holds no SplashClient between
    // calls.
    return provideSplashClient(apolloClientProvider.get());
  }

  public static SplashClient provideSplashClient(ApolloClient apolloClient) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return (SplashClient) Preconditions.checkNotNullFromProvides(SplashDataModule.INSTANCE.provideSplashClient(apolloClient));
  }
}
