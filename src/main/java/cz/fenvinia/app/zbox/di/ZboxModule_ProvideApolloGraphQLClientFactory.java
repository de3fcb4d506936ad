/*
 * Supplies the ApolloClient bound under a javax.inject.Named qualifier. A ZboxModule instance
 * builds it from an OkHttpClient. The factory keeps the module object itself rather than calling a
 * static or shared module, so every client request goes to that exact instance. Each get() fetches
 * an OkHttpClient from the provider and passes both values to the static helper.
 */
package cz.fenvinia.app.zbox.di;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ZboxModule_ProvideApolloGraphQLClientFactory implements Factory<ApolloClient> {
  private ZboxModule module;

  private Provider<OkHttpClient> okHttpClientProvider;

  public ZboxModule_ProvideApolloGraphQLClientFactory(ZboxModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static ZboxModule_ProvideApolloGraphQLClientFactory create(ZboxModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ZboxModule_ProvideApolloGraphQLClientFactory(module, okHttpClientProvider);
  }

  @Override
  public ApolloClient get() {
    return provideApolloGraphQLClient(module, okHttpClientProvider.get());
  }

  public static ApolloClient provideApolloGraphQLClient(ZboxModule instance,
      OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. A null
    // client therefore fails here instead of later, where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideApolloGraphQLClient(okHttpClient));
  }
}
