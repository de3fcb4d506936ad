/*
 * Creates the FeatureConfigurationRepository from an Apollo GraphQL client, the
 * FeatureConfigurationDao and a Moshi instance. get() resolves each of these from its provider and
 * passes them to the static provideFeatureConfigurationRepository. That method delegates to
 * RepositoryModule and checks the result for null.
 */
package cz.fenvinia.app.common.di;

import com.apollographql.apollo.ApolloClient;
import com.squareup.moshi.Moshi;

import cz.fenvinia.app.user.dao.FeatureConfigurationDao;
import cz.fenvinia.app.user.repository.FeatureConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton appears only as scope metadata; get() itself creates a new repository on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideFeatureConfigurationRepositoryFactory implements Factory<FeatureConfigurationRepository> {
  private RepositoryModule module;

  private Provider<ApolloClient> apolloClientProvider;

  private Provider<FeatureConfigurationDao> daoProvider;

  private Provider<Moshi> moshiProvider;

  public RepositoryModule_ProvideFeatureConfigurationRepositoryFactory(RepositoryModule module, Provider<ApolloClient> apolloClientProvider, Provider<FeatureConfigurationDao> daoProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.apolloClientProvider = apolloClientProvider;
    this.daoProvider = daoProvider;
    this.moshiProvider = moshiProvider;
  }

  public static RepositoryModule_ProvideFeatureConfigurationRepositoryFactory create(RepositoryModule module, Provider<ApolloClient> apolloClientProvider, Provider<FeatureConfigurationDao> daoProvider, Provider<Moshi> moshiProvider) {
    return new RepositoryModule_ProvideFeatureConfigurationRepositoryFactory(module, apolloClientProvider, daoProvider, moshiProvider);
  }

  @Override
  public FeatureConfigurationRepository get() {
    // Arguments resolve left to right, so the Apollo client is obtained first, then the DAO, then
    // the Moshi instance. The module receives them in the order of its parameters.
    return provideFeatureConfigurationRepository(module, apolloClientProvider.get(), daoProvider.get(), moshiProvider.get());
  }

  public static FeatureConfigurationRepository provideFeatureConfigurationRepository(
      RepositoryModule instance, ApolloClient apolloClient, FeatureConfigurationDao dao,
      Moshi moshi) {
    // checkNotNullFromProvides throws if the module returns null, so callers of this method never
    // receive null.
    return (FeatureConfigurationRepository) Preconditions.checkNotNullFromProvides(instance.provideFeatureConfigurationRepository(apolloClient, dao, moshi));
  }
}
