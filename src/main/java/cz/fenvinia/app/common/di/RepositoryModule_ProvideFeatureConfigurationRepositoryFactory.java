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
 * Builds FeatureConfigurationRepository from ApolloClient, the DAO and Moshi; nothing here caches
 * it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideFeatureConfigurationRepositoryFactory implements Factory<FeatureConfigurationRepository> {
  private RepositoryModule module;

  private Provider<ApolloClient> apolloClientProvider;

  private Provider<FeatureConfigurationDao> daoProvider;

  private Provider<Moshi> moshiProvider;

  @Override
  public FeatureConfigurationRepository get() {
    // Order is Apollo client, DAO, Moshi, left to right; each get() resolves all three again.
    return proxyProvideFeatureConfigurationRepository(module, apolloClientProvider.get(), daoProvider.get(), moshiProvider.get());
  }

  /**
   * A null instance throws NullPointerException; the three dependencies are passed on as received.
   */
  public static FeatureConfigurationRepository proxyProvideFeatureConfigurationRepository(
      RepositoryModule instance, ApolloClient apolloClient, FeatureConfigurationDao dao,
      Moshi moshi) {
    return (FeatureConfigurationRepository) Preconditions.checkNotNullFromProvides(instance.provideFeatureConfigurationRepository(apolloClient, dao, moshi));
  }
}
