/*
 * Wires the map cluster feature from network to use cases. The WidgetWpsRetrofit client yields
 * WpsApi, and ClustersRepositoryImpl wraps it together with Moshi. The two cluster use cases each
 * take the repository and are bundled into ClustersUseCases. None of these bindings is scoped, so
 * building ClustersUseCases creates two use cases, each with its own repository instance.
 */
package cz.fenvinia.app.common.di

import com.squareup.moshi.Moshi
import cz.fenvinia.map_data.wps.data_source.WpsApi
import cz.fenvinia.map_data.wps.repository.ClustersRepositoryImpl
import cz.fenvinia.map_domain.wps.repository.ClustersRepository
import cz.fenvinia.map_domain.wps.usecase.ClustersUseCases
import cz.fenvinia.map_domain.wps.usecase.GetAllClustersUseCase
import cz.fenvinia.map_domain.wps.usecase.GetClustersUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.Retrofit

/**
 * Declared as an object, so Dagger calls the providers statically without creating a module
 * instance.
 */
@InstallIn(SingletonComponent::class)
@Module
object MapClustersModule {

    @Provides
    fun provideWpsApi(@Named("WidgetWpsRetrofit") retrofit: Retrofit): WpsApi {
        return retrofit.create(WpsApi::class.java)
    }

    /**
     * The repository receives Moshi as well as the API.
     */
    @Provides
    fun provideClustersRepository(api: WpsApi, moshi: Moshi): ClustersRepository {
        return ClustersRepositoryImpl(api, moshi)
    }

    /**
     * ClustersUseCases takes the two use cases in this order: getClusters first, then
     * getAllClusters.
     */
    @Provides
    fun provideClustersUseCases(getClusters: GetClustersUseCase, getAllClusters: GetAllClustersUseCase): ClustersUseCases {
        return ClustersUseCases(
            getClusters,
            getAllClusters
        )
    }

    @Provides
    fun provideGetClustersUseCase(repository: ClustersRepository): GetClustersUseCase {
        return GetClustersUseCase(repository)
    }

    @Provides
    fun provideGetAllClustersUseCase(repository: ClustersRepository): GetAllClustersUseCase {
        return GetAllClustersUseCase(repository)
    }
}
