/*
 * Produces an OnboardingClient by passing an ApolloClient, taken from its provider, to the
 * module's provideOnboardingClient method, and rejects a null result.
 */
package cz.fenvinia.onboarding_domain.data.di;

import com.apollographql.apollo.ApolloClient;

import cz.fenvinia.onboarding_domain.domain.graphql.OnboardingClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OnboardingDataModule_ProvideOnboardingClientFactory implements Factory<OnboardingClient> {
  /**
   * The qualifier metadata records javax.inject.Named, so the ApolloClient bound to this provider
   * is picked by a named qualifier rather than by type alone.
   */
  private Provider<ApolloClient> apolloClientProvider;

  public static OnboardingClient provideOnboardingClient(ApolloClient apolloClient) {
    return Preconditions.checkNotNullFromProvides(OnboardingDataModule.INSTANCE.provideOnboardingClient(apolloClient));
  }

  @Override
  public OnboardingClient get() {
    return provideOnboardingClient(apolloClientProvider.get());
  }

  /**
   * The constructor is private, so create is the only way to obtain this factory.
   */
  private OnboardingDataModule_ProvideOnboardingClientFactory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  public static OnboardingDataModule_ProvideOnboardingClientFactory create(Provider<ApolloClient> apolloClientProvider) {
    return new OnboardingDataModule_ProvideOnboardingClientFactory(apolloClientProvider);
  }
}
