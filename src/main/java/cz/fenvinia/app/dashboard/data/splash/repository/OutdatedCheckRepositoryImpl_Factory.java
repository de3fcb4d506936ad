/*
 * Builds OutdatedCheckRepositoryImpl through its constructor rather than a module method. get()
 * reads an ApolloClient, an OutdatedCheckApi and a DocumentRepository from their providers, in
 * that order, and passes them to newOutdatedCheckRepositoryImpl. The static creator can also be
 * used directly when the three dependencies are already at hand.
 */
package cz.fenvinia.app.dashboard.data.splash.repository;

import com.apollographql.apollo.ApolloClient;

import cz.fenvinia.app.dashboard.domain.splash.api.OutdatedCheckApi;
import cz.fenvinia.app.user.repository.DocumentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OutdatedCheckRepositoryImpl_Factory implements Factory<OutdatedCheckRepositoryImpl> {
  private Provider<ApolloClient> apolloClientProvider;

  private Provider<OutdatedCheckApi> outdatedCheckApiProvider;

  private Provider<DocumentRepository> documentRepositoryProvider;

  private OutdatedCheckRepositoryImpl_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<OutdatedCheckApi> outdatedCheckApiProvider, Provider<DocumentRepository> documentRepositoryProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.outdatedCheckApiProvider = outdatedCheckApiProvider;
    this.documentRepositoryProvider = documentRepositoryProvider;
  }

  public static OutdatedCheckRepositoryImpl_Factory create(Provider<ApolloClient> apolloClientProvider,
      Provider<OutdatedCheckApi> outdatedCheckApiProvider, Provider<DocumentRepository> documentRepositoryProvider) {
    return new OutdatedCheckRepositoryImpl_Factory(apolloClientProvider, outdatedCheckApiProvider, documentRepositoryProvider);
  }

  @Override
  public OutdatedCheckRepositoryImpl get() {
    // Arguments are evaluated left to right, so the providers are queried in field order. A new
    // repository is constructed on every call.
    return newOutdatedCheckRepositoryImpl(apolloClientProvider.get(), outdatedCheckApiProvider.get(), documentRepositoryProvider.get());
  }

  public static OutdatedCheckRepositoryImpl newOutdatedCheckRepositoryImpl(
      ApolloClient apolloClient, OutdatedCheckApi outdatedCheckApi, DocumentRepository documentRepository) {
    // There is no null check here, unlike the module-backed factories, because a constructor call
    // never yields null. The constructor's parameter order must match this call.
    return new OutdatedCheckRepositoryImpl(apolloClient, outdatedCheckApi, documentRepository);
  }
}
