/*
 * Provides PaymentCompetitionRepositoryImpl, which RepositoryModule builds from the Apollo GraphQL
 * client. get resolves the ApolloClient provider and calls the static helper, which delegates to
 * the module and rejects a null result with NullPointerException. Only the module and that single
 * provider are stored.
 */
package cz.fenvinia.app.common.di;

import com.apollographql.apollo.ApolloClient;

import cz.fenvinia.app.user.repository.PaymentCompetitionRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Keyed on PaymentCompetitionRepositoryImpl itself, so injection sites must request that exact
 * type.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidePaymentCompetitionRepositoryFactory implements Factory<PaymentCompetitionRepositoryImpl> {
  private RepositoryModule module;

  private Provider<ApolloClient> apolloClientProvider;

  public RepositoryModule_ProvidePaymentCompetitionRepositoryFactory(RepositoryModule module, Provider<ApolloClient> apolloClientProvider) {
    this.module = module;
    this.apolloClientProvider = apolloClientProvider;
  }

  public static RepositoryModule_ProvidePaymentCompetitionRepositoryFactory create(RepositoryModule module, Provider<ApolloClient> apolloClientProvider) {
    return new RepositoryModule_ProvidePaymentCompetitionRepositoryFactory(module, apolloClientProvider);
  }

  @Override
  public PaymentCompetitionRepositoryImpl get() {
    // The client provider is resolved on every call, and this factory keeps no repository between
    // calls.
    return providePaymentCompetitionRepository(module, apolloClientProvider.get());
  }

  public static PaymentCompetitionRepositoryImpl providePaymentCompetitionRepository(
      RepositoryModule module, ApolloClient apolloClient) {
    // Delegates to providePaymentCompetitionRepository, whose name differs from this method's.
    // Renaming one side needs the other updated.
    return Preconditions.checkNotNullFromProvides(module.providePaymentCompetitionRepository(apolloClient));
  }
}
