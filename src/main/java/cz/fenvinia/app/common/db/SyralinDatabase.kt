/*
 * Declares the app's Room database. The entity list fixes which tables exist, and the type
 * converters let list-valued entity fields live in single text columns as JSON. Each abstract
 * accessor is implemented by Room's generated subclass and returns the DAO for its tables, so code
 * reaches storage only through these methods. Converters and entities meet here: a List field in
 * any listed entity must match one converter's types, or Room's code generation fails.
 */
package cz.fenvinia.app.common.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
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
import cz.fenvinia.app.zbox.dao.ZBoxPackageMetadataDao
import cz.fenvinia.app.zbox.dao.ZBoxReportErrorLogEntryDao
import cz.fenvinia.profile_data.db.dao.ConfigAttachmentDao
import cz.fenvinia.profile_data.db.dao.DocumentsDao
import cz.fenvinia.profile_data.db.dao.UserDao
import cz.fenvinia.app.dashboard.data.instant_review.db.model.InstantReviewInputEntity
import cz.fenvinia.app.map.model.db.MapBranchEntity
import cz.fenvinia.app.map.model.db.MapHistoryEntity
import cz.fenvinia.app.notifications.model.db.NotificationEntity
import cz.fenvinia.app.notifications.model.db.NotificationRemoteKey
import cz.fenvinia.app.packages.model.db.ArchiveEntity
import cz.fenvinia.app.packages.model.db.OrderEntity
import cz.fenvinia.app.packages.model.db.PackageEntity
import cz.fenvinia.app.packages.model.db.RecentContactEntity
import cz.fenvinia.app.user.model.db.FeatureConfigurationEntity
import cz.fenvinia.app.zbox.model.db.ZBoxPackageMetadataEntity
import cz.fenvinia.app.zbox.model.db.ZBoxReportErrorLogEntryEntity
import cz.fenvinia.packets_domain.model.MapFilterEntity
import cz.fenvinia.profile_data.db.model.ContactFormFileAttachmentEntity
import cz.fenvinia.profile_data.db.model.DocumentEntity
import cz.fenvinia.profile_data.db.model.UserEntity
import cz.fenvinia.zbox_data.dao.ZBoxV3PackageMetadataDao
import cz.fenvinia.zbox_data.dao.ZBoxV3ReportErrorLogEntryDao
import cz.fenvinia.zbox_data.model.db.ZBoxV3PackageMetadataEntity
import cz.fenvinia.zbox_data.model.db.ZBoxV3ReportErrorLogEntryEntity

/**
 * Every class listed becomes a table. With version 1 and exportSchema false, no schema file is
 * written, and changing any entity's columns requires raising the version plus a migration,
 * otherwise Room refuses to open the existing database because its stored schema identity no
 * longer matches.
 */
@Database(
    entities = [
        NotificationEntity::class,
        FeatureConfigurationEntity::class,
        ZBoxPackageMetadataEntity::class,
        ZBoxReportErrorLogEntryEntity::class,
        MapHistoryEntity::class,
        MapBranchEntity::class,
        DocumentEntity::class,
        ContactFormFileAttachmentEntity::class,
        PackageEntity::class,
        ArchiveEntity::class,
        RecentContactEntity::class,
        NotificationRemoteKey::class,
        MapFilterEntity::class,
        OrderEntity::class,
        UserEntity::class,
        InstantReviewInputEntity::class,
        ZBoxV3PackageMetadataEntity::class,
        ZBoxV3ReportErrorLogEntryEntity::class
    ],
    version = 1,
    exportSchema = false)
/**
 * Room applies these converters to every entity and DAO here, picking one by parameter and return
 * type. For example, a List<PhotosEntity> field goes through PhotoListTypeConverter, and a
 * List<NotesEntity> field through PropertiesListTypeConverter.
 */
@TypeConverters(
    DayOpeningHoursTypeConverter::class,
    ExceptionDayEntityTypeConverter::class,
    PropertiesListTypeConverter::class,
    PhotoModelTypeConverter::class,
    PhotoListTypeConverter::class,
    NameValuePairTypeConverter::class,
    NotesListTypeConverter::class,
)
/**
 * Abstract because Room generates the concrete class that opens the database and implements every
 * DAO accessor.
 */
abstract class SyralinDatabase : RoomDatabase() {

    abstract fun notificationDao(): NotificationDao
    abstract fun featureConfigurationDao(): FeatureConfigurationDao
    /**
     * Returns the DAO for ZBoxPackageMetadataEntity; the V3 metadata and error-log entities have
     * their own tables and DAOs further down.
     */
    abstract fun pickingPackageMetadataDao(): ZBoxPackageMetadataDao
    abstract fun zBoxReportErrorLogEntryDao(): ZBoxReportErrorLogEntryDao
    abstract fun mapHistoryEntityDao(): MapHistoryEntityDao
    abstract fun mapFilterDao(): MapFilterDao
    abstract fun mapBranchEntityDao(): MapBranchEntityDao
    abstract fun documentsDao(): DocumentsDao
    abstract fun contactFormFileAttachmentDao(): ConfigAttachmentDao
    abstract fun packageDao(): PackageDao
    abstract fun archiveDao(): ArchiveDao
    abstract fun contactDao(): ContactDao
    abstract fun notificationRemoteKeysDao(): NotificationRemoteKeysDao
    abstract fun orderDao(): OrderDao
    abstract fun userDao(): UserDao
    abstract fun instantReviewDao(): InstantReviewDao
    abstract fun zBoxV3PackageMetadataDao(): ZBoxV3PackageMetadataDao
    abstract fun zBoxV3ReportErrorLogEntryDao(): ZBoxV3ReportErrorLogEntryDao
}
