/*
 * Supplies an app-wide ApolloClient for the auth GraphQL endpoint, built on whichever OkHttpClient
 * is bound without a qualifier.
 */
package cz.fenvinia.gwa

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import cz.fenvinia.app.BackendBaseUrl
import javax.inject.Named
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
internal object GwaApolloClientModule {

    /**
     * Consumers must request this client by its name, because an unqualified ApolloClient request
     * resolves to a different binding.
     */
    @Provides
    @Named("GwaApolloClient")
    fun provideGwaApolloGraphQLClient(okHttpClient: OkHttpClient): ApolloClient {
        return ApolloClient.Builder()
            .serverUrl(BackendBaseUrl.of("https://auth.api.example/graphql/v1/"))
            .okHttpClient(okHttpClient)
            .build()
    }
}
