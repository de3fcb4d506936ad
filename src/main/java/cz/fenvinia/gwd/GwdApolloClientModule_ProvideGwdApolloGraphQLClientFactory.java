/*
 * Supplies an ApolloClient to Dagger's object graph by taking an OkHttpClient from its provider
 * and handing it to the module's provideGwdApolloGraphQLClient method.
 */
package cz.fenvinia.gwd;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GwdApolloClientModule_ProvideGwdApolloGraphQLClientFactory implements Factory<ApolloClient> {
  private Provider<OkHttpClient> clientProvider;

  public GwdApolloClientModule_ProvideGwdApolloGraphQLClientFactory(
      Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static GwdApolloClientModule_ProvideGwdApolloGraphQLClientFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new GwdApolloClientModule_ProvideGwdApolloGraphQLClientFactory(clientProvider);
  }

  public static ApolloClient provideGwdApolloGraphQLClient(OkHttpClient client) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null client never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(GwdApolloClientModule.INSTANCE.provideGwdApolloGraphQLClient(client));
  }

  @Override
  public ApolloClient get() {
    // No result is kept here: every get() fetches a client from the provider and calls the module
    // method again.
    return provideGwdApolloGraphQLClient(clientProvider.get());
  }
}
