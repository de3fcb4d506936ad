/*
 * Hilt module that builds the packet domain use cases in the singleton component from the
 * executor, remote data source, archive repository and redirect client that Hilt supplies. The
 * four redirect use cases are grouped into one PacketRedirectUseCases holder, and each of them is
 * built with the same executor and client passed to that call. No provider method carries a scope
 * annotation, so Dagger runs it on every request and hands out new objects each time.
 */
package cz.fenvinia.packets_domain.di

import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.packets_domain.data_source.PacketsRedirectClient
import cz.fenvinia.packets_domain.data_source.PacketsRemoteDataSource
import cz.fenvinia.packets_domain.repository.PacketsArchiveRepository
import cz.fenvinia.packets_domain.use_case.GetActivePacketsForContactFormUseCase
import cz.fenvinia.packets_domain.use_case.GetArchivedPacketsForContactFormUseCase
import cz.fenvinia.packets_domain.use_case.packets_redirect.GetCanPacketBeRedirectedToHomePoint
import cz.fenvinia.packets_domain.use_case.packets_redirect.GetPacketsRedirectParameters
import cz.fenvinia.packets_domain.use_case.packets_redirect.GetPointsRedirectInfo
import cz.fenvinia.packets_domain.use_case.packets_redirect.PacketRedirectUseCases
import cz.fenvinia.packets_domain.use_case.packets_redirect.RedirectPacket
import cz.fenvinia.packets_domain.use_case.shared_packet.AddPacketUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object PacketsDomainModule {
    @Provides
    fun provideAddPacketUseCase(
        backendUseCaseExecutor: BackendUseCaseExecutor,
        packetRemoteDataSource: PacketsRemoteDataSource
    ): AddPacketUseCase {
        // Only this use case and the redirect use cases receive the executor; the contact-form use
        // cases below take their source directly.
        return AddPacketUseCase(backendUseCaseExecutor, packetRemoteDataSource)
    }

    @Provides
    fun provideGetActivePacketsUseCase(
        packetRemoteDataSource: PacketsRemoteDataSource
    ): GetActivePacketsForContactFormUseCase {
        return GetActivePacketsForContactFormUseCase(packetRemoteDataSource)
    }

    @Provides
    fun provideGetArchivedPacketsUseCase(
        packetsArchiveRepository: PacketsArchiveRepository
    ): GetArchivedPacketsForContactFormUseCase {
        // Archived packets come through the repository rather than through the remote data source
        // used for active packets.
        return GetArchivedPacketsForContactFormUseCase(packetsArchiveRepository)
    }

    /**
     * The return type is inferred from the constructor expression, so Dagger binds
     * PacketRedirectUseCases; changing that expression changes the bound type.
     */
    @Provides
    fun providePacketRedirectUseCases(
        backendUseCaseExecutor: BackendUseCaseExecutor,
        packetsRedirectClient: PacketsRedirectClient
    ) = PacketRedirectUseCases(
        canPacketBeRedirectedToHomePoint =
            GetCanPacketBeRedirectedToHomePoint(backendUseCaseExecutor, packetsRedirectClient),
        redirectPacket = RedirectPacket(backendUseCaseExecutor, packetsRedirectClient),
        pointsRedirectInfo = GetPointsRedirectInfo(backendUseCaseExecutor, packetsRedirectClient),
        packetsRedirectParameters = GetPacketsRedirectParameters(backendUseCaseExecutor, packetsRedirectClient),
    )
}
