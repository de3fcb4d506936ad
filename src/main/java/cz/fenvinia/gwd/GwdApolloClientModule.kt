/*
 * Supplies the app-wide unqualified ApolloClient for the data GraphQL endpoint, built on the
 * OkHttpClient named StandardOkHttpClient.
 */
package cz.fenvinia.gwd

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
internal object GwdApolloClientModule {

    /**
     * With no qualifier, this binding is what every plain ApolloClient injection receives.
     */
    @Provides
    fun provideGwdApolloGraphQLClient(@Named("StandardOkHttpClient") okHttpClient: OkHttpClient): ApolloClient {
        return ApolloClient.Builder()
            .serverUrl(BackendBaseUrl.of("https://data.api.example/graphql/v1/"))
            .okHttpClient(okHttpClient)
            .build()
    }
}
