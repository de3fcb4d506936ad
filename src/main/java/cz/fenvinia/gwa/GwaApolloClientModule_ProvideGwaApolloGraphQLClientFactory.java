/*
 * Wraps an OkHttpClient into the accounts gateway ApolloClient by calling GwaApolloClientModule's
 * provideGwaApolloGraphQLClient. Each get() fetches an OkHttpClient from the provider and calls
 * the module anew, since no scope is recorded.
 */
package cz.fenvinia.gwa;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

/**
 * Provides the accounts gateway's ApolloClient, qualified @Named("GwaApolloClient") so that the
 * packets factories' unqualified ApolloClient stays the data gateway's.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GwaApolloClientModule_ProvideGwaApolloGraphQLClientFactory implements Factory<ApolloClient> {
  private final Provider<OkHttpClient> clientProvider;

  public GwaApolloClientModule_ProvideGwaApolloGraphQLClientFactory(
      Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ApolloClient get() {
    return provideGwaApolloGraphQLClient(clientProvider.get());
  }

  // The null check turns a null return from the module into an immediate exception at injection
  // time instead of a null client reaching callers.
  public static ApolloClient provideGwaApolloGraphQLClient(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(GwaApolloClientModule.INSTANCE.provideGwaApolloGraphQLClient(client));
  }
}
