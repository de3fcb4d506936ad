/*
 * Wires the ZBox data layer into Hilt's application-wide graph by binding each domain contract to
 * a concrete implementation. The ZBox SDK manager, the Apollo client, the app settings repository
 * and the two ZBox DAOs each feed several implementations. The remote data source and the error
 * report sender built here are then injected again into the repositories and into offline sync.
 * Every provider is an unscoped factory, so Dagger matches dependencies by type and calls the
 * method each time its contract is requested.
 */
package cz.fenvinia.zbox_data.di

import android.content.Context

import com.apollographql.apollo.ApolloClient
import com.syralin.zboxsdk.di.ZboxSdkModule
import com.syralin.zboxsdk.manager.ZboxManager

import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.app.packages.dao.PackageDao
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile
import cz.fenvinia.zbox_data.dao.ZBoxV3PackageMetadataDao
import cz.fenvinia.zbox_data.dao.ZBoxV3ReportErrorLogEntryDao
import cz.fenvinia.zbox_data.data.LocationDataSourceImpl
import cz.fenvinia.zbox_data.data.ZBoxDataCleanerImpl
import cz.fenvinia.zbox_data.data.ZBoxErrorReportSenderImpl
import cz.fenvinia.zbox_data.data.ZBoxErrorReportWriterImpl
import cz.fenvinia.zbox_data.data.ZBoxOfflineSyncImpl
import cz.fenvinia.zbox_data.data.ZboxRemoteDataSource
import cz.fenvinia.zbox_data.data.ZboxRemoteDataSourceImpl
import cz.fenvinia.zbox_data.repository.DropOffZBoxRepository
import cz.fenvinia.zbox_data.repository.PickupZBoxRepository
import cz.fenvinia.zbox_domain.data.DropOffZBoxRepositoryContract
import cz.fenvinia.zbox_domain.data.LocationDataSource
import cz.fenvinia.zbox_domain.data.PickupZBoxRepositoryContract
import cz.fenvinia.zbox_domain.data.ZBoxDataCleaner
import cz.fenvinia.zbox_domain.data.ZBoxErrorReportSender
import cz.fenvinia.zbox_domain.data.ZBoxErrorReportWriter
import cz.fenvinia.zbox_domain.data.ZBoxOfflineSync

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ZboxDataModule {

    /**
     * The SDK's own module builds the manager. Because this method is unscoped, whether callers
     * share one manager depends on what createManager returns.
     */
    @Provides
    fun createZboxManager(): ZboxManager {
        return ZboxSdkModule.createManager()
    }

    @Provides
    fun createLocationDataSource(@ApplicationContext context: Context): LocationDataSource {
        return LocationDataSourceImpl(context)
    }

    /**
     * The cleaner receives both the package metadata DAO and the error log DAO, so it works over
     * both kinds of stored ZBox data.
     */
    @Provides
    fun createZBoxDataCleaner(
        zBoxV3PackageMetadataDao: ZBoxV3PackageMetadataDao,
        errorReportDao: ZBoxV3ReportErrorLogEntryDao,
    ): ZBoxDataCleaner {
        return ZBoxDataCleanerImpl(zBoxV3PackageMetadataDao, errorReportDao)
    }

    @Provides
    fun createRemoteDataSource(
        apolloClient: ApolloClient,
        appSettingRepository: AppSettingRepository
    ): ZboxRemoteDataSource {
        return ZboxRemoteDataSourceImpl(apolloClient, appSettingRepository)
    }

    @Provides
    fun createDropOffRepository(
        zboxManager: ZboxManager,
        getPhoneNumberProfile: GetPhoneNumberProfile,
        packageDao: PackageDao,
        zBoxV3PackageMetadataDao: ZBoxV3PackageMetadataDao,
        zboxRemoteDataSource: ZboxRemoteDataSource
    ): DropOffZBoxRepositoryContract {
        // The constructor arguments are positional, and the metadata DAO is passed second, not
        // where it sits in the parameter list. Any reordering must follow the constructor, and the
        // pickup repository takes the same order.
        return DropOffZBoxRepository(zboxManager, zBoxV3PackageMetadataDao, getPhoneNumberProfile, packageDao, zboxRemoteDataSource)
    }

    @Provides
    fun createPickupRepository(
        zboxManager: ZboxManager,
        packageDao: PackageDao,
        zBoxV3PackageMetadataDao: ZBoxV3PackageMetadataDao,
        zboxRemoteDataSource: ZboxRemoteDataSource,
        getPhoneNumberProfile: GetPhoneNumberProfile
    ): PickupZBoxRepositoryContract {
        // This is the same argument order as the drop-off repository, even though this method
        // declares its parameters in a different sequence.
        return PickupZBoxRepository(zboxManager, zBoxV3PackageMetadataDao, getPhoneNumberProfile, packageDao, zboxRemoteDataSource)
    }

    @Provides
    fun createErrorReportSender(
        apolloClient: ApolloClient,
        appSettingRepository: AppSettingRepository
    ): ZBoxErrorReportSender {
        // Uses the same Apollo client and settings repository as the remote data source. Dagger
        // also injects this binding into createOfflineSync below.
        return ZBoxErrorReportSenderImpl(apolloClient, appSettingRepository)
    }

    @Provides
    fun createErrorReportWriter(
        errorReportDao: ZBoxV3ReportErrorLogEntryDao
    ): ZBoxErrorReportWriter {
        return ZBoxErrorReportWriterImpl(errorReportDao)
    }

    @Provides
    fun createOfflineSync(
        zBoxV3PackageMetadataDao: ZBoxV3PackageMetadataDao,
        errorReportDao: ZBoxV3ReportErrorLogEntryDao,
        apolloClient: ApolloClient,
        reportSender: ZBoxErrorReportSender,
    ): ZBoxOfflineSync {
        // Offline sync receives both DAOs, the Apollo client and the report sender provided above,
        // so it can read stored ZBox data and send it over the same GraphQL client.
        return ZBoxOfflineSyncImpl(zBoxV3PackageMetadataDao, errorReportDao, apolloClient, reportSender)
    }
}
