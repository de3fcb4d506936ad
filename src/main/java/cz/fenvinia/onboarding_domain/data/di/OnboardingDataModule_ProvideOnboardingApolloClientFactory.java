/*
 * Supplies the onboarding ApolloClient by passing an OkHttpClient from the stored provider to the
 * shared OnboardingDataModule.INSTANCE. The constructor is private, so create() is the only way to
 * obtain this factory. Nothing is cached: each get() asks the module for a client again.
 */
package cz.fenvinia.onboarding_domain.data.di;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingDataModule_ProvideOnboardingApolloClientFactory implements Factory<ApolloClient> {
  private Provider<OkHttpClient> okHttpClientProvider;

  @Override
  public ApolloClient get() {
    return provideOnboardingApolloClient(okHttpClientProvider.get());
  }

  public static ApolloClient provideOnboardingApolloClient(OkHttpClient okHttpClient) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of passing the null on.
    return Preconditions.checkNotNullFromProvides(OnboardingDataModule.INSTANCE.provideOnboardingApolloClient(okHttpClient));
  }

  private OnboardingDataModule_ProvideOnboardingApolloClientFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static OnboardingDataModule_ProvideOnboardingApolloClientFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new OnboardingDataModule_ProvideOnboardingApolloClientFactory(okHttpClientProvider);
  }
}
