/*
 * Implements the abstract SyralinDatabase for Room. It defines an 18-table SQLite schema, checks
 * an existing file against that schema, and returns one DAO instance per accessor. On open, Room
 * works through the delegate from createOpenDelegate. createAllTables builds a new file and writes
 * the identity hash into room_master_table. onValidateSchema compares each table with what the
 * file reports. onOpen starts the tracker built by createInvalidationTracker. The same table list
 * appears in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, and all five copies must stay in step. DAO objects are built lazily on first
 * request, and each receives this database instance.
 */
package cz.fenvinia.app.common.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import cz.fenvinia.app.dashboard.data.instant_review.db.dao.InstantReviewDao
import cz.fenvinia.app.dashboard.data.instant_review.db.dao.InstantReviewDao_Impl
import cz.fenvinia.app.map.dao.MapBranchEntityDao
import cz.fenvinia.app.map.dao.MapBranchEntityDao_Impl
import cz.fenvinia.app.map.dao.MapFilterDao
import cz.fenvinia.app.map.dao.MapFilterDao_Impl
import cz.fenvinia.app.map.dao.MapHistoryEntityDao
import cz.fenvinia.app.map.dao.MapHistoryEntityDao_Impl
import cz.fenvinia.app.notifications.dao.NotificationDao
import cz.fenvinia.app.notifications.dao.NotificationDao_Impl
import cz.fenvinia.app.notifications.dao.NotificationRemoteKeysDao
import cz.fenvinia.app.notifications.dao.NotificationRemoteKeysDao_Impl
import cz.fenvinia.app.packages.dao.ArchiveDao
import cz.fenvinia.app.packages.dao.ArchiveDao_Impl
import cz.fenvinia.app.packages.dao.ContactDao
import cz.fenvinia.app.packages.dao.ContactDao_Impl
import cz.fenvinia.app.packages.dao.OrderDao
import cz.fenvinia.app.packages.dao.OrderDao_Impl
import cz.fenvinia.app.packages.dao.PackageDao
import cz.fenvinia.app.packages.dao.PackageDao_Impl
import cz.fenvinia.app.user.dao.FeatureConfigurationDao
import cz.fenvinia.app.user.dao.FeatureConfigurationDao_Impl
import cz.fenvinia.app.zbox.dao.ZBoxPackageMetadataDao
import cz.fenvinia.app.zbox.dao.ZBoxPackageMetadataDao_Impl
import cz.fenvinia.app.zbox.dao.ZBoxReportErrorLogEntryDao
import cz.fenvinia.app.zbox.dao.ZBoxReportErrorLogEntryDao_Impl
import cz.fenvinia.zbox_data.dao.ZBoxV3PackageMetadataDao
import cz.fenvinia.zbox_data.dao.ZBoxV3PackageMetadataDao_Impl
import cz.fenvinia.zbox_data.dao.ZBoxV3ReportErrorLogEntryDao
import cz.fenvinia.zbox_data.dao.ZBoxV3ReportErrorLogEntryDao_Impl
import cz.fenvinia.profile_data.db.dao.ConfigAttachmentDao
import cz.fenvinia.profile_data.db.dao.ConfigAttachmentDao_Impl
import cz.fenvinia.profile_data.db.dao.DocumentsDao
import cz.fenvinia.profile_data.db.dao.DocumentsDao_Impl
import cz.fenvinia.profile_data.db.dao.UserDao
import cz.fenvinia.profile_data.db.dao.UserDao_Impl
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class SyralinDatabase_Impl : SyralinDatabase() {
  /**
   * Each DAO field is a Kotlin lazy in the default synchronized mode. The first call to the
   * matching accessor builds the *_Impl object, and every later call from any thread gets that
   * same object. The impl gets this database as its only constructor argument. Nothing is built
   * when the database opens, so DAOs that are never requested cost nothing. For example, a screen
   * that only calls archiveDao() creates one ArchiveDao_Impl and none of the other 17.
   */
  private val _archiveDao: Lazy<ArchiveDao> = lazy {
    ArchiveDao_Impl(this)
  }

  /**
   * The lazy belongs to this database object, not to the class. If a second SyralinDatabase_Impl
   * is built, it creates its own ContactDao_Impl rather than sharing the first one. Code that
   * compares DAO instances across two database objects will therefore see different objects, even
   * though each database always returns the same one.
   */
  private val _contactDao: Lazy<ContactDao> = lazy {
    ContactDao_Impl(this)
  }

  private val _mapBranchEntityDao: Lazy<MapBranchEntityDao> = lazy {
    MapBranchEntityDao_Impl(this)
  }

  private val _mapFilterDao: Lazy<MapFilterDao> = lazy {
    MapFilterDao_Impl(this)
  }

  private val _mapHistoryEntityDao: Lazy<MapHistoryEntityDao> = lazy {
    MapHistoryEntityDao_Impl(this)
  }

  private val _notificationDao: Lazy<NotificationDao> = lazy {
    NotificationDao_Impl(this)
  }

  private val _notificationRemoteKeysDao: Lazy<NotificationRemoteKeysDao> = lazy {
    NotificationRemoteKeysDao_Impl(this)
  }

  private val _orderDao: Lazy<OrderDao> = lazy {
    OrderDao_Impl(this)
  }

  private val _packageDao: Lazy<PackageDao> = lazy {
    PackageDao_Impl(this)
  }

  private val _userDao: Lazy<UserDao> = lazy {
    UserDao_Impl(this)
  }

  private val _documentsDao: Lazy<DocumentsDao> = lazy {
    DocumentsDao_Impl(this)
  }

  private val _zBoxPackageMetadataDao: Lazy<ZBoxPackageMetadataDao> = lazy {
    ZBoxPackageMetadataDao_Impl(this)
  }

  private val _zBoxReportErrorLogEntryDao: Lazy<ZBoxReportErrorLogEntryDao> = lazy {
    ZBoxReportErrorLogEntryDao_Impl(this)
  }

  private val _featureConfigurationDao: Lazy<FeatureConfigurationDao> = lazy {
    FeatureConfigurationDao_Impl(this)
  }

  /**
   * The default lazy mode takes a lock while the initializer runs, so two threads making the first
   * call together still produce a single InstantReviewDao_Impl. If the constructor throws, the
   * value stays uninitialized and the next call to instantReviewDao() runs the initializer again
   * instead of caching the failure.
   */
  private val _instantReviewDao: Lazy<InstantReviewDao> = lazy {
    InstantReviewDao_Impl(this)
  }

  private val _configAttachmentDao: Lazy<ConfigAttachmentDao> = lazy {
    ConfigAttachmentDao_Impl(this)
  }

  /**
   * The two V3 DAO types come from a different package than the other ZBox DAOs, but they are
   * wired the same way: lazily, once per database object, with this database passed in. Their
   * tables, zbox_v3_package_metadata and zbox_v3_report_error_log_entry, are separate from the
   * tables without v3 in the name.
   */
  private val _zBoxV3PackageMetadataDao: Lazy<ZBoxV3PackageMetadataDao> = lazy {
    ZBoxV3PackageMetadataDao_Impl(this)
  }

  private val _zBoxV3ReportErrorLogEntryDao: Lazy<ZBoxV3ReportErrorLogEntryDao> = lazy {
    ZBoxV3ReportErrorLogEntryDao_Impl(this)
  }

  /**
   * Room creates, upgrades, validates and opens the file through the delegate returned here. The
   * anonymous delegate holds no state of its own beyond the version and the two hash strings
   * passed to its constructor. Every callback therefore works only on the connection Room hands
   * it, and the callbacks can run on whichever connection Room is preparing.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first constructor argument is the schema version Room compares with the version stored
    // in the SQLite file. A file at a lower version needs a migration path up to 115 before it
    // opens. The first hash must be the same string that createAllTables writes into
    // room_master_table. The second is a legacy hash Room also accepts when checking a stored
    // hash. When the stored hash matches, Room opens the file without running onValidateSchema, so
    // a changed CREATE statement needs new hashes and a new version together.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(115,
        "494b5999476c7d5cb809e747637c0550", "3d9f3525fdaa13970bcd5773243ccdfa") {
      // Runs only for a brand-new file, or after dropAllTables during a destructive reset. It
      // creates the 18 tables, then writes room_master_table. Each statement uses IF NOT EXISTS,
      // so a table of the same name that already exists is left as it is, even if its columns
      // differ. The column names, types, NOT NULL flags and primary keys must match the TableInfo
      // entries in onValidateSchema exactly, or a file built here fails its own validation.
      public override fun createAllTables(connection: SQLiteConnection) {
        // Keyed by id alone. packet_id is NOT NULL but carries no uniqueness, so two rows may
        // share a packet_id but never an id. Every branch_* column is NOT NULL, while all
        // recipient_* and status_* columns accept NULL. A row may therefore lack recipient details
        // and a status, but it can never be written without all six branch values.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `archived_packages` (`id` INTEGER NOT NULL, `packet_id` INTEGER NOT NULL, `direction` TEXT NOT NULL, `isExpired` INTEGER NOT NULL, `is_complaint_process` INTEGER NOT NULL, `is_complaint_enabled` INTEGER NOT NULL, `senderText` TEXT NOT NULL, `deliveryType` TEXT NOT NULL, `priceText` TEXT NOT NULL, `pickedUpOn` INTEGER NOT NULL, `branch_id` INTEGER NOT NULL, `branch_city` TEXT NOT NULL, `branch_country` TEXT NOT NULL, `branch_name` TEXT NOT NULL, `branch_street` TEXT NOT NULL, `branch_zip` TEXT NOT NULL, `recipient_city` TEXT, `recipient_company` TEXT, `recipient_country` TEXT, `recipient_email` TEXT, `recipient_name` TEXT, `recipient_phone` TEXT, `recipient_street` TEXT, `recipient_zip` TEXT, `status_note` TEXT, `status_type` TEXT, PRIMARY KEY(`id`))")
        // created_time is the only primary key column, so two orders cannot share a created_time
        // value. A second insert with an equal value collides with the first, and the outcome
        // depends on the conflict strategy of the DAO method doing the insert. Only created_time,
        // payment_method, params_consign_country, params_target_country and params_weight are NOT
        // NULL. Every recipient, service and target column may be NULL, and totalPrice,
        // services_cod and services_insurance are REAL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `orders` (`created_time` INTEGER NOT NULL, `closed_time` INTEGER, `payment_method` TEXT NOT NULL, `totalPrice` REAL, `params_consign_country` TEXT NOT NULL, `params_size_class` INTEGER, `params_target_country` TEXT NOT NULL, `params_weight` INTEGER NOT NULL, `recipient_email` TEXT, `recipient_name` TEXT, `recipient_phone` TEXT, `recipient_sender_address_city` TEXT, `recipient_sender_address_country_code` TEXT, `recipient_sender_address_street` TEXT, `recipient_sender_address_zip_code` TEXT, `services_adult_content` INTEGER, `services_bank_account` TEXT, `services_cod` REAL, `services_insurance` REAL, `services_promo_code` TEXT, `target_delivery_type` TEXT, `target_pickup_point_type` TEXT, `target_branch_id` TEXT, `target_branch_name` TEXT, `target_branch_address_city` TEXT, `target_branch_address_country_code` TEXT, `target_branch_address_street` TEXT, `target_branch_address_zip_code` TEXT, `target_hd_address_city` TEXT, `target_hd_address_country_code` TEXT, `target_hd_address_street` TEXT, `target_hd_address_zip_code` TEXT, PRIMARY KEY(`created_time`))")
        // Keyed by the TEXT column externalId. externalBranchId and exchangePointId have no key or
        // unique constraint. Apart from map_branch_flags_closes and the two
        // map_branch_recommended_post_time columns, every column is NOT NULL, so an insert needs
        // every address, coordinate, direction, flag and weekday opening-hour value. photos and
        // map_branch_opening_hours_exceptionDays are single TEXT columns, so any structured value
        // they hold must be turned into one string before it is written.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `map_branch` (`boxType` TEXT NOT NULL, `externalBranchId` TEXT NOT NULL, `externalId` TEXT NOT NULL, `maxWeight` INTEGER NOT NULL, `name` TEXT NOT NULL, `openSince` TEXT NOT NULL, `photos` TEXT NOT NULL, `exchangePointId` TEXT NOT NULL, `canBeSelected` INTEGER NOT NULL, `map_branch_address_city` TEXT NOT NULL, `map_branch_address_country` TEXT NOT NULL, `map_branch_address_name` TEXT NOT NULL, `map_branch_address_street` TEXT NOT NULL, `map_branch_address_zip` TEXT NOT NULL, `map_branch_coordinates_latitude` REAL NOT NULL, `map_branch_coordinates_longitude` REAL NOT NULL, `map_branch_directions_car` TEXT NOT NULL, `map_branch_directions_publicTransport` TEXT NOT NULL, `map_branch_directions_walk` TEXT NOT NULL, `map_branch_flags_closes` TEXT, `map_branch_flags_isAlmostFull` INTEGER NOT NULL, `map_branch_flags_isBox` INTEGER NOT NULL, `map_branch_flags_isClaimAssistant` INTEGER NOT NULL, `map_branch_flags_isClosing` INTEGER NOT NULL, `map_branch_flags_isCreditCardPayment` INTEGER NOT NULL, `map_branch_flags_isDepot` INTEGER NOT NULL, `map_branch_flags_isFull` INTEGER NOT NULL, `map_branch_flags_isInternal` INTEGER NOT NULL, `map_branch_flags_isNew` INTEGER NOT NULL, `map_branch_flags_isOnHolidayPickUpOrder` INTEGER NOT NULL, `map_branch_flags_isOnHolidayPickUp` INTEGER NOT NULL, `map_branch_flags_isOnHolidayDropOff` INTEGER NOT NULL, `map_branch_flags_isOpened` INTEGER NOT NULL, `map_branch_flags_isPacketConsignment` INTEGER NOT NULL, `map_branch_flags_isRecommended` INTEGER NOT NULL, `map_branch_flags_isToBeClosed` INTEGER NOT NULL, `map_branch_flags_isWheelChairAccessible` INTEGER NOT NULL, `map_branch_opening_hours_exceptionDays` TEXT NOT NULL, `map_branch_opening_hours_map_branch_opening_hours_regular_friday` TEXT NOT NULL, `map_branch_opening_hours_map_branch_opening_hours_regular_monday` TEXT NOT NULL, `map_branch_opening_hours_map_branch_opening_hours_regular_saturday` TEXT NOT NULL, `map_branch_opening_hours_map_branch_opening_hours_regular_sunday` TEXT NOT NULL, `map_branch_opening_hours_map_branch_opening_hours_regular_thursday` TEXT NOT NULL, `map_branch_opening_hours_map_branch_opening_hours_regular_tuesday` TEXT NOT NULL, `map_branch_opening_hours_map_branch_opening_hours_regular_wednesday` TEXT NOT NULL, `map_branch_recommended_post_time_from` TEXT, `map_branch_recommended_post_time_to` TEXT, PRIMARY KEY(`externalId`))")
        // id is INTEGER PRIMARY KEY AUTOINCREMENT. SQLite assigns it when an insert supplies NULL
        // and records the highest value used in sqlite_sequence, so ids freed by deletes are not
        // handed out again. checked is INTEGER and filterType is TEXT, and neither has a unique
        // constraint, so the table can hold several rows with the same filterType.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `map_filters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `checked` INTEGER NOT NULL, `filterType` TEXT NOT NULL)")
        // Uses externalId as its only key, like map_branch, but declares no foreign key to it.
        // History rows stay when the matching map_branch row is deleted, and they can name an
        // externalId that map_branch never held. Storing the same externalId twice cannot create a
        // second row. timestamp is a plain NOT NULL INTEGER with no index.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `map_history` (`address` TEXT NOT NULL, `externalId` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `name` TEXT NOT NULL, `exchangePointId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `canBeSelected` INTEGER NOT NULL, PRIMARY KEY(`externalId`))")
        // The primary key is the pair (id, created_at), so one id can appear in several rows as
        // long as created_at differs. For example, id "a" with created_at 1000 and id "a" with
        // created_at 2000 are two separate rows. package_id, direction, status_type and deeplink
        // all accept NULL, so a notification row can exist with none of them set.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `caption` TEXT NOT NULL, `is_read` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `deeplink` TEXT, `package_id` INTEGER, `direction` TEXT, `status_type` TEXT, PRIMARY KEY(`id`, `created_at`))")
        // One row per notification_id, and both page columns accept NULL, which leaves that page
        // number unset. There is no foreign key to notifications. This table keys on the id alone
        // while notifications keys on (id, created_at), so a single remote-key row stands for
        // every notifications row that shares that id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `notification_remote_keys` (`notification_id` TEXT NOT NULL, `prev_page` INTEGER, `next_page` INTEGER, PRIMARY KEY(`notification_id`))")
        // Keyed by id only; packet_id is not unique. Every zbox_pickup_data_* column except the
        // friendly name and layout is NOT NULL, so each package row needs pickup ids, indexes, a
        // token and a token expiry, even when zbox_flow_version is NULL. All three
        // zbox_drop_off_data_* columns accept NULL. zbox_password is NOT NULL, whereas
        // consign_password, delivery_password, return_password and delivery_token accept NULL.
        // Among the location columns, only longitude and latitude accept NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `packages` (`can_be_rated` INTEGER NOT NULL, `can_pay_cod` INTEGER NOT NULL, `carrier` TEXT, `cod` TEXT NOT NULL, `cod_paid` INTEGER NOT NULL, `consign_country` TEXT, `consign_password` TEXT, `delivery_password` TEXT, `delivery_token` TEXT, `delivery_type` TEXT NOT NULL, `direction` TEXT NOT NULL, `home_delivery_switch_enabled` INTEGER NOT NULL, `id` INTEGER NOT NULL, `packet_id` INTEGER NOT NULL, `is_archived` INTEGER NOT NULL, `is_extendable` INTEGER NOT NULL, `is_complaint_process` INTEGER NOT NULL, `is_complaint_enabled` INTEGER NOT NULL, `is_shareable` INTEGER NOT NULL, `is_redirection_enabled` INTEGER NOT NULL, `is_redirected` INTEGER NOT NULL, `last_pickup_date` TEXT, `picked_up_on` TEXT, `pickup_point_use_ppa` INTEGER, `return_password` TEXT, `seen_change` INTEGER NOT NULL, `store` TEXT, `url` TEXT, `value` INTEGER NOT NULL, `zbox_flow_version` INTEGER, `is_payment_competition_enabled` INTEGER NOT NULL, `is_zbox_password_visible` INTEGER NOT NULL, `zbox_password` TEXT NOT NULL, `weight` REAL NOT NULL, `is_delete_enabled` INTEGER NOT NULL, `branch_id` INTEGER NOT NULL, `opening_times` TEXT NOT NULL, `photos` TEXT NOT NULL, `properties` TEXT NOT NULL, `consignment` INTEGER NOT NULL, `notes` TEXT NOT NULL, `location_name` TEXT NOT NULL, `location_street` TEXT NOT NULL, `location_city` TEXT NOT NULL, `location_zip` TEXT NOT NULL, `location_country` TEXT NOT NULL, `location_longitude` REAL, `location_latitude` REAL, `rating_note` TEXT, `rating_points` INTEGER, `rating_tags` TEXT, `recipient_city` TEXT, `recipient_company` TEXT, `recipient_country` TEXT, `recipient_email` TEXT, `recipient_name` TEXT, `recipient_phone` TEXT, `recipient_street` TEXT, `recipient_zip` TEXT, `status_note` TEXT, `status_type` TEXT, `zbox_pickup_data_package_id` INTEGER NOT NULL, `zbox_pickup_data_packet_id` INTEGER NOT NULL, `zbox_pickup_data_cabinet_index` INTEGER NOT NULL, `zbox_pickup_data_slot_index` INTEGER NOT NULL, `zbox_pickup_data_shipment_id` INTEGER NOT NULL, `zbox_pickup_data_locker_id` INTEGER NOT NULL, `zbox_pickup_data_token` TEXT NOT NULL, `zbox_pickup_data_token_expiration_date` TEXT NOT NULL, `zbox_pickup_data_zbox_friendly_name` TEXT, `zbox_pickup_data_zbox_layout` TEXT, `zbox_drop_off_data_is_enabled` INTEGER, `zbox_drop_off_data_can_be_dropped_off` INTEGER, `zbox_drop_off_data_reservation` TEXT, PRIMARY KEY(`id`))")
        // Keyed by package_id, so each package id has at most one row here, and there is no
        // foreign key to packages. Only package_id and confirmation_sent are NOT NULL;
        // action_end_time, max_countdown and every metadata_* column may be NULL. The metadata_*
        // names here are camelCase after the prefix, such as metadata_actorId, while
        // zbox_v3_package_metadata uses snake_case such as metadata_actor_id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `zbox_package_metadata` (`package_id` INTEGER NOT NULL, `action_end_time` INTEGER, `max_countdown` INTEGER, `confirmation_sent` INTEGER NOT NULL, `metadata_actorId` TEXT, `metadata_deviceId` TEXT, `metadata_lockerId` INTEGER, `metadata_shipmentId` INTEGER, `metadata_packetId` INTEGER, `metadata_barcode` INTEGER, `metadata_confirmationType` TEXT, PRIMARY KEY(`package_id`))")
        // id is AUTOINCREMENT, so every insert that leaves it NULL gets a fresh id. Nothing in the
        // schema stops two rows with identical contact data. deliveryType and pickupPointType are
        // NOT NULL. timestamp and every pickup-point, home-address and recipient column accept
        // NULL, so any of those groups, or all of them, may be left empty in a row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER, `deliveryType` TEXT NOT NULL, `pickupPointType` TEXT NOT NULL, `contact_pickup_point_id` TEXT, `contact_pickup_point_name` TEXT, `contact_pickup_point_address_city` TEXT, `contact_pickup_point_address_country_code` TEXT, `contact_pickup_point_address_street` TEXT, `contact_pickup_point_address_zip_code` TEXT, `contact_home_address_city` TEXT, `contact_home_address_country_code` TEXT, `contact_home_address_street` TEXT, `contact_home_address_zip_code` TEXT, `contact_recipient_email` TEXT, `contact_recipient_name` TEXT, `contact_recipient_phone` TEXT, `contact_recipient_sender_address_city` TEXT, `contact_recipient_sender_address_country_code` TEXT, `contact_recipient_sender_address_street` TEXT, `contact_recipient_sender_address_zip_code` TEXT)")
        // Keyed by mobile_user_id. The identity, profile-address and account columns are all NOT
        // NULL, including bank_accounts, which is held as one TEXT value. Every branch_* column
        // accepts NULL, so a user row can exist with no branch data. branch_id is TEXT here, while
        // archived_packages and packages store their branch_id as INTEGER.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `users` (`mobile_user_id` TEXT NOT NULL, `phone` TEXT NOT NULL, `email` TEXT NOT NULL, `initials` TEXT NOT NULL, `bank_accounts` TEXT NOT NULL, `is_delete_account_pending` INTEGER NOT NULL, `delete_account_message` TEXT NOT NULL, `language` TEXT NOT NULL, `country` TEXT NOT NULL, `created_on_utc` TEXT NOT NULL, `profile_address_full_name` TEXT NOT NULL, `profile_address_street` TEXT NOT NULL, `profile_address_city` TEXT NOT NULL, `profile_address_postal_code` TEXT NOT NULL, `branch_id` TEXT, `branch_point_name` TEXT, `branch_address_name` TEXT, `branch_address_street` TEXT, `branch_address_house_number` TEXT, `branch_address_postal_code` TEXT, `branch_address_city` TEXT, `branch_address_country` TEXT, PRIMARY KEY(`mobile_user_id`))")
        // id is AUTOINCREMENT and package_id carries no uniqueness, so one package can have many
        // log rows. All four columns are NOT NULL, so an entry always has a package_id, an is_sent
        // value and log text.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `zbox_report_error_log_entry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_id` INTEGER NOT NULL, `is_sent` INTEGER NOT NULL, `log` TEXT NOT NULL)")
        // A key-value table. key is the TEXT primary key, so each key has at most one row. value
        // accepts NULL, so a stored key can map to NULL, which a reader can tell apart from the
        // key having no row at all.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `feature_configuration` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))")
        // Keyed by reviewId. rejected is a NOT NULL INTEGER. createdOn is stored as TEXT, so ORDER
        // BY or range comparisons on it in SQL follow string comparison, not numeric comparison.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `instant_review` (`reviewId` TEXT NOT NULL, `rejected` INTEGER NOT NULL, `type` TEXT NOT NULL, `text` TEXT NOT NULL, `createdOn` TEXT NOT NULL, PRIMARY KEY(`reviewId`))")
        // The primary key is document_type alone; language and country are ordinary NOT NULL
        // columns. The table can hold only one row per document_type, whatever its language or
        // country. Storing a second language for a type already present collides with the existing
        // row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `documents` (`document_type` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `validFrom` TEXT NOT NULL, `document_source` TEXT NOT NULL, `url` TEXT NOT NULL, `language` TEXT NOT NULL, `country` TEXT NOT NULL, PRIMARY KEY(`document_type`))")
        // id is an INTEGER primary key without AUTOINCREMENT, unlike contacts, map_filters and the
        // two error-log tables. maxSize is a NOT NULL INTEGER and fileExtensions a single NOT NULL
        // TEXT value, so any list of extensions has to fit into one string.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `contact_form_file_attachment` (`id` INTEGER NOT NULL, `maxSize` INTEGER NOT NULL, `fileExtensions` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Keyed by barcode, whereas zbox_package_metadata keys on package_id. Two column types
        // differ between the tables. metadata_packet_id is TEXT here but metadata_packetId is
        // INTEGER there. metadata_confirmation_type is INTEGER here but metadata_confirmationType
        // is TEXT there. Code that moves rows between the two tables must convert those values.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `zbox_v3_package_metadata` (`barcode` INTEGER NOT NULL, `action_end_time` INTEGER, `max_countdown` INTEGER, `confirmation_sent` INTEGER NOT NULL, `metadata_actor_id` TEXT, `metadata_device_id` TEXT, `metadata_locker_id` INTEGER, `metadata_shipment_id` INTEGER, `metadata_packet_id` TEXT, `metadata_barcode` INTEGER, `metadata_confirmation_type` INTEGER, PRIMARY KEY(`barcode`))")
        // Has the same four columns and constraints as zbox_report_error_log_entry. Because it is
        // a separate table, its rows and its AUTOINCREMENT counter in sqlite_sequence are
        // independent, so ids in the two tables can repeat across them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `zbox_v3_report_error_log_entry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_id` INTEGER NOT NULL, `is_sent` INTEGER NOT NULL, `log` TEXT NOT NULL)")
        // Room's own bookkeeping table. It is created here but is absent from dropAllTables,
        // clearAllTables and the invalidation tracker, so resets of the app tables leave the
        // stored identity hash in place.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE with the fixed id 42 keeps a single row: running it again overwrites
        // the earlier hash instead of adding a row. The hash literal must be exactly the first
        // hash given to RoomOpenDelegate. Otherwise the next open finds a stored hash matching
        // neither delegate hash and fails.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '494b5999476c7d5cb809e747637c0550')")
      }

      // Drops the 18 app tables, each with IF EXISTS so a file lacking some of them does not raise
      // an error. Room calls this when it discards data instead of migrating, for example under a
      // destructive fallback, and then rebuilds the tables with createAllTables. A table added to
      // createAllTables must be added here too. Otherwise a destructive reset keeps the old table,
      // and CREATE TABLE IF NOT EXISTS then leaves its old columns in place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        // The drop order does not matter because no table declares a foreign key, so each DROP
        // stands alone and no table depends on another being removed first.
        connection.execSQL("DROP TABLE IF EXISTS `archived_packages`")
        connection.execSQL("DROP TABLE IF EXISTS `orders`")
        connection.execSQL("DROP TABLE IF EXISTS `map_branch`")
        connection.execSQL("DROP TABLE IF EXISTS `map_filters`")
        connection.execSQL("DROP TABLE IF EXISTS `map_history`")
        connection.execSQL("DROP TABLE IF EXISTS `notifications`")
        connection.execSQL("DROP TABLE IF EXISTS `notification_remote_keys`")
        connection.execSQL("DROP TABLE IF EXISTS `packages`")
        connection.execSQL("DROP TABLE IF EXISTS `zbox_package_metadata`")
        connection.execSQL("DROP TABLE IF EXISTS `contacts`")
        connection.execSQL("DROP TABLE IF EXISTS `users`")
        connection.execSQL("DROP TABLE IF EXISTS `zbox_report_error_log_entry`")
        connection.execSQL("DROP TABLE IF EXISTS `feature_configuration`")
        connection.execSQL("DROP TABLE IF EXISTS `instant_review`")
        connection.execSQL("DROP TABLE IF EXISTS `documents`")
        connection.execSQL("DROP TABLE IF EXISTS `contact_form_file_attachment`")
        connection.execSQL("DROP TABLE IF EXISTS `zbox_v3_package_metadata`")
        connection.execSQL("DROP TABLE IF EXISTS `zbox_v3_report_error_log_entry`")
      }

      // Does nothing. For a new file Room runs createAllTables before this hook, so all tables
      // already exist and no seed rows or extra setup are added on first creation.
      public override fun onCreate(connection: SQLiteConnection): Unit {
      }

      // Runs each time the database is opened, after any creation or migration has finished.
      public override fun onOpen(connection: SQLiteConnection) {
        // Sets up the invalidation tracker from createInvalidationTracker on this connection.
        // Without this call, observable queries over the 18 tracked tables would not be told when
        // writes change those tables.
        internalInitInvalidationTracker(connection)
      }

      // Runs before any migration step touches the file.
      public override fun onPreMigrate(connection: SQLiteConnection): Unit {
        // dropFtsSyncTriggers removes Room's FTS content-sync triggers from the file so migration
        // SQL does not trip over them. This schema declares no FTS tables, and the shadow-table
        // map in createInvalidationTracker is empty, so the call only has work to do if an older
        // file still carries such triggers.
        dropFtsSyncTriggers(connection)
      }

      // Does nothing after migrations. The check that a migration left the right schema happens in
      // onValidateSchema, which Room calls separately.
      public override fun onPostMigrate(connection: SQLiteConnection): Unit {
      }

      // Checks the 18 tables in a fixed order and returns at the first mismatch, so the message
      // names only that table and later tables go unchecked. For each table it builds the expected
      // TableInfo from hand-listed columns with empty foreign-key and index sets, reads the real
      // shape through TableInfo.read, and compares the two with equals. Room calls this after
      // migrations and when the file has no stored identity hash. A false result makes Room throw
      // with the message text, so a migration that drops a column or changes a NOT NULL flag fails
      // here.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        // The TableInfo.Column arguments are name, declared type, NOT NULL flag, position in the
        // primary key, default value and origin. Position 0 means the column is outside the key;
        // 1, 2 and so on give its place in a composite key. id is 1 here because PRIMARY KEY(`id`)
        // names it alone. The default is always null because no CREATE statement in
        // createAllTables has a DEFAULT clause. Each map key must equal the column name, since
        // TableInfo.read keys its column map by name.
        val _columnsArchivedPackages: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsArchivedPackages.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsArchivedPackages.put("packet_id", TableInfo.Column("packet_id", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArchivedPackages.put("direction", TableInfo.Column("direction", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArchivedPackages.put("isExpired", TableInfo.Column("isExpired", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArchivedPackages.put("is_complaint_process", TableInfo.Column("is_complaint_process",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArchivedPackages.put("is_complaint_enabled", TableInfo.Column("is_complaint_enabled",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArchivedPackages.put("senderText", TableInfo.Column("senderText", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArchivedPackages.put("deliveryType", TableInfo.Column("deliveryType", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArchivedPackages.put("priceText", TableInfo.Column("priceText", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArchivedPackages.put("pickedUpOn", TableInfo.Column("pickedUpOn", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArchivedPackages.put("branch_id", TableInfo.Column("branch_id", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArchivedPackages.put("branch_city", TableInfo.Column("branch_city", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArchivedPackages.put("branch_country", TableInfo.Column("branch_country", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArchivedPackages.put("branch_name", TableInfo.Column("branch_name", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArchivedPackages.put("branch_street", TableInfo.Column("branch_street", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArchivedPackages.put("branch_zip", TableInfo.Column("branch_zip", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArchivedPackages.put("recipient_city", TableInfo.Column("recipient_city", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArchivedPackages.put("recipient_company", TableInfo.Column("recipient_company",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArchivedPackages.put("recipient_country", TableInfo.Column("recipient_country",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArchivedPackages.put("recipient_email", TableInfo.Column("recipient_email", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArchivedPackages.put("recipient_name", TableInfo.Column("recipient_name", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArchivedPackages.put("recipient_phone", TableInfo.Column("recipient_phone", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArchivedPackages.put("recipient_street", TableInfo.Column("recipient_street", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArchivedPackages.put("recipient_zip", TableInfo.Column("recipient_zip", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArchivedPackages.put("status_note", TableInfo.Column("status_note", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArchivedPackages.put("status_type", TableInfo.Column("status_type", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // Both sets are empty because the archived_packages CREATE statement declares no foreign
        // key and no index. If an index or foreign key is ever added to the table, it must be
        // added here too. TableInfo.read reports what the file holds, and equals would then see
        // different sets.
        val _foreignKeysArchivedPackages: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesArchivedPackages: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoArchivedPackages: TableInfo = TableInfo("archived_packages",
            _columnsArchivedPackages, _foreignKeysArchivedPackages, _indicesArchivedPackages)
        // TableInfo.read asks the open file for this table's columns, foreign keys and indices. If
        // the table does not exist, the result has no columns and can never equal the expected
        // info, so a table absent from the file also fails validation.
        val _existingArchivedPackages: TableInfo = TableInfo.read(connection, "archived_packages")
        // On mismatch the message names the table and its entity class, then prints the expected
        // and found TableInfo. trimMargin removes each line's leading whitespace up to and
        // including the bar, so the text starts at the left margin regardless of source
        // indentation.
        if (!_infoArchivedPackages.equals(_existingArchivedPackages)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |archived_packages(cz.fenvinia.app.packages.model.db.ArchiveEntity).
              | Expected:
              |${_infoArchivedPackages}
              | Found:
              |${_existingArchivedPackages}
              """.trimMargin())
        }
        // Only created_time has a non-zero key position; it is 1, matching PRIMARY
        // KEY(`created_time`). totalPrice, services_cod and services_insurance are expected as
        // nullable REAL, and params_weight and params_size_class as INTEGER, one NOT NULL and one
        // nullable, as in the CREATE statement.
        val _columnsOrders: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsOrders.put("created_time", TableInfo.Column("created_time", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrders.put("closed_time", TableInfo.Column("closed_time", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrders.put("payment_method", TableInfo.Column("payment_method", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrders.put("totalPrice", TableInfo.Column("totalPrice", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrders.put("params_consign_country", TableInfo.Column("params_consign_country",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrders.put("params_size_class", TableInfo.Column("params_size_class", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrders.put("params_target_country", TableInfo.Column("params_target_country", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrders.put("params_weight", TableInfo.Column("params_weight", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrders.put("recipient_email", TableInfo.Column("recipient_email", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrders.put("recipient_name", TableInfo.Column("recipient_name", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrders.put("recipient_phone", TableInfo.Column("recipient_phone", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrders.put("recipient_sender_address_city",
            TableInfo.Column("recipient_sender_address_city", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrders.put("recipient_sender_address_country_code",
            TableInfo.Column("recipient_sender_address_country_code", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrders.put("recipient_sender_address_street",
            TableInfo.Column("recipient_sender_address_street", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrders.put("recipient_sender_address_zip_code",
            TableInfo.Column("recipient_sender_address_zip_code", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrders.put("services_adult_content", TableInfo.Column("services_adult_content",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrders.put("services_bank_account", TableInfo.Column("services_bank_account", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrders.put("services_cod", TableInfo.Column("services_cod", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrders.put("services_insurance", TableInfo.Column("services_insurance", "REAL", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrders.put("services_promo_code", TableInfo.Column("services_promo_code", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrders.put("target_delivery_type", TableInfo.Column("target_delivery_type", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrders.put("target_pickup_point_type",
            TableInfo.Column("target_pickup_point_type", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrders.put("target_branch_id", TableInfo.Column("target_branch_id", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrders.put("target_branch_name", TableInfo.Column("target_branch_name", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrders.put("target_branch_address_city",
            TableInfo.Column("target_branch_address_city", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrders.put("target_branch_address_country_code",
            TableInfo.Column("target_branch_address_country_code", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrders.put("target_branch_address_street",
            TableInfo.Column("target_branch_address_street", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrders.put("target_branch_address_zip_code",
            TableInfo.Column("target_branch_address_zip_code", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrders.put("target_hd_address_city", TableInfo.Column("target_hd_address_city",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrders.put("target_hd_address_country_code",
            TableInfo.Column("target_hd_address_country_code", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrders.put("target_hd_address_street", TableInfo.Column("target_hd_address_street",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrders.put("target_hd_address_zip_code",
            TableInfo.Column("target_hd_address_zip_code", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysOrders: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesOrders: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoOrders: TableInfo = TableInfo("orders", _columnsOrders, _foreignKeysOrders,
            _indicesOrders)
        val _existingOrders: TableInfo = TableInfo.read(connection, "orders")
        if (!_infoOrders.equals(_existingOrders)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |orders(cz.fenvinia.app.packages.model.db.OrderEntity).
              | Expected:
              |${_infoOrders}
              | Found:
              |${_existingOrders}
              """.trimMargin())
        }
        // Repeats every map_branch column with its exact type and nullability. For example,
        // map_branch_coordinates_latitude is expected as REAL with NOT NULL true, and
        // map_branch_flags_closes as TEXT with NOT NULL false. A mismatch on any single flag
        // column fails the whole table.
        val _columnsMapBranch: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMapBranch.put("boxType", TableInfo.Column("boxType", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("externalBranchId", TableInfo.Column("externalBranchId", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        // externalId is the only column with key position 1, although it is listed third. Key
        // position follows the PRIMARY KEY clause, not where the column sits in the table, and map
        // entry order does not affect equality.
        _columnsMapBranch.put("externalId", TableInfo.Column("externalId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("maxWeight", TableInfo.Column("maxWeight", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("openSince", TableInfo.Column("openSince", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("photos", TableInfo.Column("photos", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("exchangePointId", TableInfo.Column("exchangePointId", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("canBeSelected", TableInfo.Column("canBeSelected", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("map_branch_address_city",
            TableInfo.Column("map_branch_address_city", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("map_branch_address_country",
            TableInfo.Column("map_branch_address_country", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("map_branch_address_name",
            TableInfo.Column("map_branch_address_name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("map_branch_address_street",
            TableInfo.Column("map_branch_address_street", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("map_branch_address_zip",
            TableInfo.Column("map_branch_address_zip", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("map_branch_coordinates_latitude",
            TableInfo.Column("map_branch_coordinates_latitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("map_branch_coordinates_longitude",
            TableInfo.Column("map_branch_coordinates_longitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("map_branch_directions_car",
            TableInfo.Column("map_branch_directions_car", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("map_branch_directions_publicTransport",
            TableInfo.Column("map_branch_directions_publicTransport", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("map_branch_directions_walk",
            TableInfo.Column("map_branch_directions_walk", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("map_branch_flags_closes",
            TableInfo.Column("map_branch_flags_closes", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("map_branch_flags_isAlmostFull",
            TableInfo.Column("map_branch_flags_isAlmostFull", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("map_branch_flags_isBox",
            TableInfo.Column("map_branch_flags_isBox", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("map_branch_flags_isClaimAssistant",
            TableInfo.Column("map_branch_flags_isClaimAssistant", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("map_branch_flags_isClosing",
            TableInfo.Column("map_branch_flags_isClosing", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("map_branch_flags_isCreditCardPayment",
            TableInfo.Column("map_branch_flags_isCreditCardPayment", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("map_branch_flags_isDepot",
            TableInfo.Column("map_branch_flags_isDepot", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("map_branch_flags_isFull",
            TableInfo.Column("map_branch_flags_isFull", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("map_branch_flags_isInternal",
            TableInfo.Column("map_branch_flags_isInternal", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("map_branch_flags_isNew",
            TableInfo.Column("map_branch_flags_isNew", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("map_branch_flags_isOnHolidayPickUpOrder",
            TableInfo.Column("map_branch_flags_isOnHolidayPickUpOrder", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("map_branch_flags_isOnHolidayPickUp",
            TableInfo.Column("map_branch_flags_isOnHolidayPickUp", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("map_branch_flags_isOnHolidayDropOff",
            TableInfo.Column("map_branch_flags_isOnHolidayDropOff", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("map_branch_flags_isOpened",
            TableInfo.Column("map_branch_flags_isOpened", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("map_branch_flags_isPacketConsignment",
            TableInfo.Column("map_branch_flags_isPacketConsignment", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("map_branch_flags_isRecommended",
            TableInfo.Column("map_branch_flags_isRecommended", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("map_branch_flags_isToBeClosed",
            TableInfo.Column("map_branch_flags_isToBeClosed", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("map_branch_flags_isWheelChairAccessible",
            TableInfo.Column("map_branch_flags_isWheelChairAccessible", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("map_branch_opening_hours_exceptionDays",
            TableInfo.Column("map_branch_opening_hours_exceptionDays", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // These weekday column names repeat the map_branch_opening_hours prefix inside themselves,
        // and that is their exact spelling in the CREATE statement. The map key and the Column
        // name must both keep that spelling, since they are compared with the names the file
        // reports.
        _columnsMapBranch.put("map_branch_opening_hours_map_branch_opening_hours_regular_friday",
            TableInfo.Column("map_branch_opening_hours_map_branch_opening_hours_regular_friday",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("map_branch_opening_hours_map_branch_opening_hours_regular_monday",
            TableInfo.Column("map_branch_opening_hours_map_branch_opening_hours_regular_monday",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("map_branch_opening_hours_map_branch_opening_hours_regular_saturday",
            TableInfo.Column("map_branch_opening_hours_map_branch_opening_hours_regular_saturday",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("map_branch_opening_hours_map_branch_opening_hours_regular_sunday",
            TableInfo.Column("map_branch_opening_hours_map_branch_opening_hours_regular_sunday",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("map_branch_opening_hours_map_branch_opening_hours_regular_thursday",
            TableInfo.Column("map_branch_opening_hours_map_branch_opening_hours_regular_thursday",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("map_branch_opening_hours_map_branch_opening_hours_regular_tuesday",
            TableInfo.Column("map_branch_opening_hours_map_branch_opening_hours_regular_tuesday",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("map_branch_opening_hours_map_branch_opening_hours_regular_wednesday",
            TableInfo.Column("map_branch_opening_hours_map_branch_opening_hours_regular_wednesday",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("map_branch_recommended_post_time_from",
            TableInfo.Column("map_branch_recommended_post_time_from", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapBranch.put("map_branch_recommended_post_time_to",
            TableInfo.Column("map_branch_recommended_post_time_to", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMapBranch: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMapBranch: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMapBranch: TableInfo = TableInfo("map_branch", _columnsMapBranch,
            _foreignKeysMapBranch, _indicesMapBranch)
        val _existingMapBranch: TableInfo = TableInfo.read(connection, "map_branch")
        if (!_infoMapBranch.equals(_existingMapBranch)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |map_branch(cz.fenvinia.app.map.model.db.MapBranchEntity).
              | Expected:
              |${_infoMapBranch}
              | Found:
              |${_existingMapBranch}
              """.trimMargin())
        }
        // id is expected as INTEGER, NOT NULL and key position 1. AUTOINCREMENT has no field in
        // TableInfo.Column, so this comparison neither checks for it nor notices if a file's
        // map_filters table lacks it.
        val _columnsMapFilters: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMapFilters.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapFilters.put("checked", TableInfo.Column("checked", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapFilters.put("filterType", TableInfo.Column("filterType", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMapFilters: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMapFilters: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMapFilters: TableInfo = TableInfo("map_filters", _columnsMapFilters,
            _foreignKeysMapFilters, _indicesMapFilters)
        val _existingMapFilters: TableInfo = TableInfo.read(connection, "map_filters")
        if (!_infoMapFilters.equals(_existingMapFilters)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |map_filters(cz.fenvinia.packets_domain.model.MapFilterEntity).
              | Expected:
              |${_infoMapFilters}
              | Found:
              |${_existingMapFilters}
              """.trimMargin())
        }
        // The columns mirror the map_history CREATE statement. latitude and longitude are expected
        // as NOT NULL REAL, and timestamp and canBeSelected as NOT NULL INTEGER.
        val _columnsMapHistory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMapHistory.put("address", TableInfo.Column("address", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // externalId is the sole key column at position 1, even though address comes before it in
        // both the CREATE statement and this map.
        _columnsMapHistory.put("externalId", TableInfo.Column("externalId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapHistory.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapHistory.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapHistory.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapHistory.put("exchangePointId", TableInfo.Column("exchangePointId", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMapHistory.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMapHistory.put("canBeSelected", TableInfo.Column("canBeSelected", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMapHistory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMapHistory: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMapHistory: TableInfo = TableInfo("map_history", _columnsMapHistory,
            _foreignKeysMapHistory, _indicesMapHistory)
        val _existingMapHistory: TableInfo = TableInfo.read(connection, "map_history")
        if (!_infoMapHistory.equals(_existingMapHistory)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |map_history(cz.fenvinia.app.map.model.db.MapHistoryEntity).
              | Expected:
              |${_infoMapHistory}
              | Found:
              |${_existingMapHistory}
              """.trimMargin())
        }
        // The expected notifications columns define a two-column key through the positions given
        // to id and created_at.
        val _columnsNotifications: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsNotifications.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("caption", TableInfo.Column("caption", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("is_read", TableInfo.Column("is_read", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // created_at has key position 2 and id has position 1, matching the order in PRIMARY
        // KEY(`id`, `created_at`). Swapping the two numbers would describe a key ordered
        // (created_at, id), which would fail against a file built by createAllTables.
        _columnsNotifications.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 2,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("deeplink", TableInfo.Column("deeplink", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("package_id", TableInfo.Column("package_id", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("direction", TableInfo.Column("direction", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifications.put("status_type", TableInfo.Column("status_type", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNotifications: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesNotifications: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoNotifications: TableInfo = TableInfo("notifications", _columnsNotifications,
            _foreignKeysNotifications, _indicesNotifications)
        val _existingNotifications: TableInfo = TableInfo.read(connection, "notifications")
        if (!_infoNotifications.equals(_existingNotifications)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |notifications(cz.fenvinia.app.notifications.model.db.NotificationEntity).
              | Expected:
              |${_infoNotifications}
              | Found:
              |${_existingNotifications}
              """.trimMargin())
        }
        // notification_id is the only key column. prev_page and next_page are expected as nullable
        // INTEGER, so a file that made either NOT NULL would fail here.
        val _columnsNotificationRemoteKeys: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsNotificationRemoteKeys.put("notification_id", TableInfo.Column("notification_id",
            "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationRemoteKeys.put("prev_page", TableInfo.Column("prev_page", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationRemoteKeys.put("next_page", TableInfo.Column("next_page", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNotificationRemoteKeys: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesNotificationRemoteKeys: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoNotificationRemoteKeys: TableInfo = TableInfo("notification_remote_keys",
            _columnsNotificationRemoteKeys, _foreignKeysNotificationRemoteKeys,
            _indicesNotificationRemoteKeys)
        val _existingNotificationRemoteKeys: TableInfo = TableInfo.read(connection,
            "notification_remote_keys")
        if (!_infoNotificationRemoteKeys.equals(_existingNotificationRemoteKeys)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |notification_remote_keys(cz.fenvinia.app.notifications.model.db.NotificationRemoteKey).
              | Expected:
              |${_infoNotificationRemoteKeys}
              | Found:
              |${_existingNotificationRemoteKeys}
              """.trimMargin())
        }
        // The longest expected column set here, and it must match the packages CREATE statement
        // one for one. For example, zbox_password is expected with NOT NULL true while
        // consign_password has false, and weight is REAL NOT NULL while location_latitude is
        // nullable REAL.
        val _columnsPackages: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPackages.put("can_be_rated", TableInfo.Column("can_be_rated", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("can_pay_cod", TableInfo.Column("can_pay_cod", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("carrier", TableInfo.Column("carrier", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("cod", TableInfo.Column("cod", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("cod_paid", TableInfo.Column("cod_paid", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("consign_country", TableInfo.Column("consign_country", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("consign_password", TableInfo.Column("consign_password", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("delivery_password", TableInfo.Column("delivery_password", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("delivery_token", TableInfo.Column("delivery_token", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("delivery_type", TableInfo.Column("delivery_type", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("direction", TableInfo.Column("direction", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("home_delivery_switch_enabled",
            TableInfo.Column("home_delivery_switch_enabled", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // id has key position 1 even though it is the thirteenth entry in this map. Map equality
        // ignores insertion order, so only the name, type, flag and position values decide the
        // match.
        _columnsPackages.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("packet_id", TableInfo.Column("packet_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("is_archived", TableInfo.Column("is_archived", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("is_extendable", TableInfo.Column("is_extendable", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("is_complaint_process", TableInfo.Column("is_complaint_process",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("is_complaint_enabled", TableInfo.Column("is_complaint_enabled",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("is_shareable", TableInfo.Column("is_shareable", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("is_redirection_enabled", TableInfo.Column("is_redirection_enabled",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("is_redirected", TableInfo.Column("is_redirected", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("last_pickup_date", TableInfo.Column("last_pickup_date", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("picked_up_on", TableInfo.Column("picked_up_on", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("pickup_point_use_ppa", TableInfo.Column("pickup_point_use_ppa",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("return_password", TableInfo.Column("return_password", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("seen_change", TableInfo.Column("seen_change", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("store", TableInfo.Column("store", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("url", TableInfo.Column("url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("value", TableInfo.Column("value", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("zbox_flow_version", TableInfo.Column("zbox_flow_version", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("is_payment_competition_enabled",
            TableInfo.Column("is_payment_competition_enabled", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("is_zbox_password_visible",
            TableInfo.Column("is_zbox_password_visible", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("zbox_password", TableInfo.Column("zbox_password", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("weight", TableInfo.Column("weight", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("is_delete_enabled", TableInfo.Column("is_delete_enabled", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("branch_id", TableInfo.Column("branch_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("opening_times", TableInfo.Column("opening_times", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("photos", TableInfo.Column("photos", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("properties", TableInfo.Column("properties", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("consignment", TableInfo.Column("consignment", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("notes", TableInfo.Column("notes", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("location_name", TableInfo.Column("location_name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("location_street", TableInfo.Column("location_street", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("location_city", TableInfo.Column("location_city", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("location_zip", TableInfo.Column("location_zip", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("location_country", TableInfo.Column("location_country", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("location_longitude", TableInfo.Column("location_longitude", "REAL",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("location_latitude", TableInfo.Column("location_latitude", "REAL", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("rating_note", TableInfo.Column("rating_note", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("rating_points", TableInfo.Column("rating_points", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("rating_tags", TableInfo.Column("rating_tags", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("recipient_city", TableInfo.Column("recipient_city", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("recipient_company", TableInfo.Column("recipient_company", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("recipient_country", TableInfo.Column("recipient_country", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("recipient_email", TableInfo.Column("recipient_email", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("recipient_name", TableInfo.Column("recipient_name", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("recipient_phone", TableInfo.Column("recipient_phone", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("recipient_street", TableInfo.Column("recipient_street", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("recipient_zip", TableInfo.Column("recipient_zip", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("status_note", TableInfo.Column("status_note", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("status_type", TableInfo.Column("status_type", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The zbox_pickup_data_* entries are NOT NULL through the token expiration date, then
        // nullable for the friendly name and layout. The three zbox_drop_off_data_* entries that
        // follow are all nullable, matching the CREATE statement.
        _columnsPackages.put("zbox_pickup_data_package_id",
            TableInfo.Column("zbox_pickup_data_package_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("zbox_pickup_data_packet_id",
            TableInfo.Column("zbox_pickup_data_packet_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("zbox_pickup_data_cabinet_index",
            TableInfo.Column("zbox_pickup_data_cabinet_index", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("zbox_pickup_data_slot_index",
            TableInfo.Column("zbox_pickup_data_slot_index", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("zbox_pickup_data_shipment_id",
            TableInfo.Column("zbox_pickup_data_shipment_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("zbox_pickup_data_locker_id",
            TableInfo.Column("zbox_pickup_data_locker_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("zbox_pickup_data_token", TableInfo.Column("zbox_pickup_data_token",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("zbox_pickup_data_token_expiration_date",
            TableInfo.Column("zbox_pickup_data_token_expiration_date", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("zbox_pickup_data_zbox_friendly_name",
            TableInfo.Column("zbox_pickup_data_zbox_friendly_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("zbox_pickup_data_zbox_layout",
            TableInfo.Column("zbox_pickup_data_zbox_layout", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("zbox_drop_off_data_is_enabled",
            TableInfo.Column("zbox_drop_off_data_is_enabled", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("zbox_drop_off_data_can_be_dropped_off",
            TableInfo.Column("zbox_drop_off_data_can_be_dropped_off", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPackages.put("zbox_drop_off_data_reservation",
            TableInfo.Column("zbox_drop_off_data_reservation", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPackages: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPackages: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPackages: TableInfo = TableInfo("packages", _columnsPackages, _foreignKeysPackages,
            _indicesPackages)
        val _existingPackages: TableInfo = TableInfo.read(connection, "packages")
        if (!_infoPackages.equals(_existingPackages)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |packages(cz.fenvinia.app.packages.model.db.PackageEntity).
              | Expected:
              |${_infoPackages}
              | Found:
              |${_existingPackages}
              """.trimMargin())
        }
        // package_id is the key at position 1, and only it and confirmation_sent are NOT NULL.
        // metadata_packetId is expected as INTEGER and metadata_confirmationType as TEXT, the
        // reverse of the matching columns in zbox_v3_package_metadata.
        val _columnsZboxPackageMetadata: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsZboxPackageMetadata.put("package_id", TableInfo.Column("package_id", "INTEGER", true,
            1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsZboxPackageMetadata.put("action_end_time",
            TableInfo.Column("action_end_time", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsZboxPackageMetadata.put("max_countdown", TableInfo.Column("max_countdown", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsZboxPackageMetadata.put("confirmation_sent",
            TableInfo.Column("confirmation_sent", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsZboxPackageMetadata.put("metadata_actorId", TableInfo.Column("metadata_actorId",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsZboxPackageMetadata.put("metadata_deviceId", TableInfo.Column("metadata_deviceId",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsZboxPackageMetadata.put("metadata_lockerId", TableInfo.Column("metadata_lockerId",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsZboxPackageMetadata.put("metadata_shipmentId", TableInfo.Column("metadata_shipmentId",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsZboxPackageMetadata.put("metadata_packetId", TableInfo.Column("metadata_packetId",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsZboxPackageMetadata.put("metadata_barcode", TableInfo.Column("metadata_barcode",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsZboxPackageMetadata.put("metadata_confirmationType",
            TableInfo.Column("metadata_confirmationType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysZboxPackageMetadata: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesZboxPackageMetadata: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoZboxPackageMetadata: TableInfo = TableInfo("zbox_package_metadata",
            _columnsZboxPackageMetadata, _foreignKeysZboxPackageMetadata,
            _indicesZboxPackageMetadata)
        val _existingZboxPackageMetadata: TableInfo = TableInfo.read(connection,
            "zbox_package_metadata")
        if (!_infoZboxPackageMetadata.equals(_existingZboxPackageMetadata)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |zbox_package_metadata(cz.fenvinia.app.zbox.model.db.ZBoxPackageMetadataEntity).
              | Expected:
              |${_infoZboxPackageMetadata}
              | Found:
              |${_existingZboxPackageMetadata}
              """.trimMargin())
        }
        // id is expected as key position 1 with NOT NULL true, as the AUTOINCREMENT column.
        // timestamp is nullable INTEGER, and every contact_* column is nullable TEXT, so only id,
        // deliveryType and pickupPointType are required.
        val _columnsContacts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsContacts.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContacts.put("timestamp", TableInfo.Column("timestamp", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContacts.put("deliveryType", TableInfo.Column("deliveryType", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContacts.put("pickupPointType", TableInfo.Column("pickupPointType", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContacts.put("contact_pickup_point_id",
            TableInfo.Column("contact_pickup_point_id", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContacts.put("contact_pickup_point_name",
            TableInfo.Column("contact_pickup_point_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContacts.put("contact_pickup_point_address_city",
            TableInfo.Column("contact_pickup_point_address_city", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContacts.put("contact_pickup_point_address_country_code",
            TableInfo.Column("contact_pickup_point_address_country_code", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContacts.put("contact_pickup_point_address_street",
            TableInfo.Column("contact_pickup_point_address_street", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContacts.put("contact_pickup_point_address_zip_code",
            TableInfo.Column("contact_pickup_point_address_zip_code", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContacts.put("contact_home_address_city",
            TableInfo.Column("contact_home_address_city", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContacts.put("contact_home_address_country_code",
            TableInfo.Column("contact_home_address_country_code", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContacts.put("contact_home_address_street",
            TableInfo.Column("contact_home_address_street", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContacts.put("contact_home_address_zip_code",
            TableInfo.Column("contact_home_address_zip_code", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContacts.put("contact_recipient_email", TableInfo.Column("contact_recipient_email",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContacts.put("contact_recipient_name", TableInfo.Column("contact_recipient_name",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContacts.put("contact_recipient_phone", TableInfo.Column("contact_recipient_phone",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContacts.put("contact_recipient_sender_address_city",
            TableInfo.Column("contact_recipient_sender_address_city", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContacts.put("contact_recipient_sender_address_country_code",
            TableInfo.Column("contact_recipient_sender_address_country_code", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContacts.put("contact_recipient_sender_address_street",
            TableInfo.Column("contact_recipient_sender_address_street", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContacts.put("contact_recipient_sender_address_zip_code",
            TableInfo.Column("contact_recipient_sender_address_zip_code", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysContacts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesContacts: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoContacts: TableInfo = TableInfo("contacts", _columnsContacts, _foreignKeysContacts,
            _indicesContacts)
        val _existingContacts: TableInfo = TableInfo.read(connection, "contacts")
        if (!_infoContacts.equals(_existingContacts)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |contacts(cz.fenvinia.app.packages.model.db.RecentContactEntity).
              | Expected:
              |${_infoContacts}
              | Found:
              |${_existingContacts}
              """.trimMargin())
        }
        // mobile_user_id is the key. The identity, profile and account entries are NOT NULL, while
        // the eight branch_* entries are nullable. branch_id is expected as TEXT, so a file
        // storing it as INTEGER would fail here even though other tables use INTEGER for their
        // branch_id.
        val _columnsUsers: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUsers.put("mobile_user_id", TableInfo.Column("mobile_user_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("phone", TableInfo.Column("phone", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("email", TableInfo.Column("email", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("initials", TableInfo.Column("initials", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("bank_accounts", TableInfo.Column("bank_accounts", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("is_delete_account_pending",
            TableInfo.Column("is_delete_account_pending", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("delete_account_message", TableInfo.Column("delete_account_message", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("language", TableInfo.Column("language", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("country", TableInfo.Column("country", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("created_on_utc", TableInfo.Column("created_on_utc", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("profile_address_full_name",
            TableInfo.Column("profile_address_full_name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("profile_address_street", TableInfo.Column("profile_address_street", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("profile_address_city", TableInfo.Column("profile_address_city", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("profile_address_postal_code",
            TableInfo.Column("profile_address_postal_code", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("branch_id", TableInfo.Column("branch_id", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("branch_point_name", TableInfo.Column("branch_point_name", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("branch_address_name", TableInfo.Column("branch_address_name", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("branch_address_street", TableInfo.Column("branch_address_street", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("branch_address_house_number",
            TableInfo.Column("branch_address_house_number", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("branch_address_postal_code",
            TableInfo.Column("branch_address_postal_code", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("branch_address_city", TableInfo.Column("branch_address_city", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("branch_address_country", TableInfo.Column("branch_address_country",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUsers: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUsers: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUsers: TableInfo = TableInfo("users", _columnsUsers, _foreignKeysUsers,
            _indicesUsers)
        val _existingUsers: TableInfo = TableInfo.read(connection, "users")
        if (!_infoUsers.equals(_existingUsers)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |users(cz.fenvinia.profile_data.db.model.UserEntity).
              | Expected:
              |${_infoUsers}
              | Found:
              |${_existingUsers}
              """.trimMargin())
        }
        // Four columns with id as the key at position 1, all NOT NULL. The V3 log table uses an
        // identical column map under its own table name.
        val _columnsZboxReportErrorLogEntry: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsZboxReportErrorLogEntry.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsZboxReportErrorLogEntry.put("package_id", TableInfo.Column("package_id", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsZboxReportErrorLogEntry.put("is_sent", TableInfo.Column("is_sent", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsZboxReportErrorLogEntry.put("log", TableInfo.Column("log", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysZboxReportErrorLogEntry: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesZboxReportErrorLogEntry: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoZboxReportErrorLogEntry: TableInfo = TableInfo("zbox_report_error_log_entry",
            _columnsZboxReportErrorLogEntry, _foreignKeysZboxReportErrorLogEntry,
            _indicesZboxReportErrorLogEntry)
        val _existingZboxReportErrorLogEntry: TableInfo = TableInfo.read(connection,
            "zbox_report_error_log_entry")
        if (!_infoZboxReportErrorLogEntry.equals(_existingZboxReportErrorLogEntry)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |zbox_report_error_log_entry(cz.fenvinia.app.zbox.model.db.ZBoxReportErrorLogEntryEntity).
              | Expected:
              |${_infoZboxReportErrorLogEntry}
              | Found:
              |${_existingZboxReportErrorLogEntry}
              """.trimMargin())
        }
        // key is TEXT at key position 1 and value is nullable TEXT. A file that made value NOT
        // NULL would fail, because the NOT NULL flag is part of the comparison.
        val _columnsFeatureConfiguration: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFeatureConfiguration.put("key", TableInfo.Column("key", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFeatureConfiguration.put("value", TableInfo.Column("value", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFeatureConfiguration: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFeatureConfiguration: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFeatureConfiguration: TableInfo = TableInfo("feature_configuration",
            _columnsFeatureConfiguration, _foreignKeysFeatureConfiguration,
            _indicesFeatureConfiguration)
        val _existingFeatureConfiguration: TableInfo = TableInfo.read(connection,
            "feature_configuration")
        if (!_infoFeatureConfiguration.equals(_existingFeatureConfiguration)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |feature_configuration(cz.fenvinia.app.user.model.db.FeatureConfigurationEntity).
              | Expected:
              |${_infoFeatureConfiguration}
              | Found:
              |${_existingFeatureConfiguration}
              """.trimMargin())
        }
        // reviewId is the key; rejected is NOT NULL INTEGER, and type, text and createdOn are NOT
        // NULL TEXT, matching the instant_review CREATE statement.
        val _columnsInstantReview: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsInstantReview.put("reviewId", TableInfo.Column("reviewId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInstantReview.put("rejected", TableInfo.Column("rejected", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInstantReview.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInstantReview.put("text", TableInfo.Column("text", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInstantReview.put("createdOn", TableInfo.Column("createdOn", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysInstantReview: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesInstantReview: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoInstantReview: TableInfo = TableInfo("instant_review", _columnsInstantReview,
            _foreignKeysInstantReview, _indicesInstantReview)
        val _existingInstantReview: TableInfo = TableInfo.read(connection, "instant_review")
        if (!_infoInstantReview.equals(_existingInstantReview)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |instant_review(cz.fenvinia.app.dashboard.data.instant_review.db.model.InstantReviewInputEntity).
              | Expected:
              |${_infoInstantReview}
              | Found:
              |${_existingInstantReview}
              """.trimMargin())
        }
        // document_type is the only column with a non-zero key position. language and country are
        // ordinary NOT NULL columns, so the one-row-per-type rule of the CREATE statement is what
        // this check enforces.
        val _columnsDocuments: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDocuments.put("document_type", TableInfo.Column("document_type", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDocuments.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocuments.put("description", TableInfo.Column("description", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocuments.put("validFrom", TableInfo.Column("validFrom", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocuments.put("document_source", TableInfo.Column("document_source", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDocuments.put("url", TableInfo.Column("url", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocuments.put("language", TableInfo.Column("language", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDocuments.put("country", TableInfo.Column("country", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDocuments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDocuments: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDocuments: TableInfo = TableInfo("documents", _columnsDocuments,
            _foreignKeysDocuments, _indicesDocuments)
        val _existingDocuments: TableInfo = TableInfo.read(connection, "documents")
        if (!_infoDocuments.equals(_existingDocuments)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |documents(cz.fenvinia.profile_data.db.model.DocumentEntity).
              | Expected:
              |${_infoDocuments}
              | Found:
              |${_existingDocuments}
              """.trimMargin())
        }
        // id is the key at position 1. maxSize is NOT NULL INTEGER and fileExtensions is NOT NULL
        // TEXT.
        val _columnsContactFormFileAttachment: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsContactFormFileAttachment.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsContactFormFileAttachment.put("maxSize", TableInfo.Column("maxSize", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContactFormFileAttachment.put("fileExtensions",
            TableInfo.Column("fileExtensions", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysContactFormFileAttachment: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesContactFormFileAttachment: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoContactFormFileAttachment: TableInfo = TableInfo("contact_form_file_attachment",
            _columnsContactFormFileAttachment, _foreignKeysContactFormFileAttachment,
            _indicesContactFormFileAttachment)
        val _existingContactFormFileAttachment: TableInfo = TableInfo.read(connection,
            "contact_form_file_attachment")
        if (!_infoContactFormFileAttachment.equals(_existingContactFormFileAttachment)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |contact_form_file_attachment(cz.fenvinia.profile_data.db.model.ContactFormFileAttachmentEntity).
              | Expected:
              |${_infoContactFormFileAttachment}
              | Found:
              |${_existingContactFormFileAttachment}
              """.trimMargin())
        }
        // barcode is the key here, at position 1. metadata_packet_id is expected as TEXT and
        // metadata_confirmation_type as INTEGER, so those two entries are where this table differs
        // in type from zbox_package_metadata.
        val _columnsZboxV3PackageMetadata: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsZboxV3PackageMetadata.put("barcode", TableInfo.Column("barcode", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsZboxV3PackageMetadata.put("action_end_time",
            TableInfo.Column("action_end_time", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsZboxV3PackageMetadata.put("max_countdown", TableInfo.Column("max_countdown",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsZboxV3PackageMetadata.put("confirmation_sent",
            TableInfo.Column("confirmation_sent", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsZboxV3PackageMetadata.put("metadata_actor_id", TableInfo.Column("metadata_actor_id",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsZboxV3PackageMetadata.put("metadata_device_id",
            TableInfo.Column("metadata_device_id", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsZboxV3PackageMetadata.put("metadata_locker_id",
            TableInfo.Column("metadata_locker_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsZboxV3PackageMetadata.put("metadata_shipment_id",
            TableInfo.Column("metadata_shipment_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsZboxV3PackageMetadata.put("metadata_packet_id",
            TableInfo.Column("metadata_packet_id", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsZboxV3PackageMetadata.put("metadata_barcode", TableInfo.Column("metadata_barcode",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsZboxV3PackageMetadata.put("metadata_confirmation_type",
            TableInfo.Column("metadata_confirmation_type", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysZboxV3PackageMetadata: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesZboxV3PackageMetadata: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoZboxV3PackageMetadata: TableInfo = TableInfo("zbox_v3_package_metadata",
            _columnsZboxV3PackageMetadata, _foreignKeysZboxV3PackageMetadata,
            _indicesZboxV3PackageMetadata)
        val _existingZboxV3PackageMetadata: TableInfo = TableInfo.read(connection,
            "zbox_v3_package_metadata")
        if (!_infoZboxV3PackageMetadata.equals(_existingZboxV3PackageMetadata)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |zbox_v3_package_metadata.
              | Expected:
              |${_infoZboxV3PackageMetadata}
              | Found:
              |${_existingZboxV3PackageMetadata}
              """.trimMargin())
        }
        // Same four columns, types, flags and key position as the zbox_report_error_log_entry
        // check, compared against the separate zbox_v3_report_error_log_entry table.
        val _columnsZboxV3ReportErrorLogEntry: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsZboxV3ReportErrorLogEntry.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsZboxV3ReportErrorLogEntry.put("package_id", TableInfo.Column("package_id", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsZboxV3ReportErrorLogEntry.put("is_sent", TableInfo.Column("is_sent", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsZboxV3ReportErrorLogEntry.put("log", TableInfo.Column("log", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysZboxV3ReportErrorLogEntry: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesZboxV3ReportErrorLogEntry: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoZboxV3ReportErrorLogEntry: TableInfo = TableInfo("zbox_v3_report_error_log_entry",
            _columnsZboxV3ReportErrorLogEntry, _foreignKeysZboxV3ReportErrorLogEntry,
            _indicesZboxV3ReportErrorLogEntry)
        val _existingZboxV3ReportErrorLogEntry: TableInfo = TableInfo.read(connection,
            "zbox_v3_report_error_log_entry")
        if (!_infoZboxV3ReportErrorLogEntry.equals(_existingZboxV3ReportErrorLogEntry)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |zbox_v3_report_error_log_entry.
              | Expected:
              |${_infoZboxV3ReportErrorLogEntry}
              | Found:
              |${_existingZboxV3ReportErrorLogEntry}
              """.trimMargin())
        }
        // Reached only when all 18 comparisons succeed; a valid result carries no message.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Builds the tracker that tells observable queries which tables changed. The shadow-table map
   * would link FTS tables to their content tables, and the view map would link views to the tables
   * they read. Both are empty because the schema declares neither FTS tables nor views. The listed
   * names are the tables the tracker watches. A table left off this list would trigger no change
   * notifications for queries that read it.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "archived_packages", "orders",
        "map_branch", "map_filters", "map_history", "notifications", "notification_remote_keys",
        "packages", "zbox_package_metadata", "contacts", "users", "zbox_report_error_log_entry",
        "feature_configuration", "instant_review", "documents", "contact_form_file_attachment",
        "zbox_v3_package_metadata", "zbox_v3_report_error_log_entry")
  }

  /**
   * Deletes every row from the 18 tables but keeps the tables themselves and room_master_table, so
   * the next open still passes the identity-hash check. The false argument tells performClear that
   * no foreign keys need handling, which matches the empty foreign-key sets in onValidateSchema. A
   * table left off this list keeps its rows after a clear.
   */
  public override fun clearAllTables() {
    super.performClear(false, "archived_packages", "orders", "map_branch", "map_filters",
        "map_history", "notifications", "notification_remote_keys", "packages",
        "zbox_package_metadata", "contacts", "users", "zbox_report_error_log_entry",
        "feature_configuration", "instant_review", "documents", "contact_form_file_attachment",
        "zbox_v3_package_metadata", "zbox_v3_report_error_log_entry")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports through the static
   * getRequiredConverters of its *_Impl. Room uses this map to check that every converter a DAO
   * requires has an instance supplied when the database is built, and lets the DAO look that
   * instance up. All 18 DAOs appear, keyed by interface type rather than impl class. A new DAO
   * needs its own entry here.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(ArchiveDao::class, ArchiveDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ContactDao::class, ContactDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MapBranchEntityDao::class, MapBranchEntityDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MapFilterDao::class, MapFilterDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MapHistoryEntityDao::class, MapHistoryEntityDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NotificationDao::class, NotificationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NotificationRemoteKeysDao::class,
        NotificationRemoteKeysDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OrderDao::class, OrderDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PackageDao::class, PackageDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserDao::class, UserDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DocumentsDao::class, DocumentsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ZBoxPackageMetadataDao::class,
        ZBoxPackageMetadataDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ZBoxReportErrorLogEntryDao::class,
        ZBoxReportErrorLogEntryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FeatureConfigurationDao::class,
        FeatureConfigurationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(InstantReviewDao::class, InstantReviewDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ConfigAttachmentDao::class,
        ConfigAttachmentDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ZBoxV3PackageMetadataDao::class,
        ZBoxV3PackageMetadataDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ZBoxV3ReportErrorLogEntryDao::class,
        ZBoxV3ReportErrorLogEntryDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set because no auto-migration here needs a spec class, so the builder does
   * not have to supply any AutoMigrationSpec instances.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list, so Room adds no automatic migrations of its own. Moving an older file
   * up to version 115 relies entirely on migrations or fallback behaviour configured on the
   * database builder.
   */
  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor reads its lazy field, so the first call creates the DAO and later calls return
   * the same instance. These are overrides of abstract methods in SyralinDatabase, so each name
   * and return type must stay identical to the declaration it overrides.
   */
  public override fun archiveDao(): ArchiveDao = _archiveDao.value

  public override fun contactDao(): ContactDao = _contactDao.value

  /**
   * Returns the single MapBranchEntityDao_Impl for this database. Repeated calls are cheap after
   * the first, because they only read the initialized lazy value.
   */
  public override fun mapBranchEntityDao(): MapBranchEntityDao = _mapBranchEntityDao.value

  public override fun mapFilterDao(): MapFilterDao = _mapFilterDao.value

  public override fun mapHistoryEntityDao(): MapHistoryEntityDao = _mapHistoryEntityDao.value

  public override fun notificationDao(): NotificationDao = _notificationDao.value

  /**
   * The expression body spans two source lines but is a single read of the lazy field, like the
   * other accessors.
   */
  public override fun notificationRemoteKeysDao(): NotificationRemoteKeysDao =
      _notificationRemoteKeysDao.value

  public override fun orderDao(): OrderDao = _orderDao.value

  /**
   * Returns the same PackageDao_Impl on every call. Callers may keep the reference as long as this
   * database object is in use.
   */
  public override fun packageDao(): PackageDao = _packageDao.value

  public override fun userDao(): UserDao = _userDao.value

  public override fun documentsDao(): DocumentsDao = _documentsDao.value

  /**
   * The method name differs from the DAO type it returns. Renaming it breaks the override of the
   * abstract accessor in SyralinDatabase, so both must change together.
   */
  public override fun pickingPackageMetadataDao(): ZBoxPackageMetadataDao = _zBoxPackageMetadataDao.value

  /**
   * Like the other accessors, it creates ZBoxReportErrorLogEntryDao_Impl on first use. This DAO
   * type is distinct from the V3 one returned by zBoxV3ReportErrorLogEntryDao.
   */
  public override fun zBoxReportErrorLogEntryDao(): ZBoxReportErrorLogEntryDao = _zBoxReportErrorLogEntryDao.value

  /**
   * Returns the lazily created FeatureConfigurationDao_Impl.
   */
  public override fun featureConfigurationDao(): FeatureConfigurationDao = _featureConfigurationDao.value

  public override fun instantReviewDao(): InstantReviewDao = _instantReviewDao.value

  /**
   * Returns the ConfigAttachmentDao instance under the name contactFormFileAttachmentDao, as
   * declared by the overridden accessor in SyralinDatabase.
   */
  public override fun contactFormFileAttachmentDao(): ConfigAttachmentDao = _configAttachmentDao.value

  /**
   * Returns the lazily created ZBoxV3PackageMetadataDao_Impl, a separate object from the DAO
   * returned by pickingPackageMetadataDao.
   */
  public override fun zBoxV3PackageMetadataDao(): ZBoxV3PackageMetadataDao = _zBoxV3PackageMetadataDao.value

  /**
   * Returns the lazily created ZBoxV3ReportErrorLogEntryDao_Impl. As with every accessor, the
   * instance lives as long as this database object.
   */
  public override fun zBoxV3ReportErrorLogEntryDao(): ZBoxV3ReportErrorLogEntryDao = _zBoxV3ReportErrorLogEntryDao.value
}
