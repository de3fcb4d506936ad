package cz.fenvinia.app.zbox.di

import cz.fenvinia.app.common.db.SyralinDatabase
import cz.fenvinia.app.zbox.dao.ZBoxPackageMetadataDao
import cz.fenvinia.app.zbox.dao.ZBoxReportErrorLogEntryDao

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ZboxModule {
    /**
     * No scope annotation is present, so each injection asks the database for a DAO again.
     */
    @Provides
    fun provideReportErrorLogEntryDao(db: SyralinDatabase): ZBoxReportErrorLogEntryDao =
        db.zBoxReportErrorLogEntryDao()

    @Provides
    fun providePackageMetadataDao(db: SyralinDatabase): ZBoxPackageMetadataDao =
        db.pickingPackageMetadataDao()
}
