/*
 * Gives Hilt's singleton component the four error-log and package-metadata DAOs, plus the GraphQL
 * client. Each DAO is taken from the shared SyralinDatabase, and none of the providers is scoped,
 * so the database accessor is called again on each injection. The Apollo client sends its requests
 * through the OkHttpClient qualified as StandardOkHttpClient, and its server URL is passed through
 * BackendBaseUrl.of.
 */
package cz.fenvinia.app.zbox.di

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import cz.fenvinia.app.BackendBaseUrl
import cz.fenvinia.app.common.db.SyralinDatabase
import cz.fenvinia.app.zbox.dao.ZBoxPackageMetadataDao
import cz.fenvinia.app.zbox.dao.ZBoxReportErrorLogEntryDao
import cz.fenvinia.zbox_data.dao.ZBoxV3PackageMetadataDao
import cz.fenvinia.zbox_data.dao.ZBoxV3ReportErrorLogEntryDao

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
class ZboxModule {
    @Provides
    fun provideReportErrorLogEntryDao(db: SyralinDatabase): ZBoxReportErrorLogEntryDao =
        db.zBoxReportErrorLogEntryDao()

    /**
     * ZBoxPackageMetadataDao comes from the database accessor pickingPackageMetadataDao, so both
     * names must stay matched when either is renamed.
     */
    @Provides
    fun providePackageMetadataDao(db: SyralinDatabase): ZBoxPackageMetadataDao =
        db.pickingPackageMetadataDao()

    /**
     * The V3 DAOs come from the zbox_data package but still read the same SyralinDatabase as the
     * older ones.
     */
    @Provides
    fun provideV3ReportErrorLogEntryDao(db: SyralinDatabase): ZBoxV3ReportErrorLogEntryDao =
        db.zBoxV3ReportErrorLogEntryDao()

    @Provides
    fun provideV3PackageMetadataDao(db: SyralinDatabase): ZBoxV3PackageMetadataDao =
        db.zBoxV3PackageMetadataDao()

    /** The Apollo v3 client of the data gateway, for the operations generated into app/zbox/model/api. */
    @Provides
    fun provideApolloGraphQLClient(@Named("StandardOkHttpClient") okHttpClient: OkHttpClient): ApolloClient =
        ApolloClient.Builder().serverUrl(BackendBaseUrl.of("https://data.api.example/graphql/v1/")).okHttpClient(okHttpClient).build()
}
