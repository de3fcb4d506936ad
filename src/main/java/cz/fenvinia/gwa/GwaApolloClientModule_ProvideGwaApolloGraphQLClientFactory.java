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
 * Provides an unqualified ApolloClient, the same type the packets factories request without a
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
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
    // OkHttpClient is resolved per get(), so reusing its connection pool across clients depends on
    // that binding's scope.
    return provideGwaApolloGraphQLClient(clientProvider.get());
  }

  public static ApolloClient provideGwaApolloGraphQLClient(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(GwaApolloClientModule.INSTANCE.provideApolloClient(client));
  }
}
