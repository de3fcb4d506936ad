/*
 * Provides InsurancePromoDataSource for Dagger by passing an ApolloClient, taken from its provider
 * on each get(), to InsurancePromoDataModule.INSTANCE. The static method can also be called
 * directly with a ready client. A null result from the module raises an exception.
 */
package cz.fenvinia.app.dashboard.data.insurance_promo.di;

import com.apollographql.apollo.ApolloClient;

import cz.fenvinia.app.dashboard.domain.insurance_promo.datasource.InsurancePromoDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InsurancePromoDataModule_ProvideInsurancePromoDataSourceFactory implements Factory<InsurancePromoDataSource> {
  private Provider<ApolloClient> apolloClientProvider;

  private InsurancePromoDataModule_ProvideInsurancePromoDataSourceFactory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  public static InsurancePromoDataModule_ProvideInsurancePromoDataSourceFactory create(Provider<ApolloClient> apolloClientProvider) {
    return new InsurancePromoDataModule_ProvideInsurancePromoDataSourceFactory(apolloClientProvider);
  }

  @Override
  public InsurancePromoDataSource get() {
    // Nothing is cached here: every call fetches a client and asks the module again.
    return provideInsurancePromoDataSource(apolloClientProvider.get());
  }

  public static InsurancePromoDataSource provideInsurancePromoDataSource(
      ApolloClient apolloClient) {
    // Throws NullPointerException instead of returning null if the module method returns null.
    return (InsurancePromoDataSource) Preconditions.checkNotNullFromProvides(InsurancePromoDataModule.INSTANCE.provideInsurancePromoDataSource(apolloClient));
  }
}
