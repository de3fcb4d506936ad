/*
 * Room database and DAO bindings. provideSyralinDatabase builds the only SyralinDatabase in the
 * singleton component. Every Room DAO provider takes that instance and returns one of its
 * accessors, so all of those DAOs work on one database object and one file. Two legacy DAOs are
 * not Room-backed at all: they are in-memory singletons whose contents last only as long as the
 * process.
 */
package cz.fenvinia.app.common.di

import android.content.Context
import androidx.room.Room
import cz.fenvinia.app.common.db.SyralinDatabase
import cz.fenvinia.app.dashboard.data.instant_review.db.dao.InstantReviewDao
import cz.fenvinia.app.map.dao.MapBranchEntityDao
import cz.fenvinia.app.map.dao.MapFilterDao
import cz.fenvinia.app.map.dao.MapHistoryEntityDao
import cz.fenvinia.app.notifications.dao.NotificationDao
import cz.fenvinia.app.notifications.dao.NotificationRemoteKeysDao
import cz.fenvinia.app.packages.dao.ArchiveDao
import cz.fenvinia.app.packages.dao.ContactDao
import cz.fenvinia.app.packages.dao.OrderDao
import cz.fenvinia.app.packages.dao.PackageDao
import cz.fenvinia.app.user.dao.FeatureConfigurationDao
import cz.fenvinia.profile_data.db.dao.ConfigAttachmentDao
import cz.fenvinia.profile_data.db.dao.DocumentsDao
import cz.fenvinia.profile_data.db.dao.UserDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * One SyralinDatabase for the app: the DAOs share its invalidation tracker, so a row one repository
 * writes reaches the flows another repository observes.
 */
@InstallIn(SingletonComponent::class)
@Module
class DatabaseModule {

    @Provides
    @Singleton
    fun provideSyralinDatabase(@ApplicationContext appContext: Context): SyralinDatabase {
        // With no matching migration, Room wipes and recreates the schema instead of failing to
        // open, so local rows are lost on such an upgrade. The false argument limits the drop to
        // the tables Room itself manages.
        return Room.databaseBuilder(
            appContext, SyralinDatabase::class.java, "mydatabase.db")
            .fallbackToDestructiveMigration(false)
            .build()
    }

    /**
     * DAO providers are unscoped but cheap, since each one just asks the singleton database for
     * its DAO.
     */
    @Provides
    fun provideInstantReviewDao(db: SyralinDatabase): InstantReviewDao {
        return db.instantReviewDao()
    }

    @Provides
    fun providePackageDao(db: SyralinDatabase): PackageDao {
        return db.packageDao()
    }

    @Provides
    fun provideOrderDao(db: SyralinDatabase): OrderDao {
        return db.orderDao()
    }

    @Provides
    fun provideContactDao(db: SyralinDatabase): ContactDao {
        return db.contactDao()
    }

    /**
     * The ConfigAttachmentDao binding is served by the database's contactFormFileAttachmentDao
     * accessor.
     */
    @Provides
    fun provideConfigAttachmentDao(db: SyralinDatabase): ConfigAttachmentDao {
        return db.contactFormFileAttachmentDao()
    }

    @Provides
    fun provideNotificationDao(db: SyralinDatabase): NotificationDao {
        return db.notificationDao()
    }

    /**
     * This is the Room-backed profile_data UserDao. The legacy cz.fenvinia.app.user.dao.UserDao
     * below is a separate type, which is why that one is written fully qualified.
     */
    @Provides
    fun provideUserDao(db: SyralinDatabase): UserDao {
        return db.userDao()
    }

    @Provides
    fun provideMapHistoryEntityDao(db: SyralinDatabase): MapHistoryEntityDao {
        return db.mapHistoryEntityDao()
    }

    @Provides
    fun provideMapBranchEntityDao(db: SyralinDatabase): MapBranchEntityDao {
        return db.mapBranchEntityDao()
    }

    @Provides
    fun provideMapFilterDao(db: SyralinDatabase): MapFilterDao {
        return db.mapFilterDao()
    }

    @Provides
    fun provideArchiveDao(db: SyralinDatabase): ArchiveDao {
        return db.archiveDao()
    }

    @Provides
    fun provideDocumentsDao(db: SyralinDatabase): DocumentsDao {
        return db.documentsDao()
    }

    @Provides
    fun provideFeatureConfigurationDao(db: SyralinDatabase): FeatureConfigurationDao {
        return db.featureConfigurationDao()
    }

    @Provides
    fun provideNotificationRemoteKeysDao(db: SyralinDatabase): NotificationRemoteKeysDao {
        return db.notificationRemoteKeysDao()
    }

    // the legacy user store and document versions: no Room database names their tables (kept in memory)
    @Provides
    @Singleton
    fun provideLegacyUserDao(): cz.fenvinia.app.user.dao.UserDao = cz.fenvinia.app.user.dao.InMemoryUserDao()

    @Provides
    @Singleton
    fun provideDocumentVersionDao(): cz.fenvinia.app.dashboard.dao.DocumentVersionDao =
        cz.fenvinia.app.dashboard.dao.InMemoryDocumentVersionDao()
}
