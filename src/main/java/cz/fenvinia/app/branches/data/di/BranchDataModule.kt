/*
 * Hilt module that provides an ApolloBranchDetailClient built on the shared ApolloClient; no scope
 * is set, so each injection gets a new instance.
 */
package cz.fenvinia.app.branches.data.di

import com.apollographql.apollo.ApolloClient
import cz.fenvinia.app.branches.data.remote.ApolloBranchDetailClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object BranchDataModule {

    @Provides
    fun provideApolloBranchDetailClient(apolloClient: ApolloClient): ApolloBranchDetailClient {
        return ApolloBranchDetailClient(apolloClient = apolloClient)
    }
}
