package cz.fenvinia.app.common.di;

import com.apollographql.apollo.ApolloClient;

import cz.fenvinia.app.dashboard.domain.splash.repository.OutdatedCheckRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Binds OutdatedCheckRepository from a boolean flag and the ApolloClient.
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

  public RepositoryModule_ProvideOutdatedCheckRepositoryFactory(RepositoryModule module, Provider<Boolean> booleanProvider, Provider<ApolloClient> apolloClientProvider) {
    this.module = module;
    this.booleanProvider = booleanProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  public static RepositoryModule_ProvideOutdatedCheckRepositoryFactory create(RepositoryModule module, Provider<Boolean> booleanProvider, Provider<ApolloClient> apolloClientProvider) {
    return new RepositoryModule_ProvideOutdatedCheckRepositoryFactory(module, booleanProvider, apolloClientProvider);
  }

  @Override
  public OutdatedCheckRepository get() {
    // The Boolean is unboxed here, so a null from the provider throws NullPointerException.
    return provideOutdatedCheckRepository(module, booleanProvider.get(), apolloClientProvider.get());
  }

  public static OutdatedCheckRepository provideOutdatedCheckRepository(RepositoryModule module,
      boolean enableCrashlyticsLogs, ApolloClient apolloClient) {
    return Preconditions.checkNotNullFromProvides(module.provideOutdatedCheckRepository(enableCrashlyticsLogs, apolloClient));
  }
}
