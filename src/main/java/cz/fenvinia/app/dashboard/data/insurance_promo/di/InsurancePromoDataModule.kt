/*
 * Hilt singleton-component module that provides the insurance-promo data source as the
 * Apollo-backed remote implementation. The provider is unscoped, so each injection gets a new
 * instance built on the injected ApolloClient.
 */
package cz.fenvinia.app.dashboard.data.insurance_promo.di

import com.apollographql.apollo.ApolloClient

import cz.fenvinia.app.dashboard.data.insurance_promo.remote.InsurancePromoRemoteDataSourceImpl
import cz.fenvinia.app.dashboard.domain.insurance_promo.datasource.InsurancePromoDataSource

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object InsurancePromoDataModule {

    @Provides
    fun provideInsurancePromoDataSource(
        apolloClient: ApolloClient,
    ): InsurancePromoDataSource = InsurancePromoRemoteDataSourceImpl(apolloClient)
}
