/*
 * Supplies an OutdatedCheckRepository, which RepositoryModule builds from a boolean flag, an
 * Apollo GraphQL client, an OutdatedCheckApi and the DocumentRepository. get resolves the four
 * providers in that order, unboxes the Boolean, and passes everything to the static helper, which
 * calls the module and null-checks the result. The class's qualifier metadata lists
 * javax.inject.Named, which Dagger records when a dependency of the provides method carries that
 * qualifier.
 */
package cz.fenvinia.app.common.di;

import com.apollographql.apollo.ApolloClient;

import cz.fenvinia.app.dashboard.domain.splash.api.OutdatedCheckApi;
import cz.fenvinia.app.dashboard.domain.splash.repository.OutdatedCheckRepository;
import cz.fenvinia.app.user.repository.DocumentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Binds OutdatedCheckRepository from a boolean flag, the ApolloClient, the files' versions service and the documents.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RepositoryModule_ProvideOutdatedCheckRepositoryFactory implements Factory<OutdatedCheckRepository> {
  private RepositoryModule module;

  /**
   * Whatever Boolean binding the component supplies becomes the module's enableCrashlyticsLogs
   * argument.
   */
  private Provider<Boolean> booleanProvider;

  private Provider<ApolloClient> apolloClientProvider;

  private Provider<OutdatedCheckApi> outdatedCheckApiProvider;

  /**
   * Resolving this provider may itself run the DocumentRepository factory, so a failure there
   * surfaces from this get as well.
   */
  private Provider<DocumentRepository> documentRepositoryProvider;

  public RepositoryModule_ProvideOutdatedCheckRepositoryFactory(RepositoryModule module, Provider<Boolean> booleanProvider, Provider<ApolloClient> apolloClientProvider,
      Provider<OutdatedCheckApi> outdatedCheckApiProvider, Provider<DocumentRepository> documentRepositoryProvider) {
    this.module = module;
    this.booleanProvider = booleanProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.outdatedCheckApiProvider = outdatedCheckApiProvider;
    this.documentRepositoryProvider = documentRepositoryProvider;
  }

  /**
   * Stores the five arguments without resolving any provider.
   */
  public static RepositoryModule_ProvideOutdatedCheckRepositoryFactory create(RepositoryModule module, Provider<Boolean> booleanProvider, Provider<ApolloClient> apolloClientProvider,
      Provider<OutdatedCheckApi> outdatedCheckApiProvider, Provider<DocumentRepository> documentRepositoryProvider) {
    return new RepositoryModule_ProvideOutdatedCheckRepositoryFactory(module, booleanProvider, apolloClientProvider, outdatedCheckApiProvider, documentRepositoryProvider);
  }

  @Override
  public OutdatedCheckRepository get() {
    // The Boolean is unboxed here, so a null from the provider throws NullPointerException.
    return provideOutdatedCheckRepository(module, booleanProvider.get(), apolloClientProvider.get(), outdatedCheckApiProvider.get(), documentRepositoryProvider.get());
  }

  /**
   * Takes a primitive boolean, so a direct caller cannot pass null; only the boxed path through
   * get can hit the unboxing NullPointerException.
   */
  public static OutdatedCheckRepository provideOutdatedCheckRepository(RepositoryModule module,
      boolean enableCrashlyticsLogs, ApolloClient apolloClient, OutdatedCheckApi outdatedCheckApi, DocumentRepository documentRepository) {
    // A null returned by the module is turned into a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.provideOutdatedCheckRepository(enableCrashlyticsLogs, apolloClient, outdatedCheckApi, documentRepository));
  }
}
