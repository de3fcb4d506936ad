/*
 * A Hilt module in the singleton component that supplies OnboardingClient as an
 * ApolloOnboardingClient built on the ApolloClient bound under the name "GwaApolloClient". The
 * provider has no scope annotation, so each injection site receives a new ApolloOnboardingClient
 * that wraps that shared named client.
 */
package cz.fenvinia.onboarding_domain.data.di

import com.apollographql.apollo.ApolloClient
import cz.fenvinia.onboarding_domain.data.remote.ApolloOnboardingClient
import cz.fenvinia.onboarding_domain.domain.graphql.OnboardingClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
object OnboardingDataModule {

    @Provides
    fun provideOnboardingClient(@Named("GwaApolloClient") apolloClient: ApolloClient): OnboardingClient {
        return ApolloOnboardingClient(apolloClient)
    }

}
