/*
 * Hilt module that builds the packet use cases from the data-layer interfaces supplied by
 * PacketsDataModule. AddPacketUseCase pairs the remote data source with the
 * BackendUseCaseExecutor. The redirect flow is grouped into one PacketRedirectUseCases holder, so
 * callers inject a single object rather than four use cases.
 */
package cz.fenvinia.app.packages.di

import cz.fenvinia.app.packages.api.PacketsRedirectClient
import cz.fenvinia.app.packages.api.PacketsRemoteDataSource
import cz.fenvinia.app.packages.use_case.packets_redirect.GetCanPacketBeRedirectedToHomePoint
import cz.fenvinia.app.packages.use_case.packets_redirect.GetPacketsRedirectParameters
import cz.fenvinia.app.packages.use_case.packets_redirect.GetPointsRedirectInfo
import cz.fenvinia.app.packages.use_case.packets_redirect.PacketRedirectUseCases
import cz.fenvinia.app.packages.use_case.packets_redirect.RedirectPacket
import cz.fenvinia.app.packages.use_case.shared_packet.AddPacketUseCase
import cz.fenvinia.core.util.BackendUseCaseExecutor

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object PacketsDomainModule {

    /**
     * Named arguments keep the mapping clear: the parameter packetRemoteDataSource feeds the
     * constructor argument packetsRemoteDataSource.
     */
    @Provides
    fun createAddPacketUseCase(
        packetRemoteDataSource: PacketsRemoteDataSource,
        backendUseCaseExecutor: BackendUseCaseExecutor
    ): AddPacketUseCase =
        AddPacketUseCase(
            packetsRemoteDataSource = packetRemoteDataSource,
            backendUseCaseExecutor = backendUseCaseExecutor
        )

    /**
     * All four redirect use cases get the same PacketsRedirectClient instance from this call. A
     * new holder and new use cases are built on each injection, because the provider is unscoped.
     */
    @Provides
    fun createPacketRedirectUseCases(
        packetsRedirectClient: PacketsRedirectClient
    ): PacketRedirectUseCases = PacketRedirectUseCases(
        redirectPacket = RedirectPacket(packetsRedirectClient),
        getCanPacketBeRedirectedToHomePoint = GetCanPacketBeRedirectedToHomePoint(packetsRedirectClient),
        getPointsRedirectInfo = GetPointsRedirectInfo(packetsRedirectClient),
        getPacketsRedirectParameters = GetPacketsRedirectParameters(packetsRedirectClient),
    )
}
