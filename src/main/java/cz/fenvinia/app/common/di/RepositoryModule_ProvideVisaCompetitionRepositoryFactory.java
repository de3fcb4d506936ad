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
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideVisaCompetitionRepositoryFactory implements Factory<PaymentCompetitionRepositoryImpl> {
  private RepositoryModule module;

  private Provider<ApolloClient> apolloClientProvider;

  @Override
  public PaymentCompetitionRepositoryImpl get() {
    return provideVisaCompetitionRepository(module, apolloClientProvider.get());
  }

  public static PaymentCompetitionRepositoryImpl provideVisaCompetitionRepository(
      RepositoryModule module, ApolloClient apolloClient) {
    // Delegates to providePaymentCompetitionRepository, whose name differs from this method's.
    // Renaming one side needs the other updated.
    return Preconditions.checkNotNullFromProvides(module.providePaymentCompetitionRepository(apolloClient));
  }
}
