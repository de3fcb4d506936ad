/*
 * Stores PackageEntity objects in the SQLite table packages through Room and rebuilds them from
 * it. The nested branch, location, rating, recipient, status and ZBox objects are flattened into
 * prefixed columns, and list-valued fields are turned into text by type converters. Writes pass
 * through insert, delete and update adapter objects whose bind methods fill numbered placeholders
 * in one fixed column order. Reads look up each column's index by name and then rebuild the nested
 * objects field by field. Every method uses the single RoomDatabase given to the constructor and
 * the converter instances held in fields, and reads return either a single suspending lookup or
 * Flows that re-run when the packages table changes.
 */
package cz.fenvinia.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import cz.fenvinia.app.common.db.NameValuePairTypeConverter
import cz.fenvinia.app.common.db.NotesListTypeConverter
import cz.fenvinia.app.common.db.PhotoModelTypeConverter
import cz.fenvinia.app.common.db.PropertiesListTypeConverter
import cz.fenvinia.app.map.model.db.converter.StringTypeConverter
import cz.fenvinia.data.db.model.BranchEntity
import cz.fenvinia.data.db.model.LocationEntity
import cz.fenvinia.data.db.model.NameValuePairEntity
import cz.fenvinia.data.db.model.NotesEntity
import cz.fenvinia.data.db.model.PackageEntity
import cz.fenvinia.data.db.model.PhotoEntity
import cz.fenvinia.data.db.model.PropertiesEntity
import cz.fenvinia.data.db.model.RatingEntity
import cz.fenvinia.data.db.model.RecipientEntity
import cz.fenvinia.data.db.model.StatusEntity
import cz.fenvinia.data.db.model.ZBoxDropOffDataEntity
import cz.fenvinia.data.db.model.ZBoxDropOffReservationDataEntity
import cz.fenvinia.data.db.model.ZBoxPickupDataEntity
import cz.fenvinia.packets_domain.model.api.ZBoxPickupCabinetData
import cz.fenvinia.zbox_data.model.db.ZBoxV3DropOffReservationDataTypeConverter
import cz.fenvinia.zbox_data.model.db.ZBoxV3LayoutTypeConverter
import kotlinx.coroutines.flow.Flow

/**
 * Implements PackageDao over the given RoomDatabase. The adapters and converters are built once,
 * at construction, and every later call reuses them. The Suppress list silences warnings about the
 * underscore-prefixed local names and about shadowing, such as the constructor parameter and the
 * property that are both called __db.
 */
@Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "LocalVariableName", "RedundantVisibilityModifier", "LocalVariableEntityName", "CanBeVal", "PropertyName", "RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED")
public class PackageDao_Impl(
  __db: RoomDatabase,
) : PackageDao {
  /**
   * The database that every query and write in this class runs against. It has no initializer here
   * and gets its value in the init block from the constructor parameter of the same name.
   */
  private val __db: RoomDatabase

  /**
   * Used by insertPackage and insertPackages. The SQL is INSERT OR REPLACE, so under SQLite's
   * conflict rules a new row that collides with an existing row on a primary key or unique column
   * removes the old row and is stored in its place. The insert methods therefore overwrite a
   * package with the same key instead of failing.
   */
  private val __insertAdapterOfPackageEntity: EntityInsertAdapter<PackageEntity> =
      object : EntityInsertAdapter<PackageEntity>() {
        // The column list and the placeholder list both hold 75 entries. Placeholder n receives
        // the value for the n-th column named here, so adding, removing or reordering a column
        // means editing this string and every bind index in bind below together. If the two
        // disagree, values land in the wrong columns without any error.
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `packages` (`can_be_rated`,`can_pay_cod`,`carrier`,`cod`,`cod_paid`,`consign_country`,`consign_password`,`delivery_password`,`delivery_token`,`delivery_type`,`direction`,`home_delivery_switch_enabled`,`id`,`packet_id`,`is_archived`,`is_extendable`,`is_complaint_process`,`is_complaint_enabled`,`is_shareable`,`is_redirection_enabled`,`is_redirected`,`last_pickup_date`,`picked_up_on`,`pickup_point_use_ppa`,`return_password`,`seen_change`,`store`,`url`,`value`,`zbox_flow_version`,`is_payment_competition_enabled`,`is_zbox_password_visible`,`zbox_password`,`weight`,`is_delete_enabled`,`branch_id`,`opening_times`,`photos`,`properties`,`consignment`,`notes`,`location_name`,`location_street`,`location_city`,`location_zip`,`location_country`,`location_longitude`,`location_latitude`,`rating_note`,`rating_points`,`rating_tags`,`recipient_city`,`recipient_company`,`recipient_country`,`recipient_email`,`recipient_name`,`recipient_phone`,`recipient_street`,`recipient_zip`,`status_note`,`status_type`,`zbox_pickup_data_package_id`,`zbox_pickup_data_packet_id`,`zbox_pickup_data_cabinet_index`,`zbox_pickup_data_slot_index`,`zbox_pickup_data_shipment_id`,`zbox_pickup_data_locker_id`,`zbox_pickup_data_token`,`zbox_pickup_data_token_expiration_date`,`zbox_pickup_data_zbox_friendly_name`,`zbox_pickup_data_zbox_layout`,`zbox_pickup_data_sdk_version`,`zbox_drop_off_data_is_enabled`,`zbox_drop_off_data_can_be_dropped_off`,`zbox_drop_off_data_reservation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Fills placeholders 1 to 75 from one entity, using 1-based indexes. Non-null Booleans
        // become 1 or 0. Nullable scalars become SQL NULL when absent. Nested objects are spread
        // over their own index ranges: branch 36–41, location 42–48, rating 49–51, recipient
        // 52–59, status 60–61, ZBox pickup 62–72 and ZBox drop-off 73–75. Example: canBeRated true
        // and canPayCod false bind 1 at index 1 and 0 at index 2.
        protected override fun bind(statement: SQLiteStatement, entity: PackageEntity) {
          val _tmp: Int = if (entity.canBeRated) 1 else 0
          statement.bindLong(1, _tmp.toLong())
          val _tmp_1: Int = if (entity.canPayCod) 1 else 0
          statement.bindLong(2, _tmp_1.toLong())
          val _tmpCarrier: String? = entity.carrier
          if (_tmpCarrier == null) {
            statement.bindNull(3)
          } else {
            statement.bindText(3, _tmpCarrier)
          }
          // cod is a non-nullable String, so it is bound directly with no NULL branch, unlike
          // carrier just above. It must stay at index 4 to match the fourth column, cod.
          statement.bindText(4, entity.cod)
          val _tmp_2: Int = if (entity.codPaid) 1 else 0
          statement.bindLong(5, _tmp_2.toLong())
          val _tmpConsignCountry: String? = entity.consignCountry
          if (_tmpConsignCountry == null) {
            statement.bindNull(6)
          } else {
            statement.bindText(6, _tmpConsignCountry)
          }
          // The consign, delivery and return passwords and the delivery token are all nullable. A
          // missing value is stored as SQL NULL, not as empty text, and the read methods turn that
          // NULL back into null.
          val _tmpConsignPassword: String? = entity.consignPassword
          if (_tmpConsignPassword == null) {
            statement.bindNull(7)
          } else {
            statement.bindText(7, _tmpConsignPassword)
          }
          val _tmpDeliveryPassword: String? = entity.deliveryPassword
          if (_tmpDeliveryPassword == null) {
            statement.bindNull(8)
          } else {
            statement.bindText(8, _tmpDeliveryPassword)
          }
          val _tmpDeliveryToken: String? = entity.deliveryToken
          if (_tmpDeliveryToken == null) {
            statement.bindNull(9)
          } else {
            statement.bindText(9, _tmpDeliveryToken)
          }
          // deliveryType and direction are non-null text and always occupy indexes 10 and 11.
          statement.bindText(10, entity.deliveryType)
          statement.bindText(11, entity.direction)
          val _tmp_3: Int = if (entity.homeDeliverySwitchEnabled) 1 else 0
          statement.bindLong(12, _tmp_3.toLong())
          // id is bound at index 13 as a plain Long. The delete adapter, the update adapter's
          // WHERE clause and the id-based queries all match on this value.
          statement.bindLong(13, entity.id)
          statement.bindLong(14, entity.packetId)
          val _tmp_4: Int = if (entity.isArchived) 1 else 0
          statement.bindLong(15, _tmp_4.toLong())
          val _tmp_5: Int = if (entity.isExtendable) 1 else 0
          statement.bindLong(16, _tmp_5.toLong())
          val _tmp_6: Int = if (entity.isComplaintProcess) 1 else 0
          statement.bindLong(17, _tmp_6.toLong())
          val _tmp_7: Int = if (entity.isComplaintEnabled) 1 else 0
          statement.bindLong(18, _tmp_7.toLong())
          val _tmp_8: Int = if (entity.isShareable) 1 else 0
          statement.bindLong(19, _tmp_8.toLong())
          val _tmp_9: Int = if (entity.isRedirectionEnabled) 1 else 0
          statement.bindLong(20, _tmp_9.toLong())
          val _tmp_10: Int = if (entity.isRedirected) 1 else 0
          statement.bindLong(21, _tmp_10.toLong())
          val _tmpLastPickupDate: String? = entity.lastPickupDate
          if (_tmpLastPickupDate == null) {
            statement.bindNull(22)
          } else {
            statement.bindText(22, _tmpLastPickupDate)
          }
          val _tmpPickedUpOn: String? = entity.pickedUpOn
          if (_tmpPickedUpOn == null) {
            statement.bindNull(23)
          } else {
            statement.bindText(23, _tmpPickedUpOn)
          }
          // pickupPointUsePpa has three states. Null binds NULL, true binds 1 and false binds 0.
          // Keeping the NULL lets the read side return null instead of folding an unknown value
          // into false.
          val _tmpPickupPointUsePpa: Boolean? = entity.pickupPointUsePpa
          val _tmp_11: Int? = _tmpPickupPointUsePpa?.let { if (it) 1 else 0 }
          if (_tmp_11 == null) {
            statement.bindNull(24)
          } else {
            statement.bindLong(24, _tmp_11.toLong())
          }
          val _tmpReturnPassword: String? = entity.returnPassword
          if (_tmpReturnPassword == null) {
            statement.bindNull(25)
          } else {
            statement.bindText(25, _tmpReturnPassword)
          }
          val _tmp_12: Int = if (entity.seenChange) 1 else 0
          statement.bindLong(26, _tmp_12.toLong())
          val _tmpStore: String? = entity.store
          if (_tmpStore == null) {
            statement.bindNull(27)
          } else {
            statement.bindText(27, _tmpStore)
          }
          val _tmpUrl: String? = entity.url
          if (_tmpUrl == null) {
            statement.bindNull(28)
          } else {
            statement.bindText(28, _tmpUrl)
          }
          // value is an Int widened to Long for binding. The read methods narrow it back with
          // toInt, and that round trip is exact for any Int written here.
          statement.bindLong(29, entity.value.toLong())
          // zboxFlowVersion is an optional Int. Null is stored as NULL, so on reading, an absent
          // version stays distinguishable from version 0.
          val _tmpZboxFlowVersion: Int? = entity.zboxFlowVersion
          if (_tmpZboxFlowVersion == null) {
            statement.bindNull(30)
          } else {
            statement.bindLong(30, _tmpZboxFlowVersion.toLong())
          }
          val _tmp_13: Int = if (entity.isPaymentCompetitionEnabled) 1 else 0
          statement.bindLong(31, _tmp_13.toLong())
          val _tmp_14: Int = if (entity.isZboxPasswordVisible) 1 else 0
          statement.bindLong(32, _tmp_14.toLong())
          // zboxPassword is non-null text and weight is stored as a REAL through bindDouble.
          // Neither has a NULL branch, so the entity must always carry both.
          statement.bindText(33, entity.zboxPassword)
          statement.bindDouble(34, entity.weight)
          val _tmp_15: Int = if (entity.isDeleteEnabled) 1 else 0
          statement.bindLong(35, _tmp_15.toLong())
          // The branch is a non-nullable embedded object. Its id goes to branch_id, and its three
          // lists, its consignment flag and its note list are written as text or 0/1 into columns
          // 37 to 41.
          val _tmpBranch: BranchEntity = entity.branch
          statement.bindLong(36, _tmpBranch.id)
          // The opening-time list is stored as one text value produced by
          // NameValuePairTypeConverter. The read methods parse the same column with
          // stringToNameValueList, which must accept whatever text nameValueListToString produces.
          statement.bindText(37,
              __nameValuePairTypeConverter.nameValueListToString(_tmpBranch.openingTimeList))
          statement.bindText(38,
              __photoModelTypeConverter.photoModelListToString(_tmpBranch.photoList))
          // The properties column receives propertyList through NotesListTypeConverter.fromList,
          // and the notes column receives noteList through PropertiesListTypeConverter. The read
          // methods use NotesListTypeConverter.toList and
          // PropertiesListTypeConverter.stringToPropertiesModelList on the same two columns. Each
          // column must keep its writer and reader converter paired, or the stored text stops
          // parsing.
          statement.bindText(39,
              __notesListTypeConverter.fromList(_tmpBranch.propertyList))
          val _tmp_16: Int = if (_tmpBranch.consignment) 1 else 0
          statement.bindLong(40, _tmp_16.toLong())
          statement.bindText(41,
              __propertiesListTypeConverter.propertiesModelListToString(_tmpBranch.noteList))
          // Location fields fill columns 42 to 48. Name, street, city, zip and country are
          // non-null text. Longitude and latitude are nullable doubles and get NULL when unknown,
          // so a missing coordinate is not mistaken for 0.0.
          val _tmpLocation: LocationEntity = _tmpBranch.location
          statement.bindText(42, _tmpLocation.name)
          statement.bindText(43, _tmpLocation.street)
          statement.bindText(44, _tmpLocation.city)
          statement.bindText(45, _tmpLocation.zip)
          statement.bindText(46, _tmpLocation.country)
          val _tmpLongitude: Double? = _tmpLocation.longitude
          if (_tmpLongitude == null) {
            statement.bindNull(47)
          } else {
            statement.bindDouble(47, _tmpLongitude)
          }
          val _tmpLatitude: Double? = _tmpLocation.latitude
          if (_tmpLatitude == null) {
            statement.bindNull(48)
          } else {
            statement.bindDouble(48, _tmpLatitude)
          }
          // The rating is optional. When it is null, all three rating columns get NULL, which is
          // exactly the state the read methods treat as "no rating". When it is present, points is
          // always bound, so a rating of note null, points 0 and tags null is stored as NULL, 0,
          // NULL and still reads back as a rating.
          val _tmpRating: RatingEntity? = entity.rating
          if (_tmpRating != null) {
            val _tmpNote: String? = _tmpRating.note
            if (_tmpNote == null) {
              statement.bindNull(49)
            } else {
              statement.bindText(49, _tmpNote)
            }
            statement.bindLong(50, _tmpRating.points.toLong())
            val _tmp_17: List<String>? = _tmpRating.tags
            // The tag list goes through StringTypeConverter only when it exists. A null list is
            // stored as NULL without calling the converter, and the read side skips the converter
            // for NULL in the same way.
            val _tmp_18: String? = if (_tmp_17 == null) null else __stringTypeConverter.stringListToString(_tmp_17)
            if (_tmp_18 == null) {
              statement.bindNull(51)
            } else {
              statement.bindText(51, _tmp_18)
            }
          } else {
            statement.bindNull(49)
            statement.bindNull(50)
            statement.bindNull(51)
          }
          // The recipient is optional. Email, name and phone are non-null inside it, so a present
          // recipient always writes at least those three columns as text. An absent recipient
          // writes eight NULLs, and that all-NULL pattern is the only one the read methods map
          // back to null.
          val _tmpRecipient: RecipientEntity? = entity.recipient
          if (_tmpRecipient != null) {
            val _tmpCity: String? = _tmpRecipient.city
            if (_tmpCity == null) {
              statement.bindNull(52)
            } else {
              statement.bindText(52, _tmpCity)
            }
            val _tmpCompany: String? = _tmpRecipient.company
            if (_tmpCompany == null) {
              statement.bindNull(53)
            } else {
              statement.bindText(53, _tmpCompany)
            }
            val _tmpCountry: String? = _tmpRecipient.country
            if (_tmpCountry == null) {
              statement.bindNull(54)
            } else {
              statement.bindText(54, _tmpCountry)
            }
            // Email, name and phone have no NULL branch, because they are non-nullable fields of
            // RecipientEntity. They fill indexes 55 to 57 in the column order of the SQL string.
            statement.bindText(55, _tmpRecipient.email)
            statement.bindText(56, _tmpRecipient.name)
            statement.bindText(57, _tmpRecipient.phone)
            val _tmpStreet: String? = _tmpRecipient.street
            if (_tmpStreet == null) {
              statement.bindNull(58)
            } else {
              statement.bindText(58, _tmpStreet)
            }
            val _tmpZip: String? = _tmpRecipient.zip
            if (_tmpZip == null) {
              statement.bindNull(59)
            } else {
              statement.bindText(59, _tmpZip)
            }
          } else {
            statement.bindNull(52)
            statement.bindNull(53)
            statement.bindNull(54)
            statement.bindNull(55)
            statement.bindNull(56)
            statement.bindNull(57)
            statement.bindNull(58)
            statement.bindNull(59)
          }
          // The status is optional, but both of its fields are non-null text. It is therefore
          // stored either as two texts or as two NULLs, never as a mix.
          val _tmpStatus: StatusEntity? = entity.status
          if (_tmpStatus != null) {
            statement.bindText(60, _tmpStatus.note)
            statement.bindText(61, _tmpStatus.type)
          } else {
            statement.bindNull(60)
            statement.bindNull(61)
          }
          // zboxSlotLocation is non-nullable, so its ids, indexes, token and expiry date are
          // always written. Only the friendly name, layout and SDK version can end up NULL.
          val _tmpZboxSlotLocation: ZBoxPickupDataEntity = entity.zboxSlotLocation
          statement.bindLong(62, _tmpZboxSlotLocation.packageId)
          statement.bindLong(63, _tmpZboxSlotLocation.packetId)
          // cabinetIndex and slotIndex are Ints widened to Long. The read side narrows them back
          // with toInt.
          statement.bindLong(64, _tmpZboxSlotLocation.cabinetIndex.toLong())
          statement.bindLong(65, _tmpZboxSlotLocation.slotIndex.toLong())
          statement.bindLong(66, _tmpZboxSlotLocation.shipmentId)
          statement.bindLong(67, _tmpZboxSlotLocation.lockerId)
          statement.bindText(68, _tmpZboxSlotLocation.token)
          statement.bindText(69, _tmpZboxSlotLocation.tokenExpirationDate)
          val _tmpZboxFriendlyName: String? = _tmpZboxSlotLocation.zboxFriendlyName
          if (_tmpZboxFriendlyName == null) {
            statement.bindNull(70)
          } else {
            statement.bindText(70, _tmpZboxFriendlyName)
          }
          val _tmpZboxLayout: List<ZBoxPickupCabinetData> = _tmpZboxSlotLocation.zboxLayout
          // The layout list is serialized to text by ZBoxV3LayoutTypeConverter. If serialize
          // returns null, the column gets NULL, and the read side then passes that NULL to parse.
          val _tmp_19: String? = __zBoxV3LayoutTypeConverter.serialize(_tmpZboxLayout)
          if (_tmp_19 == null) {
            statement.bindNull(71)
          } else {
            statement.bindText(71, _tmp_19)
          }
          // sdkVersion is nullable text stored at index 72. It is the last field of the pickup
          // group.
          val _tmpSdkVersion: String? = _tmpZboxSlotLocation.sdkVersion
          if (_tmpSdkVersion == null) {
            statement.bindNull(72)
          } else {
            statement.bindText(72, _tmpSdkVersion)
          }
          // The drop-off data is optional, and each of its three fields is nullable too. A present
          // object whose fields are all null therefore binds three NULLs, and the read methods map
          // that pattern back to a null drop-off object. Example: ZBoxDropOffDataEntity(null,
          // null, null) is written and later read back as null.
          val _tmpZboxDropOffData: ZBoxDropOffDataEntity? = entity.zboxDropOffData
          if (_tmpZboxDropOffData != null) {
            // The two drop-off flags follow the same three-state mapping as pickupPointUsePpa:
            // null becomes NULL, true becomes 1 and false becomes 0.
            val _tmpIsEnabled: Boolean? = _tmpZboxDropOffData.isEnabled
            val _tmp_20: Int? = _tmpIsEnabled?.let { if (it) 1 else 0 }
            if (_tmp_20 == null) {
              statement.bindNull(73)
            } else {
              statement.bindLong(73, _tmp_20.toLong())
            }
            val _tmpCanBeDroppedOff: Boolean? = _tmpZboxDropOffData.canBeDroppedOff
            val _tmp_21: Int? = _tmpCanBeDroppedOff?.let { if (it) 1 else 0 }
            if (_tmp_21 == null) {
              statement.bindNull(74)
            } else {
              statement.bindLong(74, _tmp_21.toLong())
            }
            val _tmpReservation: ZBoxDropOffReservationDataEntity? = _tmpZboxDropOffData.reservation
            // The reservation converter is called even when the reservation is null. NULL is
            // stored only when its serialize result is null.
            val _tmp_22: String? = __zBoxV3DropOffReservationDataTypeConverter.serialize(_tmpReservation)
            if (_tmp_22 == null) {
              statement.bindNull(75)
            } else {
              statement.bindText(75, _tmp_22)
            }
          } else {
            statement.bindNull(73)
            statement.bindNull(74)
            statement.bindNull(75)
          }
        }
      }

  /**
   * This adapter matches a row on id alone. Only entity.id is bound, so the other fields of the
   * entity passed in play no part in which row is removed.
   */
  private val __deleteAdapterOfPackageEntity: EntityDeleteOrUpdateAdapter<PackageEntity> =
      object : EntityDeleteOrUpdateAdapter<PackageEntity>() {
        protected override fun createQuery(): String = "DELETE FROM `packages` WHERE `id` = ?"

        // Binds the single WHERE placeholder at index 1. This is the same id value the insert
        // adapter writes at index 13.
        protected override fun bind(statement: SQLiteStatement, entity: PackageEntity) {
          statement.bindLong(1, entity.id)
        }
      }

  /**
   * The SQL is UPDATE OR ABORT, so a constraint violation stops the statement and surfaces as an
   * exception. The statement finds its row through the entity's id. An id that matches no row
   * changes nothing and raises no error.
   */
  private val __updateAdapterOfPackageEntity: EntityDeleteOrUpdateAdapter<PackageEntity> =
      object : EntityDeleteOrUpdateAdapter<PackageEntity>() {
        // The statement has 75 SET placeholders followed by one WHERE placeholder, so the bind
        // method below fills 76 positions. The SET order repeats the insert adapter's column order
        // exactly.
        protected override fun createQuery(): String =
            "UPDATE OR ABORT `packages` SET `can_be_rated` = ?,`can_pay_cod` = ?,`carrier` = ?,`cod` = ?,`cod_paid` = ?,`consign_country` = ?,`consign_password` = ?,`delivery_password` = ?,`delivery_token` = ?,`delivery_type` = ?,`direction` = ?,`home_delivery_switch_enabled` = ?,`id` = ?,`packet_id` = ?,`is_archived` = ?,`is_extendable` = ?,`is_complaint_process` = ?,`is_complaint_enabled` = ?,`is_shareable` = ?,`is_redirection_enabled` = ?,`is_redirected` = ?,`last_pickup_date` = ?,`picked_up_on` = ?,`pickup_point_use_ppa` = ?,`return_password` = ?,`seen_change` = ?,`store` = ?,`url` = ?,`value` = ?,`zbox_flow_version` = ?,`is_payment_competition_enabled` = ?,`is_zbox_password_visible` = ?,`zbox_password` = ?,`weight` = ?,`is_delete_enabled` = ?,`branch_id` = ?,`opening_times` = ?,`photos` = ?,`properties` = ?,`consignment` = ?,`notes` = ?,`location_name` = ?,`location_street` = ?,`location_city` = ?,`location_zip` = ?,`location_country` = ?,`location_longitude` = ?,`location_latitude` = ?,`rating_note` = ?,`rating_points` = ?,`rating_tags` = ?,`recipient_city` = ?,`recipient_company` = ?,`recipient_country` = ?,`recipient_email` = ?,`recipient_name` = ?,`recipient_phone` = ?,`recipient_street` = ?,`recipient_zip` = ?,`status_note` = ?,`status_type` = ?,`zbox_pickup_data_package_id` = ?,`zbox_pickup_data_packet_id` = ?,`zbox_pickup_data_cabinet_index` = ?,`zbox_pickup_data_slot_index` = ?,`zbox_pickup_data_shipment_id` = ?,`zbox_pickup_data_locker_id` = ?,`zbox_pickup_data_token` = ?,`zbox_pickup_data_token_expiration_date` = ?,`zbox_pickup_data_zbox_friendly_name` = ?,`zbox_pickup_data_zbox_layout` = ?,`zbox_pickup_data_sdk_version` = ?,`zbox_drop_off_data_is_enabled` = ?,`zbox_drop_off_data_can_be_dropped_off` = ?,`zbox_drop_off_data_reservation` = ? WHERE `id` = ?"

        // Placeholders 1 to 75 are bound exactly as in the insert adapter's bind, so a column
        // change has to be made in both methods. Placeholder 76 then carries the id for the WHERE
        // clause.
        protected override fun bind(statement: SQLiteStatement, entity: PackageEntity) {
          val _tmp: Int = if (entity.canBeRated) 1 else 0
          statement.bindLong(1, _tmp.toLong())
          val _tmp_1: Int = if (entity.canPayCod) 1 else 0
          statement.bindLong(2, _tmp_1.toLong())
          val _tmpCarrier: String? = entity.carrier
          if (_tmpCarrier == null) {
            statement.bindNull(3)
          } else {
            statement.bindText(3, _tmpCarrier)
          }
          statement.bindText(4, entity.cod)
          val _tmp_2: Int = if (entity.codPaid) 1 else 0
          statement.bindLong(5, _tmp_2.toLong())
          val _tmpConsignCountry: String? = entity.consignCountry
          if (_tmpConsignCountry == null) {
            statement.bindNull(6)
          } else {
            statement.bindText(6, _tmpConsignCountry)
          }
          val _tmpConsignPassword: String? = entity.consignPassword
          if (_tmpConsignPassword == null) {
            statement.bindNull(7)
          } else {
            statement.bindText(7, _tmpConsignPassword)
          }
          val _tmpDeliveryPassword: String? = entity.deliveryPassword
          if (_tmpDeliveryPassword == null) {
            statement.bindNull(8)
          } else {
            statement.bindText(8, _tmpDeliveryPassword)
          }
          val _tmpDeliveryToken: String? = entity.deliveryToken
          if (_tmpDeliveryToken == null) {
            statement.bindNull(9)
          } else {
            statement.bindText(9, _tmpDeliveryToken)
          }
          statement.bindText(10, entity.deliveryType)
          statement.bindText(11, entity.direction)
          val _tmp_3: Int = if (entity.homeDeliverySwitchEnabled) 1 else 0
          statement.bindLong(12, _tmp_3.toLong())
          // id is written into the SET list at index 13 and also matched at index 76 with the same
          // value. A row's key therefore never changes through this adapter.
          statement.bindLong(13, entity.id)
          statement.bindLong(14, entity.packetId)
          val _tmp_4: Int = if (entity.isArchived) 1 else 0
          statement.bindLong(15, _tmp_4.toLong())
          val _tmp_5: Int = if (entity.isExtendable) 1 else 0
          statement.bindLong(16, _tmp_5.toLong())
          val _tmp_6: Int = if (entity.isComplaintProcess) 1 else 0
          statement.bindLong(17, _tmp_6.toLong())
          val _tmp_7: Int = if (entity.isComplaintEnabled) 1 else 0
          statement.bindLong(18, _tmp_7.toLong())
          val _tmp_8: Int = if (entity.isShareable) 1 else 0
          statement.bindLong(19, _tmp_8.toLong())
          val _tmp_9: Int = if (entity.isRedirectionEnabled) 1 else 0
          statement.bindLong(20, _tmp_9.toLong())
          val _tmp_10: Int = if (entity.isRedirected) 1 else 0
          statement.bindLong(21, _tmp_10.toLong())
          val _tmpLastPickupDate: String? = entity.lastPickupDate
          if (_tmpLastPickupDate == null) {
            statement.bindNull(22)
          } else {
            statement.bindText(22, _tmpLastPickupDate)
          }
          val _tmpPickedUpOn: String? = entity.pickedUpOn
          if (_tmpPickedUpOn == null) {
            statement.bindNull(23)
          } else {
            statement.bindText(23, _tmpPickedUpOn)
          }
          val _tmpPickupPointUsePpa: Boolean? = entity.pickupPointUsePpa
          val _tmp_11: Int? = _tmpPickupPointUsePpa?.let { if (it) 1 else 0 }
          if (_tmp_11 == null) {
            statement.bindNull(24)
          } else {
            statement.bindLong(24, _tmp_11.toLong())
          }
          val _tmpReturnPassword: String? = entity.returnPassword
          if (_tmpReturnPassword == null) {
            statement.bindNull(25)
          } else {
            statement.bindText(25, _tmpReturnPassword)
          }
          val _tmp_12: Int = if (entity.seenChange) 1 else 0
          statement.bindLong(26, _tmp_12.toLong())
          val _tmpStore: String? = entity.store
          if (_tmpStore == null) {
            statement.bindNull(27)
          } else {
            statement.bindText(27, _tmpStore)
          }
          val _tmpUrl: String? = entity.url
          if (_tmpUrl == null) {
            statement.bindNull(28)
          } else {
            statement.bindText(28, _tmpUrl)
          }
          statement.bindLong(29, entity.value.toLong())
          val _tmpZboxFlowVersion: Int? = entity.zboxFlowVersion
          if (_tmpZboxFlowVersion == null) {
            statement.bindNull(30)
          } else {
            statement.bindLong(30, _tmpZboxFlowVersion.toLong())
          }
          val _tmp_13: Int = if (entity.isPaymentCompetitionEnabled) 1 else 0
          statement.bindLong(31, _tmp_13.toLong())
          val _tmp_14: Int = if (entity.isZboxPasswordVisible) 1 else 0
          statement.bindLong(32, _tmp_14.toLong())
          statement.bindText(33, entity.zboxPassword)
          statement.bindDouble(34, entity.weight)
          val _tmp_15: Int = if (entity.isDeleteEnabled) 1 else 0
          statement.bindLong(35, _tmp_15.toLong())
          // The branch again fills columns 36 to 41. A change to the branch's columns must be made
          // both here and in the insert adapter, because the two bind methods are independent
          // copies.
          val _tmpBranch: BranchEntity = entity.branch
          statement.bindLong(36, _tmpBranch.id)
          statement.bindText(37,
              __nameValuePairTypeConverter.nameValueListToString(_tmpBranch.openingTimeList))
          statement.bindText(38,
              __photoModelTypeConverter.photoModelListToString(_tmpBranch.photoList))
          // The same crossed pairing as on insert applies: NotesListTypeConverter writes
          // propertyList to properties, and PropertiesListTypeConverter writes noteList to notes.
          statement.bindText(39,
              __notesListTypeConverter.fromList(_tmpBranch.propertyList))
          val _tmp_16: Int = if (_tmpBranch.consignment) 1 else 0
          statement.bindLong(40, _tmp_16.toLong())
          statement.bindText(41,
              __propertiesListTypeConverter.propertiesModelListToString(_tmpBranch.noteList))
          val _tmpLocation: LocationEntity = _tmpBranch.location
          statement.bindText(42, _tmpLocation.name)
          statement.bindText(43, _tmpLocation.street)
          statement.bindText(44, _tmpLocation.city)
          statement.bindText(45, _tmpLocation.zip)
          statement.bindText(46, _tmpLocation.country)
          val _tmpLongitude: Double? = _tmpLocation.longitude
          if (_tmpLongitude == null) {
            statement.bindNull(47)
          } else {
            statement.bindDouble(47, _tmpLongitude)
          }
          val _tmpLatitude: Double? = _tmpLocation.latitude
          if (_tmpLatitude == null) {
            statement.bindNull(48)
          } else {
            statement.bindDouble(48, _tmpLatitude)
          }
          // Rating handling matches the insert adapter. Updating a package whose rating became
          // null writes NULL into all three rating columns, and that clears the rating on the next
          // read.
          val _tmpRating: RatingEntity? = entity.rating
          if (_tmpRating != null) {
            val _tmpNote: String? = _tmpRating.note
            if (_tmpNote == null) {
              statement.bindNull(49)
            } else {
              statement.bindText(49, _tmpNote)
            }
            statement.bindLong(50, _tmpRating.points.toLong())
            val _tmp_17: List<String>? = _tmpRating.tags
            val _tmp_18: String? = if (_tmp_17 == null) null else __stringTypeConverter.stringListToString(_tmp_17)
            if (_tmp_18 == null) {
              statement.bindNull(51)
            } else {
              statement.bindText(51, _tmp_18)
            }
          } else {
            statement.bindNull(49)
            statement.bindNull(50)
            statement.bindNull(51)
          }
          // Setting the recipient to null writes eight NULLs and removes the stored recipient.
          // Setting it to a recipient overwrites all eight columns, including optional ones that
          // are now null.
          val _tmpRecipient: RecipientEntity? = entity.recipient
          if (_tmpRecipient != null) {
            val _tmpCity: String? = _tmpRecipient.city
            if (_tmpCity == null) {
              statement.bindNull(52)
            } else {
              statement.bindText(52, _tmpCity)
            }
            val _tmpCompany: String? = _tmpRecipient.company
            if (_tmpCompany == null) {
              statement.bindNull(53)
            } else {
              statement.bindText(53, _tmpCompany)
            }
            val _tmpCountry: String? = _tmpRecipient.country
            if (_tmpCountry == null) {
              statement.bindNull(54)
            } else {
              statement.bindText(54, _tmpCountry)
            }
            statement.bindText(55, _tmpRecipient.email)
            statement.bindText(56, _tmpRecipient.name)
            statement.bindText(57, _tmpRecipient.phone)
            val _tmpStreet: String? = _tmpRecipient.street
            if (_tmpStreet == null) {
              statement.bindNull(58)
            } else {
              statement.bindText(58, _tmpStreet)
            }
            val _tmpZip: String? = _tmpRecipient.zip
            if (_tmpZip == null) {
              statement.bindNull(59)
            } else {
              statement.bindText(59, _tmpZip)
            }
          } else {
            statement.bindNull(52)
            statement.bindNull(53)
            statement.bindNull(54)
            statement.bindNull(55)
            statement.bindNull(56)
            statement.bindNull(57)
            statement.bindNull(58)
            statement.bindNull(59)
          }
          val _tmpStatus: StatusEntity? = entity.status
          if (_tmpStatus != null) {
            statement.bindText(60, _tmpStatus.note)
            statement.bindText(61, _tmpStatus.type)
          } else {
            statement.bindNull(60)
            statement.bindNull(61)
          }
          // The pickup group is always fully overwritten, because the object is non-nullable.
          // There is no way to keep old column values for any of its fields.
          val _tmpZboxSlotLocation: ZBoxPickupDataEntity = entity.zboxSlotLocation
          statement.bindLong(62, _tmpZboxSlotLocation.packageId)
          statement.bindLong(63, _tmpZboxSlotLocation.packetId)
          statement.bindLong(64, _tmpZboxSlotLocation.cabinetIndex.toLong())
          statement.bindLong(65, _tmpZboxSlotLocation.slotIndex.toLong())
          statement.bindLong(66, _tmpZboxSlotLocation.shipmentId)
          statement.bindLong(67, _tmpZboxSlotLocation.lockerId)
          statement.bindText(68, _tmpZboxSlotLocation.token)
          statement.bindText(69, _tmpZboxSlotLocation.tokenExpirationDate)
          val _tmpZboxFriendlyName: String? = _tmpZboxSlotLocation.zboxFriendlyName
          if (_tmpZboxFriendlyName == null) {
            statement.bindNull(70)
          } else {
            statement.bindText(70, _tmpZboxFriendlyName)
          }
          val _tmpZboxLayout: List<ZBoxPickupCabinetData> = _tmpZboxSlotLocation.zboxLayout
          val _tmp_19: String? = __zBoxV3LayoutTypeConverter.serialize(_tmpZboxLayout)
          if (_tmp_19 == null) {
            statement.bindNull(71)
          } else {
            statement.bindText(71, _tmp_19)
          }
          val _tmpSdkVersion: String? = _tmpZboxSlotLocation.sdkVersion
          if (_tmpSdkVersion == null) {
            statement.bindNull(72)
          } else {
            statement.bindText(72, _tmpSdkVersion)
          }
          // As on insert, a drop-off object whose fields are all null leaves the three columns
          // NULL, and it reads back as an absent drop-off object.
          val _tmpZboxDropOffData: ZBoxDropOffDataEntity? = entity.zboxDropOffData
          if (_tmpZboxDropOffData != null) {
            val _tmpIsEnabled: Boolean? = _tmpZboxDropOffData.isEnabled
            val _tmp_20: Int? = _tmpIsEnabled?.let { if (it) 1 else 0 }
            if (_tmp_20 == null) {
              statement.bindNull(73)
            } else {
              statement.bindLong(73, _tmp_20.toLong())
            }
            val _tmpCanBeDroppedOff: Boolean? = _tmpZboxDropOffData.canBeDroppedOff
            val _tmp_21: Int? = _tmpCanBeDroppedOff?.let { if (it) 1 else 0 }
            if (_tmp_21 == null) {
              statement.bindNull(74)
            } else {
              statement.bindLong(74, _tmp_21.toLong())
            }
            val _tmpReservation: ZBoxDropOffReservationDataEntity? = _tmpZboxDropOffData.reservation
            val _tmp_22: String? = __zBoxV3DropOffReservationDataTypeConverter.serialize(_tmpReservation)
            if (_tmp_22 == null) {
              statement.bindNull(75)
            } else {
              statement.bindText(75, _tmp_22)
            }
          } else {
            statement.bindNull(73)
            statement.bindNull(74)
            statement.bindNull(75)
          }
          // The final placeholder, 76, is the WHERE id. It is the only position the insert adapter
          // does not have.
          statement.bindLong(76, entity.id)
        }
      }

  /**
   * Each converter has exactly one instance, shared by both write adapters and all read methods.
   * The adapters above refer to these fields even though they are declared later. That works
   * because bind reads the fields only when a statement is bound, which happens after construction
   * has finished.
   */
  private val __nameValuePairTypeConverter: NameValuePairTypeConverter = NameValuePairTypeConverter()

  /**
   * Converts a branch's photo list to text for the photos column and parses it back on read.
   */
  private val __photoModelTypeConverter: PhotoModelTypeConverter = PhotoModelTypeConverter()

  private val __notesListTypeConverter: NotesListTypeConverter = NotesListTypeConverter()

  /**
   * Used in both directions for the notes column: propertiesModelListToString when writing and
   * stringToPropertiesModelList when reading.
   */
  private val __propertiesListTypeConverter: PropertiesListTypeConverter =
      PropertiesListTypeConverter()

  /**
   * Handles only the rating tags. The adapters and read methods skip it whenever the tags are
   * null.
   */
  private val __stringTypeConverter: StringTypeConverter = StringTypeConverter()

  /**
   * Serializes the ZBox layout list on write. On read, its parse method accepts a possibly null
   * string and returns the non-null list that ZBoxPickupDataEntity requires.
   */
  private val __zBoxV3LayoutTypeConverter: ZBoxV3LayoutTypeConverter = ZBoxV3LayoutTypeConverter()

  /**
   * Serializes the optional drop-off reservation. Its parse method is called only for non-NULL
   * text.
   */
  private val __zBoxV3DropOffReservationDataTypeConverter: ZBoxV3DropOffReservationDataTypeConverter =
      ZBoxV3DropOffReservationDataTypeConverter()

  /**
   * Kotlin runs property initializers and init blocks in declaration order, so __db is assigned
   * only after the adapters and converters above exist. None of them reads __db while being
   * constructed.
   */
  init {
    this.__db = __db
  }

  /**
   * Selects the row whose id equals packageId and returns it mapped to a PackageEntity, or null
   * when no row matches. The lookup suspends the caller and takes a connection through
   * performSuspending.
   */
  public override suspend fun deletePackage(packageId: Long): PackageEntity? {
    val _sql: String = "SELECT * FROM packages WHERE id = ?"
    // The two flags mark the work as read-only and as not wrapped in a transaction, so Room can
    // hand it a reading connection. The lambda's result, either the entity or null, becomes the
    // method's return value.
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // The SQL has a single placeholder, so packageId goes to index 1. _argIndex is never
        // advanced.
        _stmt.bindLong(_argIndex, packageId)
        // Column indexes are resolved by name once per query, before any row is stepped.
        // getColumnIndexOrThrow throws when a name is missing from the result, so a table lacking
        // any of these 75 columns fails here instead of yielding partial entities.
        val _columnIndexOfCanBeRated: Int = getColumnIndexOrThrow(_stmt, "can_be_rated")
        val _columnIndexOfCanPayCod: Int = getColumnIndexOrThrow(_stmt, "can_pay_cod")
        val _columnIndexOfCarrier: Int = getColumnIndexOrThrow(_stmt, "carrier")
        val _columnIndexOfCod: Int = getColumnIndexOrThrow(_stmt, "cod")
        val _columnIndexOfCodPaid: Int = getColumnIndexOrThrow(_stmt, "cod_paid")
        val _columnIndexOfConsignCountry: Int = getColumnIndexOrThrow(_stmt, "consign_country")
        val _columnIndexOfConsignPassword: Int = getColumnIndexOrThrow(_stmt, "consign_password")
        val _columnIndexOfDeliveryPassword: Int = getColumnIndexOrThrow(_stmt, "delivery_password")
        val _columnIndexOfDeliveryToken: Int = getColumnIndexOrThrow(_stmt, "delivery_token")
        val _columnIndexOfDeliveryType: Int = getColumnIndexOrThrow(_stmt, "delivery_type")
        val _columnIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
        val _columnIndexOfHomeDeliverySwitchEnabled: Int = getColumnIndexOrThrow(_stmt,
            "home_delivery_switch_enabled")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPacketId: Int = getColumnIndexOrThrow(_stmt, "packet_id")
        val _columnIndexOfIsArchived: Int = getColumnIndexOrThrow(_stmt, "is_archived")
        val _columnIndexOfIsExtendable: Int = getColumnIndexOrThrow(_stmt, "is_extendable")
        val _columnIndexOfIsComplaintProcess: Int = getColumnIndexOrThrow(_stmt, "is_complaint_process")
        val _columnIndexOfIsComplaintEnabled: Int = getColumnIndexOrThrow(_stmt, "is_complaint_enabled")
        val _columnIndexOfIsShareable: Int = getColumnIndexOrThrow(_stmt, "is_shareable")
        val _columnIndexOfIsRedirectionEnabled: Int = getColumnIndexOrThrow(_stmt, "is_redirection_enabled")
        val _columnIndexOfIsRedirected: Int = getColumnIndexOrThrow(_stmt, "is_redirected")
        val _columnIndexOfLastPickupDate: Int = getColumnIndexOrThrow(_stmt, "last_pickup_date")
        val _columnIndexOfPickedUpOn: Int = getColumnIndexOrThrow(_stmt, "picked_up_on")
        val _columnIndexOfPickupPointUsePpa: Int = getColumnIndexOrThrow(_stmt, "pickup_point_use_ppa")
        val _columnIndexOfReturnPassword: Int = getColumnIndexOrThrow(_stmt, "return_password")
        val _columnIndexOfSeenChange: Int = getColumnIndexOrThrow(_stmt, "seen_change")
        val _columnIndexOfStore: Int = getColumnIndexOrThrow(_stmt, "store")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfZboxFlowVersion: Int = getColumnIndexOrThrow(_stmt, "zbox_flow_version")
        val _columnIndexOfIsPaymentCompetitionEnabled: Int = getColumnIndexOrThrow(_stmt,
            "is_payment_competition_enabled")
        val _columnIndexOfIsZboxPasswordVisible: Int = getColumnIndexOrThrow(_stmt,
            "is_zbox_password_visible")
        val _columnIndexOfZboxPassword: Int = getColumnIndexOrThrow(_stmt, "zbox_password")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfIsDeleteEnabled: Int = getColumnIndexOrThrow(_stmt, "is_delete_enabled")
        // Names with a _1 suffix tell apart columns of different nested objects whose fields share
        // a name. Here Id_1 is branch_id, while plain Id is the package id. Further down, City_1,
        // Country_1, Name_1, Street_1 and Zip_1 are recipient columns, Note_1 is status_note and
        // PacketId_1 is zbox_pickup_data_packet_id.
        val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "branch_id")
        val _columnIndexOfOpeningTimeList: Int = getColumnIndexOrThrow(_stmt, "opening_times")
        val _columnIndexOfPhotoList: Int = getColumnIndexOrThrow(_stmt, "photos")
        val _columnIndexOfPropertyList: Int = getColumnIndexOrThrow(_stmt, "properties")
        val _columnIndexOfConsignment: Int = getColumnIndexOrThrow(_stmt, "consignment")
        val _columnIndexOfNoteList: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "location_name")
        val _columnIndexOfStreet: Int = getColumnIndexOrThrow(_stmt, "location_street")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "location_city")
        val _columnIndexOfZip: Int = getColumnIndexOrThrow(_stmt, "location_zip")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "location_country")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "location_longitude")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "location_latitude")
        // The three rating columns are read together further down. Their indexes are needed before
        // stepping, because the null check on the rating looks at all three at once.
        val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "rating_note")
        val _columnIndexOfPoints: Int = getColumnIndexOrThrow(_stmt, "rating_points")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "rating_tags")
        val _columnIndexOfCity_1: Int = getColumnIndexOrThrow(_stmt, "recipient_city")
        val _columnIndexOfCompany: Int = getColumnIndexOrThrow(_stmt, "recipient_company")
        val _columnIndexOfCountry_1: Int = getColumnIndexOrThrow(_stmt, "recipient_country")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "recipient_email")
        val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "recipient_name")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "recipient_phone")
        val _columnIndexOfStreet_1: Int = getColumnIndexOrThrow(_stmt, "recipient_street")
        val _columnIndexOfZip_1: Int = getColumnIndexOrThrow(_stmt, "recipient_zip")
        val _columnIndexOfNote_1: Int = getColumnIndexOrThrow(_stmt, "status_note")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "status_type")
        val _columnIndexOfPackageId: Int = getColumnIndexOrThrow(_stmt,
            "zbox_pickup_data_package_id")
        val _columnIndexOfPacketId_1: Int = getColumnIndexOrThrow(_stmt,
            "zbox_pickup_data_packet_id")
        val _columnIndexOfCabinetIndex: Int = getColumnIndexOrThrow(_stmt,
            "zbox_pickup_data_cabinet_index")
        val _columnIndexOfSlotIndex: Int = getColumnIndexOrThrow(_stmt,
            "zbox_pickup_data_slot_index")
        val _columnIndexOfShipmentId: Int = getColumnIndexOrThrow(_stmt,
            "zbox_pickup_data_shipment_id")
        val _columnIndexOfLockerId: Int = getColumnIndexOrThrow(_stmt,
            "zbox_pickup_data_locker_id")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "zbox_pickup_data_token")
        val _columnIndexOfTokenExpirationDate: Int = getColumnIndexOrThrow(_stmt,
            "zbox_pickup_data_token_expiration_date")
        val _columnIndexOfZboxFriendlyName: Int = getColumnIndexOrThrow(_stmt,
            "zbox_pickup_data_zbox_friendly_name")
        val _columnIndexOfZboxLayout: Int = getColumnIndexOrThrow(_stmt,
            "zbox_pickup_data_zbox_layout")
        val _columnIndexOfSdkVersion: Int = getColumnIndexOrThrow(_stmt,
            "zbox_pickup_data_sdk_version")
        val _columnIndexOfIsEnabled: Int = getColumnIndexOrThrow(_stmt,
            "zbox_drop_off_data_is_enabled")
        val _columnIndexOfCanBeDroppedOff: Int = getColumnIndexOrThrow(_stmt,
            "zbox_drop_off_data_can_be_dropped_off")
        val _columnIndexOfReservation: Int = getColumnIndexOrThrow(_stmt,
            "zbox_drop_off_data_reservation")
        // Holds either the rebuilt entity or null. It is assigned on exactly one branch of the
        // step check and returned as the lambda's value.
        val _result: PackageEntity?
        if (_stmt.step()) {
          val _tmpCanBeRated: Boolean
          val _tmp: Int
          // Booleans are read back as "not equal to 0". A stored 1 gives true and 0 gives false,
          // and any other nonzero number, such as 2, also gives true.
          _tmp = _stmt.getLong(_columnIndexOfCanBeRated).toInt()
          _tmpCanBeRated = _tmp != 0
          val _tmpCanPayCod: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfCanPayCod).toInt()
          _tmpCanPayCod = _tmp_1 != 0
          // Nullable text is checked with isNull before getText, so a NULL column becomes Kotlin
          // null rather than a text value.
          val _tmpCarrier: String? = if (_stmt.isNull(_columnIndexOfCarrier)) null else _stmt.getText(_columnIndexOfCarrier)
          val _tmpCod: String
          _tmpCod = _stmt.getText(_columnIndexOfCod)
          val _tmpCodPaid: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfCodPaid).toInt()
          _tmpCodPaid = _tmp_2 != 0
          val _tmpConsignCountry: String? = if (_stmt.isNull(_columnIndexOfConsignCountry)) null else _stmt.getText(_columnIndexOfConsignCountry)
          val _tmpConsignPassword: String? = if (_stmt.isNull(_columnIndexOfConsignPassword)) null else _stmt.getText(_columnIndexOfConsignPassword)
          val _tmpDeliveryPassword: String? = if (_stmt.isNull(_columnIndexOfDeliveryPassword)) null else _stmt.getText(_columnIndexOfDeliveryPassword)
          val _tmpDeliveryToken: String? = if (_stmt.isNull(_columnIndexOfDeliveryToken)) null else _stmt.getText(_columnIndexOfDeliveryToken)
          val _tmpDeliveryType: String
          _tmpDeliveryType = _stmt.getText(_columnIndexOfDeliveryType)
          val _tmpDirection: String
          _tmpDirection = _stmt.getText(_columnIndexOfDirection)
          val _tmpHomeDeliverySwitchEnabled: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfHomeDeliverySwitchEnabled).toInt()
          _tmpHomeDeliverySwitchEnabled = _tmp_3 != 0
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpPacketId: Long
          _tmpPacketId = _stmt.getLong(_columnIndexOfPacketId)
          val _tmpIsArchived: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsArchived).toInt()
          _tmpIsArchived = _tmp_4 != 0
          val _tmpIsExtendable: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsExtendable).toInt()
          _tmpIsExtendable = _tmp_5 != 0
          val _tmpIsComplaintProcess: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsComplaintProcess).toInt()
          _tmpIsComplaintProcess = _tmp_6 != 0
          val _tmpIsComplaintEnabled: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsComplaintEnabled).toInt()
          _tmpIsComplaintEnabled = _tmp_7 != 0
          val _tmpIsShareable: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfIsShareable).toInt()
          _tmpIsShareable = _tmp_8 != 0
          val _tmpIsRedirectionEnabled: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfIsRedirectionEnabled).toInt()
          _tmpIsRedirectionEnabled = _tmp_9 != 0
          val _tmpIsRedirected: Boolean
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfIsRedirected).toInt()
          _tmpIsRedirected = _tmp_10 != 0
          val _tmpLastPickupDate: String? = if (_stmt.isNull(_columnIndexOfLastPickupDate)) null else _stmt.getText(_columnIndexOfLastPickupDate)
          val _tmpPickedUpOn: String? = if (_stmt.isNull(_columnIndexOfPickedUpOn)) null else _stmt.getText(_columnIndexOfPickedUpOn)
          // pickupPointUsePpa is read in two steps. NULL becomes a null Int and then stays null,
          // while a number becomes true or false by comparing it with 0. This mirrors the
          // three-state write in the adapters.
          val _tmpPickupPointUsePpa: Boolean?
          val _tmp_11: Int?
          if (_stmt.isNull(_columnIndexOfPickupPointUsePpa)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfPickupPointUsePpa).toInt()
          }
          _tmpPickupPointUsePpa = _tmp_11?.let { it != 0 }
          val _tmpReturnPassword: String? = if (_stmt.isNull(_columnIndexOfReturnPassword)) null else _stmt.getText(_columnIndexOfReturnPassword)
          val _tmpSeenChange: Boolean
          val _tmp_12: Int
          _tmp_12 = _stmt.getLong(_columnIndexOfSeenChange).toInt()
          _tmpSeenChange = _tmp_12 != 0
          val _tmpStore: String? = if (_stmt.isNull(_columnIndexOfStore)) null else _stmt.getText(_columnIndexOfStore)
          val _tmpUrl: String? = if (_stmt.isNull(_columnIndexOfUrl)) null else _stmt.getText(_columnIndexOfUrl)
          val _tmpValue: Int
          // value is read with getLong and narrowed with toInt, which keeps the low 32 bits.
          // Example: a stored 4294967297 reads back as 1. Values written by this class always fit,
          // because they come from an Int.
          _tmpValue = _stmt.getLong(_columnIndexOfValue).toInt()
          // zboxFlowVersion keeps NULL as null, so a missing version does not turn into 0.
          val _tmpZboxFlowVersion: Int?
          if (_stmt.isNull(_columnIndexOfZboxFlowVersion)) {
            _tmpZboxFlowVersion = null
          } else {
            _tmpZboxFlowVersion = _stmt.getLong(_columnIndexOfZboxFlowVersion).toInt()
          }
          val _tmpIsPaymentCompetitionEnabled: Boolean
          val _tmp_13: Int
          _tmp_13 = _stmt.getLong(_columnIndexOfIsPaymentCompetitionEnabled).toInt()
          _tmpIsPaymentCompetitionEnabled = _tmp_13 != 0
          val _tmpIsZboxPasswordVisible: Boolean
          val _tmp_14: Int
          _tmp_14 = _stmt.getLong(_columnIndexOfIsZboxPasswordVisible).toInt()
          _tmpIsZboxPasswordVisible = _tmp_14 != 0
          val _tmpZboxPassword: String
          _tmpZboxPassword = _stmt.getText(_columnIndexOfZboxPassword)
          val _tmpWeight: Double
          _tmpWeight = _stmt.getDouble(_columnIndexOfWeight)
          val _tmpIsDeleteEnabled: Boolean
          val _tmp_15: Int
          _tmp_15 = _stmt.getLong(_columnIndexOfIsDeleteEnabled).toInt()
          _tmpIsDeleteEnabled = _tmp_15 != 0
          // The branch is assembled from its parts in order: first its id, then its
          // LocationEntity, then its four converted lists and its consignment flag. LocationEntity
          // must exist first because it is an argument of BranchEntity's constructor.
          val _tmpBranch: BranchEntity
          val _tmpId_1: Long
          _tmpId_1 = _stmt.getLong(_columnIndexOfId_1)
          val _tmpLocation: LocationEntity
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpStreet: String
          _tmpStreet = _stmt.getText(_columnIndexOfStreet)
          val _tmpCity: String
          _tmpCity = _stmt.getText(_columnIndexOfCity)
          val _tmpZip: String
          _tmpZip = _stmt.getText(_columnIndexOfZip)
          val _tmpCountry: String
          _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          val _tmpLongitude: Double?
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          }
          val _tmpLatitude: Double?
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          }
          // The location is built from seven columns with positional arguments, so the argument
          // order has to follow LocationEntity's constructor.
          _tmpLocation = LocationEntity(_tmpName,_tmpStreet,_tmpCity,_tmpZip,_tmpCountry,_tmpLongitude,_tmpLatitude)
          val _tmpOpeningTimeList: List<NameValuePairEntity>
          val _tmp_16: String
          _tmp_16 = _stmt.getText(_columnIndexOfOpeningTimeList)
          // The opening-time list is required to be non-null. If the converter returns null for
          // the stored text, an IllegalStateException aborts the whole read, so a single
          // unparsable row makes the query fail instead of being skipped.
          _tmpOpeningTimeList = __nameValuePairTypeConverter.stringToNameValueList(_tmp_16)
              ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<cz.fenvinia.`data`.db.model.NameValuePairEntity>', but it was NULL.")
          val _tmpPhotoList: List<PhotoEntity>
          val _tmp_17: String
          _tmp_17 = _stmt.getText(_columnIndexOfPhotoList)
          _tmpPhotoList = __photoModelTypeConverter.stringToPhotoModelList(_tmp_17)
              ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<cz.fenvinia.`data`.db.model.PhotoEntity>', but it was NULL.")
          val _tmpPropertyList: List<PropertiesEntity>
          val _tmp_18: String
          _tmp_18 = _stmt.getText(_columnIndexOfPropertyList)
          // The properties column is parsed with NotesListTypeConverter.toList, which mirrors the
          // fromList call that wrote it. A null result throws, as for the other branch lists.
          _tmpPropertyList = __notesListTypeConverter.toList(_tmp_18)
              ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<cz.fenvinia.`data`.db.model.PropertiesEntity>', but it was NULL.")
          val _tmpConsignment: Boolean
          val _tmp_19: Int
          _tmp_19 = _stmt.getLong(_columnIndexOfConsignment).toInt()
          _tmpConsignment = _tmp_19 != 0
          val _tmpNoteList: List<NotesEntity>
          val _tmp_20: String
          _tmp_20 = _stmt.getText(_columnIndexOfNoteList)
          // The notes column is parsed with PropertiesListTypeConverter. It is the same converter
          // whose propertiesModelListToString wrote it.
          _tmpNoteList = __propertiesListTypeConverter.stringToPropertiesModelList(_tmp_20)
              ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<cz.fenvinia.`data`.db.model.NotesEntity>', but it was NULL.")
          // BranchEntity takes id, location, opening times, photos, properties, the consignment
          // flag and notes, in that positional order.
          _tmpBranch = BranchEntity(_tmpId_1,_tmpLocation,_tmpOpeningTimeList,_tmpPhotoList,_tmpPropertyList,_tmpConsignment,_tmpNoteList)
          // The rating is null only when note, points and tags are all NULL. If any one of them
          // holds a value, a RatingEntity is built. Example: rating_note holds text while points
          // and tags are NULL, which gives a rating with that note, points read as 0 and tags
          // null.
          val _tmpRating: RatingEntity?
          if (_stmt.isNull(_columnIndexOfNote) && _stmt.isNull(_columnIndexOfPoints) &&
              _stmt.isNull(_columnIndexOfTags)) {
            _tmpRating = null
          } else {
            val _tmpNote: String?
            if (_stmt.isNull(_columnIndexOfNote)) {
              _tmpNote = null
            } else {
              _tmpNote = _stmt.getText(_columnIndexOfNote)
            }
            val _tmpPoints: Int
            // points is read without a null check. For a NULL column, SQLite's integer accessor
            // yields 0, which is why the partially filled case above produces 0.
            _tmpPoints = _stmt.getLong(_columnIndexOfPoints).toInt()
            val _tmpTags: List<String>?
            val _tmp_21: String?
            if (_stmt.isNull(_columnIndexOfTags)) {
              _tmp_21 = null
            } else {
              _tmp_21 = _stmt.getText(_columnIndexOfTags)
            }
            // The tag text is parsed only when present. A NULL column gives a null list without
            // calling StringTypeConverter.
            _tmpTags = if (_tmp_21 == null) null else __stringTypeConverter.stringToStringList(_tmp_21)
            _tmpRating = RatingEntity(_tmpNote,_tmpPoints,_tmpTags)
          }
          // The recipient is null only when all eight recipient columns are NULL. A single
          // non-NULL column, for example only recipient_zip, is enough to build a RecipientEntity.
          val _tmpRecipient: RecipientEntity?
          if (_stmt.isNull(_columnIndexOfCity_1) && _stmt.isNull(_columnIndexOfCompany) &&
              _stmt.isNull(_columnIndexOfCountry_1) && _stmt.isNull(_columnIndexOfEmail) &&
              _stmt.isNull(_columnIndexOfName_1) && _stmt.isNull(_columnIndexOfPhone) &&
              _stmt.isNull(_columnIndexOfStreet_1) && _stmt.isNull(_columnIndexOfZip_1)) {
            _tmpRecipient = null
          } else {
            val _tmpCity_1: String?
            if (_stmt.isNull(_columnIndexOfCity_1)) {
              _tmpCity_1 = null
            } else {
              _tmpCity_1 = _stmt.getText(_columnIndexOfCity_1)
            }
            val _tmpCompany: String?
            if (_stmt.isNull(_columnIndexOfCompany)) {
              _tmpCompany = null
            } else {
              _tmpCompany = _stmt.getText(_columnIndexOfCompany)
            }
            val _tmpCountry_1: String?
            if (_stmt.isNull(_columnIndexOfCountry_1)) {
              _tmpCountry_1 = null
            } else {
              _tmpCountry_1 = _stmt.getText(_columnIndexOfCountry_1)
            }
            // Email, name and phone are read with getText and no null check, because
            // RecipientEntity declares them non-null. The write side always fills them whenever a
            // recipient exists.
            val _tmpEmail: String
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
            val _tmpName_1: String
            _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
            val _tmpPhone: String
            _tmpPhone = _stmt.getText(_columnIndexOfPhone)
            val _tmpStreet_1: String?
            if (_stmt.isNull(_columnIndexOfStreet_1)) {
              _tmpStreet_1 = null
            } else {
              _tmpStreet_1 = _stmt.getText(_columnIndexOfStreet_1)
            }
            val _tmpZip_1: String?
            if (_stmt.isNull(_columnIndexOfZip_1)) {
              _tmpZip_1 = null
            } else {
              _tmpZip_1 = _stmt.getText(_columnIndexOfZip_1)
            }
            _tmpRecipient = RecipientEntity(_tmpCity_1,_tmpCompany,_tmpCountry_1,_tmpEmail,_tmpName_1,_tmpPhone,_tmpStreet_1,_tmpZip_1)
          }
          // The status is null only when both status columns are NULL. Otherwise both are read as
          // non-null text.
          val _tmpStatus: StatusEntity?
          if (_stmt.isNull(_columnIndexOfNote_1) && _stmt.isNull(_columnIndexOfType)) {
            _tmpStatus = null
          } else {
            val _tmpNote_1: String
            _tmpNote_1 = _stmt.getText(_columnIndexOfNote_1)
            val _tmpType: String
            _tmpType = _stmt.getText(_columnIndexOfType)
            _tmpStatus = StatusEntity(_tmpNote_1,_tmpType)
          }
          // The ZBox pickup data is always built, with no all-NULL check, because zboxSlotLocation
          // is non-nullable in PackageEntity. Its six numeric columns and the token and expiry
          // date are read directly.
          val _tmpZboxSlotLocation: ZBoxPickupDataEntity
          val _tmpPackageId: Long
          _tmpPackageId = _stmt.getLong(_columnIndexOfPackageId)
          val _tmpPacketId_1: Long
          _tmpPacketId_1 = _stmt.getLong(_columnIndexOfPacketId_1)
          val _tmpCabinetIndex: Int
          // Cabinet and slot indexes are narrowed from Long to Int, mirroring their widening on
          // write.
          _tmpCabinetIndex = _stmt.getLong(_columnIndexOfCabinetIndex).toInt()
          val _tmpSlotIndex: Int
          _tmpSlotIndex = _stmt.getLong(_columnIndexOfSlotIndex).toInt()
          val _tmpShipmentId: Long
          _tmpShipmentId = _stmt.getLong(_columnIndexOfShipmentId)
          val _tmpLockerId: Long
          _tmpLockerId = _stmt.getLong(_columnIndexOfLockerId)
          val _tmpToken: String
          _tmpToken = _stmt.getText(_columnIndexOfToken)
          val _tmpTokenExpirationDate: String
          _tmpTokenExpirationDate = _stmt.getText(_columnIndexOfTokenExpirationDate)
          val _tmpZboxFriendlyName: String?
          if (_stmt.isNull(_columnIndexOfZboxFriendlyName)) {
            _tmpZboxFriendlyName = null
          } else {
            _tmpZboxFriendlyName = _stmt.getText(_columnIndexOfZboxFriendlyName)
          }
          // The layout column may be NULL. The nullable text is handed straight to parse, which
          // must still produce a list.
          val _tmpZboxLayout: List<ZBoxPickupCabinetData>
          val _tmp_22: String?
          if (_stmt.isNull(_columnIndexOfZboxLayout)) {
            _tmp_22 = null
          } else {
            _tmp_22 = _stmt.getText(_columnIndexOfZboxLayout)
          }
          // This is the only converter call here that receives a possibly null string. Every other
          // converter is either guarded by a NULL check or fed non-null text.
          _tmpZboxLayout = __zBoxV3LayoutTypeConverter.parse(_tmp_22)
          val _tmpSdkVersion: String?
          if (_stmt.isNull(_columnIndexOfSdkVersion)) {
            _tmpSdkVersion = null
          } else {
            _tmpSdkVersion = _stmt.getText(_columnIndexOfSdkVersion)
          }
          _tmpZboxSlotLocation = ZBoxPickupDataEntity(_tmpPackageId,_tmpPacketId_1,_tmpCabinetIndex,_tmpSlotIndex,_tmpShipmentId,_tmpLockerId,_tmpToken,_tmpTokenExpirationDate,_tmpZboxFriendlyName,_tmpZboxLayout,_tmpSdkVersion)
          // The drop-off data is null only when all three drop-off columns are NULL. Because a
          // write of three null fields also produces three NULLs, such an object is never rebuilt
          // as a non-null one.
          val _tmpZboxDropOffData: ZBoxDropOffDataEntity?
          if (_stmt.isNull(_columnIndexOfIsEnabled) && _stmt.isNull(_columnIndexOfCanBeDroppedOff)
              && _stmt.isNull(_columnIndexOfReservation)) {
            _tmpZboxDropOffData = null
          } else {
            val _tmpIsEnabled: Boolean?
            val _tmp_23: Int?
            if (_stmt.isNull(_columnIndexOfIsEnabled)) {
              _tmp_23 = null
            } else {
              _tmp_23 = _stmt.getLong(_columnIndexOfIsEnabled).toInt()
            }
            // Each drop-off flag follows the three-state decoding: NULL gives null, 0 gives false
            // and any other number gives true.
            _tmpIsEnabled = _tmp_23?.let { it != 0 }
            val _tmpCanBeDroppedOff: Boolean?
            val _tmp_24: Int?
            if (_stmt.isNull(_columnIndexOfCanBeDroppedOff)) {
              _tmp_24 = null
            } else {
              _tmp_24 = _stmt.getLong(_columnIndexOfCanBeDroppedOff).toInt()
            }
            _tmpCanBeDroppedOff = _tmp_24?.let { it != 0 }
            val _tmpReservation: ZBoxDropOffReservationDataEntity?
            val _tmp_25: String?
            if (_stmt.isNull(_columnIndexOfReservation)) {
              _tmp_25 = null
            } else {
              _tmp_25 = _stmt.getText(_columnIndexOfReservation)
            }
            // The reservation text is parsed only when the column is not NULL. Otherwise the
            // reservation stays null without the converter being called.
            _tmpReservation = if (_tmp_25 != null) __zBoxV3DropOffReservationDataTypeConverter.parse(_tmp_25) else null
            _tmpZboxDropOffData = ZBoxDropOffDataEntity(_tmpIsEnabled,_tmpCanBeDroppedOff,_tmpReservation)
          }
          // PackageEntity's constructor starts with the branch and then follows its own field
          // order, which differs from the column order. The arguments are matched by position, so
          // any change to that constructor means reordering this call and the identical calls in
          // the two observe methods.
          _result = PackageEntity(_tmpBranch,_tmpCanBeRated,_tmpCanPayCod,_tmpCarrier,_tmpCod,_tmpCodPaid,_tmpConsignCountry,_tmpConsignPassword,_tmpDeliveryPassword,_tmpDeliveryToken,_tmpDeliveryType,_tmpDirection,_tmpHomeDeliverySwitchEnabled,_tmpId,_tmpPacketId,_tmpIsArchived,_tmpIsExtendable,_tmpIsComplaintProcess,_tmpIsComplaintEnabled,_tmpIsShareable,_tmpIsRedirectionEnabled,_tmpIsRedirected,_tmpLastPickupDate,_tmpPickedUpOn,_tmpPickupPointUsePpa,_tmpRating,_tmpRecipient,_tmpReturnPassword,_tmpSeenChange,_tmpStatus,_tmpStore,_tmpUrl,_tmpValue,_tmpZboxFlowVersion,_tmpZboxSlotLocation,_tmpZboxDropOffData,_tmpIsPaymentCompetitionEnabled,_tmpIsZboxPasswordVisible,_tmpZboxPassword,_tmpWeight,_tmpIsDeleteEnabled)
        } else {
          // With no matching row, the method returns null instead of throwing.
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Removes every row whose id equals packageId and returns nothing. An id that matches no row
   * deletes nothing and raises no error.
   */
  public override fun deletePackageById(packageId: Long) {
    val _sql: String = "DELETE FROM packages WHERE id = ?"
    // performBlocking runs on the calling thread and blocks it until the work is done. The flags
    // request a writable connection (read-only false) inside a transaction (true).
    performBlocking(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, packageId)
        // A single step executes the DELETE. There is no result row to read.
        _stmt.step()
      }
    }
  }

  /**
   * Inserts every entity in the list inside one write transaction, using the INSERT OR REPLACE
   * adapter. An empty list writes nothing.
   */
  public override fun insertPackages(packageDb: List<PackageEntity>) {
    // The adapter binds and runs its statement for each entity in turn on the connection that
    // performBlocking provides.
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfPackageEntity.insert(_connection, packageDb)
    }
  }

  /**
   * Hands the list and this DAO to PackageReplaceHelper.replacePackages, inside a write
   * transaction opened by performBlocking. The helper receives this DAO object, not the
   * connection, so any work it does runs through this class's own methods.
   */
  public override fun updatePackages(packages: List<PackageEntity>) {
    performBlocking(__db, false, true) { _connection ->
      PackageReplaceHelper.replacePackages(this, packages)
    }
  }

  /**
   * Returns a Flow that emits the package with the given id, or null when there is none, and emits
   * again after each change to the packages table. The row mapping below is the same as in
   * deletePackage.
   */
  public override fun observePackagesByModelId(packageModelId: Long): Flow<PackageEntity?> {
    val _sql: String = "SELECT * FROM packages WHERE id = ?"
    // createFlow runs the query when the flow is collected and re-runs it whenever Room marks the
    // listed table, packages, as changed. The false flag means the query is not wrapped in a
    // transaction.
    return createFlow(__db, false, arrayOf("packages")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // packageModelId is compared with the id column, the same value the adapters bind at index
        // 13.
        _stmt.bindLong(_argIndex, packageModelId)
        val _columnIndexOfCanBeRated: Int = getColumnIndexOrThrow(_stmt, "can_be_rated")
        val _columnIndexOfCanPayCod: Int = getColumnIndexOrThrow(_stmt, "can_pay_cod")
        val _columnIndexOfCarrier: Int = getColumnIndexOrThrow(_stmt, "carrier")
        val _columnIndexOfCod: Int = getColumnIndexOrThrow(_stmt, "cod")
        val _columnIndexOfCodPaid: Int = getColumnIndexOrThrow(_stmt, "cod_paid")
        val _columnIndexOfConsignCountry: Int = getColumnIndexOrThrow(_stmt, "consign_country")
        val _columnIndexOfConsignPassword: Int = getColumnIndexOrThrow(_stmt, "consign_password")
        val _columnIndexOfDeliveryPassword: Int = getColumnIndexOrThrow(_stmt, "delivery_password")
        val _columnIndexOfDeliveryToken: Int = getColumnIndexOrThrow(_stmt, "delivery_token")
        val _columnIndexOfDeliveryType: Int = getColumnIndexOrThrow(_stmt, "delivery_type")
        val _columnIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
        val _columnIndexOfHomeDeliverySwitchEnabled: Int = getColumnIndexOrThrow(_stmt,
            "home_delivery_switch_enabled")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPacketId: Int = getColumnIndexOrThrow(_stmt, "packet_id")
        val _columnIndexOfIsArchived: Int = getColumnIndexOrThrow(_stmt, "is_archived")
        val _columnIndexOfIsExtendable: Int = getColumnIndexOrThrow(_stmt, "is_extendable")
        val _columnIndexOfIsComplaintProcess: Int = getColumnIndexOrThrow(_stmt, "is_complaint_process")
        val _columnIndexOfIsComplaintEnabled: Int = getColumnIndexOrThrow(_stmt, "is_complaint_enabled")
        val _columnIndexOfIsShareable: Int = getColumnIndexOrThrow(_stmt, "is_shareable")
        val _columnIndexOfIsRedirectionEnabled: Int = getColumnIndexOrThrow(_stmt, "is_redirection_enabled")
        val _columnIndexOfIsRedirected: Int = getColumnIndexOrThrow(_stmt, "is_redirected")
        val _columnIndexOfLastPickupDate: Int = getColumnIndexOrThrow(_stmt, "last_pickup_date")
        val _columnIndexOfPickedUpOn: Int = getColumnIndexOrThrow(_stmt, "picked_up_on")
        val _columnIndexOfPickupPointUsePpa: Int = getColumnIndexOrThrow(_stmt, "pickup_point_use_ppa")
        val _columnIndexOfReturnPassword: Int = getColumnIndexOrThrow(_stmt, "return_password")
        val _columnIndexOfSeenChange: Int = getColumnIndexOrThrow(_stmt, "seen_change")
        val _columnIndexOfStore: Int = getColumnIndexOrThrow(_stmt, "store")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfZboxFlowVersion: Int = getColumnIndexOrThrow(_stmt, "zbox_flow_version")
        val _columnIndexOfIsPaymentCompetitionEnabled: Int = getColumnIndexOrThrow(_stmt,
            "is_payment_competition_enabled")
        val _columnIndexOfIsZboxPasswordVisible: Int = getColumnIndexOrThrow(_stmt,
            "is_zbox_password_visible")
        val _columnIndexOfZboxPassword: Int = getColumnIndexOrThrow(_stmt, "zbox_password")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfIsDeleteEnabled: Int = getColumnIndexOrThrow(_stmt, "is_delete_enabled")
        val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "branch_id")
        val _columnIndexOfOpeningTimeList: Int = getColumnIndexOrThrow(_stmt, "opening_times")
        val _columnIndexOfPhotoList: Int = getColumnIndexOrThrow(_stmt, "photos")
        val _columnIndexOfPropertyList: Int = getColumnIndexOrThrow(_stmt, "properties")
        val _columnIndexOfConsignment: Int = getColumnIndexOrThrow(_stmt, "consignment")
        val _columnIndexOfNoteList: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "location_name")
        val _columnIndexOfStreet: Int = getColumnIndexOrThrow(_stmt, "location_street")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "location_city")
        val _columnIndexOfZip: Int = getColumnIndexOrThrow(_stmt, "location_zip")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "location_country")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "location_longitude")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "location_latitude")
        val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "rating_note")
        val _columnIndexOfPoints: Int = getColumnIndexOrThrow(_stmt, "rating_points")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "rating_tags")
        val _columnIndexOfCity_1: Int = getColumnIndexOrThrow(_stmt, "recipient_city")
        val _columnIndexOfCompany: Int = getColumnIndexOrThrow(_stmt, "recipient_company")
        val _columnIndexOfCountry_1: Int = getColumnIndexOrThrow(_stmt, "recipient_country")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "recipient_email")
        val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "recipient_name")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "recipient_phone")
        val _columnIndexOfStreet_1: Int = getColumnIndexOrThrow(_stmt, "recipient_street")
        val _columnIndexOfZip_1: Int = getColumnIndexOrThrow(_stmt, "recipient_zip")
        val _columnIndexOfNote_1: Int = getColumnIndexOrThrow(_stmt, "status_note")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "status_type")
        val _columnIndexOfPackageId: Int = getColumnIndexOrThrow(_stmt,
            "zbox_pickup_data_package_id")
        val _columnIndexOfPacketId_1: Int = getColumnIndexOrThrow(_stmt,
            "zbox_pickup_data_packet_id")
        val _columnIndexOfCabinetIndex: Int = getColumnIndexOrThrow(_stmt,
            "zbox_pickup_data_cabinet_index")
        val _columnIndexOfSlotIndex: Int = getColumnIndexOrThrow(_stmt,
            "zbox_pickup_data_slot_index")
        val _columnIndexOfShipmentId: Int = getColumnIndexOrThrow(_stmt,
            "zbox_pickup_data_shipment_id")
        val _columnIndexOfLockerId: Int = getColumnIndexOrThrow(_stmt,
            "zbox_pickup_data_locker_id")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "zbox_pickup_data_token")
        val _columnIndexOfTokenExpirationDate: Int = getColumnIndexOrThrow(_stmt,
            "zbox_pickup_data_token_expiration_date")
        val _columnIndexOfZboxFriendlyName: Int = getColumnIndexOrThrow(_stmt,
            "zbox_pickup_data_zbox_friendly_name")
        val _columnIndexOfZboxLayout: Int = getColumnIndexOrThrow(_stmt,
            "zbox_pickup_data_zbox_layout")
        val _columnIndexOfSdkVersion: Int = getColumnIndexOrThrow(_stmt,
            "zbox_pickup_data_sdk_version")
        val _columnIndexOfIsEnabled: Int = getColumnIndexOrThrow(_stmt,
            "zbox_drop_off_data_is_enabled")
        val _columnIndexOfCanBeDroppedOff: Int = getColumnIndexOrThrow(_stmt,
            "zbox_drop_off_data_can_be_dropped_off")
        val _columnIndexOfReservation: Int = getColumnIndexOrThrow(_stmt,
            "zbox_drop_off_data_reservation")
        // A missing row leads to a null emission rather than an error. Example: after
        // deletePackageById on the observed id, the next emission is null.
        val _result: PackageEntity?
        if (_stmt.step()) {
          val _tmpCanBeRated: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfCanBeRated).toInt()
          _tmpCanBeRated = _tmp != 0
          val _tmpCanPayCod: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfCanPayCod).toInt()
          _tmpCanPayCod = _tmp_1 != 0
          val _tmpCarrier: String? = if (_stmt.isNull(_columnIndexOfCarrier)) null else _stmt.getText(_columnIndexOfCarrier)
          val _tmpCod: String
          _tmpCod = _stmt.getText(_columnIndexOfCod)
          val _tmpCodPaid: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfCodPaid).toInt()
          _tmpCodPaid = _tmp_2 != 0
          val _tmpConsignCountry: String? = if (_stmt.isNull(_columnIndexOfConsignCountry)) null else _stmt.getText(_columnIndexOfConsignCountry)
          val _tmpConsignPassword: String? = if (_stmt.isNull(_columnIndexOfConsignPassword)) null else _stmt.getText(_columnIndexOfConsignPassword)
          val _tmpDeliveryPassword: String? = if (_stmt.isNull(_columnIndexOfDeliveryPassword)) null else _stmt.getText(_columnIndexOfDeliveryPassword)
          val _tmpDeliveryToken: String? = if (_stmt.isNull(_columnIndexOfDeliveryToken)) null else _stmt.getText(_columnIndexOfDeliveryToken)
          val _tmpDeliveryType: String
          _tmpDeliveryType = _stmt.getText(_columnIndexOfDeliveryType)
          val _tmpDirection: String
          _tmpDirection = _stmt.getText(_columnIndexOfDirection)
          val _tmpHomeDeliverySwitchEnabled: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfHomeDeliverySwitchEnabled).toInt()
          _tmpHomeDeliverySwitchEnabled = _tmp_3 != 0
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpPacketId: Long
          _tmpPacketId = _stmt.getLong(_columnIndexOfPacketId)
          val _tmpIsArchived: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsArchived).toInt()
          _tmpIsArchived = _tmp_4 != 0
          val _tmpIsExtendable: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsExtendable).toInt()
          _tmpIsExtendable = _tmp_5 != 0
          val _tmpIsComplaintProcess: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsComplaintProcess).toInt()
          _tmpIsComplaintProcess = _tmp_6 != 0
          val _tmpIsComplaintEnabled: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsComplaintEnabled).toInt()
          _tmpIsComplaintEnabled = _tmp_7 != 0
          val _tmpIsShareable: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfIsShareable).toInt()
          _tmpIsShareable = _tmp_8 != 0
          val _tmpIsRedirectionEnabled: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfIsRedirectionEnabled).toInt()
          _tmpIsRedirectionEnabled = _tmp_9 != 0
          val _tmpIsRedirected: Boolean
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfIsRedirected).toInt()
          _tmpIsRedirected = _tmp_10 != 0
          val _tmpLastPickupDate: String? = if (_stmt.isNull(_columnIndexOfLastPickupDate)) null else _stmt.getText(_columnIndexOfLastPickupDate)
          val _tmpPickedUpOn: String? = if (_stmt.isNull(_columnIndexOfPickedUpOn)) null else _stmt.getText(_columnIndexOfPickedUpOn)
          val _tmpPickupPointUsePpa: Boolean?
          val _tmp_11: Int?
          if (_stmt.isNull(_columnIndexOfPickupPointUsePpa)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfPickupPointUsePpa).toInt()
          }
          // Same three-state decoding as elsewhere. A stored 0 gives false rather than null, and
          // only NULL gives null.
          _tmpPickupPointUsePpa = _tmp_11?.let { it != 0 }
          val _tmpReturnPassword: String? = if (_stmt.isNull(_columnIndexOfReturnPassword)) null else _stmt.getText(_columnIndexOfReturnPassword)
          val _tmpSeenChange: Boolean
          val _tmp_12: Int
          _tmp_12 = _stmt.getLong(_columnIndexOfSeenChange).toInt()
          _tmpSeenChange = _tmp_12 != 0
          val _tmpStore: String? = if (_stmt.isNull(_columnIndexOfStore)) null else _stmt.getText(_columnIndexOfStore)
          val _tmpUrl: String? = if (_stmt.isNull(_columnIndexOfUrl)) null else _stmt.getText(_columnIndexOfUrl)
          val _tmpValue: Int
          _tmpValue = _stmt.getLong(_columnIndexOfValue).toInt()
          val _tmpZboxFlowVersion: Int?
          if (_stmt.isNull(_columnIndexOfZboxFlowVersion)) {
            _tmpZboxFlowVersion = null
          } else {
            _tmpZboxFlowVersion = _stmt.getLong(_columnIndexOfZboxFlowVersion).toInt()
          }
          val _tmpIsPaymentCompetitionEnabled: Boolean
          val _tmp_13: Int
          _tmp_13 = _stmt.getLong(_columnIndexOfIsPaymentCompetitionEnabled).toInt()
          _tmpIsPaymentCompetitionEnabled = _tmp_13 != 0
          val _tmpIsZboxPasswordVisible: Boolean
          val _tmp_14: Int
          _tmp_14 = _stmt.getLong(_columnIndexOfIsZboxPasswordVisible).toInt()
          _tmpIsZboxPasswordVisible = _tmp_14 != 0
          val _tmpZboxPassword: String
          _tmpZboxPassword = _stmt.getText(_columnIndexOfZboxPassword)
          val _tmpWeight: Double
          _tmpWeight = _stmt.getDouble(_columnIndexOfWeight)
          val _tmpIsDeleteEnabled: Boolean
          val _tmp_15: Int
          _tmp_15 = _stmt.getLong(_columnIndexOfIsDeleteEnabled).toInt()
          _tmpIsDeleteEnabled = _tmp_15 != 0
          val _tmpBranch: BranchEntity
          val _tmpId_1: Long
          _tmpId_1 = _stmt.getLong(_columnIndexOfId_1)
          val _tmpLocation: LocationEntity
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpStreet: String
          _tmpStreet = _stmt.getText(_columnIndexOfStreet)
          val _tmpCity: String
          _tmpCity = _stmt.getText(_columnIndexOfCity)
          val _tmpZip: String
          _tmpZip = _stmt.getText(_columnIndexOfZip)
          val _tmpCountry: String
          _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          val _tmpLongitude: Double?
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          }
          val _tmpLatitude: Double?
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          }
          _tmpLocation = LocationEntity(_tmpName,_tmpStreet,_tmpCity,_tmpZip,_tmpCountry,_tmpLongitude,_tmpLatitude)
          val _tmpOpeningTimeList: List<NameValuePairEntity>
          val _tmp_16: String
          _tmp_16 = _stmt.getText(_columnIndexOfOpeningTimeList)
          // A null result from any of the branch list converters throws inside the flow's query,
          // and the exception reaches the collector.
          _tmpOpeningTimeList = __nameValuePairTypeConverter.stringToNameValueList(_tmp_16)
              ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<cz.fenvinia.`data`.db.model.NameValuePairEntity>', but it was NULL.")
          val _tmpPhotoList: List<PhotoEntity>
          val _tmp_17: String
          _tmp_17 = _stmt.getText(_columnIndexOfPhotoList)
          _tmpPhotoList = __photoModelTypeConverter.stringToPhotoModelList(_tmp_17)
              ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<cz.fenvinia.`data`.db.model.PhotoEntity>', but it was NULL.")
          val _tmpPropertyList: List<PropertiesEntity>
          val _tmp_18: String
          _tmp_18 = _stmt.getText(_columnIndexOfPropertyList)
          _tmpPropertyList = __notesListTypeConverter.toList(_tmp_18)
              ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<cz.fenvinia.`data`.db.model.PropertiesEntity>', but it was NULL.")
          val _tmpConsignment: Boolean
          val _tmp_19: Int
          _tmp_19 = _stmt.getLong(_columnIndexOfConsignment).toInt()
          _tmpConsignment = _tmp_19 != 0
          val _tmpNoteList: List<NotesEntity>
          val _tmp_20: String
          _tmp_20 = _stmt.getText(_columnIndexOfNoteList)
          _tmpNoteList = __propertiesListTypeConverter.stringToPropertiesModelList(_tmp_20)
              ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<cz.fenvinia.`data`.db.model.NotesEntity>', but it was NULL.")
          _tmpBranch = BranchEntity(_tmpId_1,_tmpLocation,_tmpOpeningTimeList,_tmpPhotoList,_tmpPropertyList,_tmpConsignment,_tmpNoteList)
          // Same rating rule as in deletePackage: all three columns NULL gives a null rating, and
          // any single value present gives a RatingEntity.
          val _tmpRating: RatingEntity?
          if (_stmt.isNull(_columnIndexOfNote) && _stmt.isNull(_columnIndexOfPoints) &&
              _stmt.isNull(_columnIndexOfTags)) {
            _tmpRating = null
          } else {
            val _tmpNote: String?
            if (_stmt.isNull(_columnIndexOfNote)) {
              _tmpNote = null
            } else {
              _tmpNote = _stmt.getText(_columnIndexOfNote)
            }
            val _tmpPoints: Int
            _tmpPoints = _stmt.getLong(_columnIndexOfPoints).toInt()
            val _tmpTags: List<String>?
            val _tmp_21: String?
            if (_stmt.isNull(_columnIndexOfTags)) {
              _tmp_21 = null
            } else {
              _tmp_21 = _stmt.getText(_columnIndexOfTags)
            }
            _tmpTags = if (_tmp_21 == null) null else __stringTypeConverter.stringToStringList(_tmp_21)
            _tmpRating = RatingEntity(_tmpNote,_tmpPoints,_tmpTags)
          }
          val _tmpRecipient: RecipientEntity?
          if (_stmt.isNull(_columnIndexOfCity_1) && _stmt.isNull(_columnIndexOfCompany) &&
              _stmt.isNull(_columnIndexOfCountry_1) && _stmt.isNull(_columnIndexOfEmail) &&
              _stmt.isNull(_columnIndexOfName_1) && _stmt.isNull(_columnIndexOfPhone) &&
              _stmt.isNull(_columnIndexOfStreet_1) && _stmt.isNull(_columnIndexOfZip_1)) {
            _tmpRecipient = null
          } else {
            val _tmpCity_1: String?
            if (_stmt.isNull(_columnIndexOfCity_1)) {
              _tmpCity_1 = null
            } else {
              _tmpCity_1 = _stmt.getText(_columnIndexOfCity_1)
            }
            val _tmpCompany: String?
            if (_stmt.isNull(_columnIndexOfCompany)) {
              _tmpCompany = null
            } else {
              _tmpCompany = _stmt.getText(_columnIndexOfCompany)
            }
            val _tmpCountry_1: String?
            if (_stmt.isNull(_columnIndexOfCountry_1)) {
              _tmpCountry_1 = null
            } else {
              _tmpCountry_1 = _stmt.getText(_columnIndexOfCountry_1)
            }
            val _tmpEmail: String
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
            val _tmpName_1: String
            _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
            val _tmpPhone: String
            _tmpPhone = _stmt.getText(_columnIndexOfPhone)
            val _tmpStreet_1: String?
            if (_stmt.isNull(_columnIndexOfStreet_1)) {
              _tmpStreet_1 = null
            } else {
              _tmpStreet_1 = _stmt.getText(_columnIndexOfStreet_1)
            }
            val _tmpZip_1: String?
            if (_stmt.isNull(_columnIndexOfZip_1)) {
              _tmpZip_1 = null
            } else {
              _tmpZip_1 = _stmt.getText(_columnIndexOfZip_1)
            }
            _tmpRecipient = RecipientEntity(_tmpCity_1,_tmpCompany,_tmpCountry_1,_tmpEmail,_tmpName_1,_tmpPhone,_tmpStreet_1,_tmpZip_1)
          }
          // The status is rebuilt only if at least one of its two columns holds a value. Both are
          // then read as text.
          val _tmpStatus: StatusEntity?
          if (_stmt.isNull(_columnIndexOfNote_1) && _stmt.isNull(_columnIndexOfType)) {
            _tmpStatus = null
          } else {
            val _tmpNote_1: String
            _tmpNote_1 = _stmt.getText(_columnIndexOfNote_1)
            val _tmpType: String
            _tmpType = _stmt.getText(_columnIndexOfType)
            _tmpStatus = StatusEntity(_tmpNote_1,_tmpType)
          }
          val _tmpZboxSlotLocation: ZBoxPickupDataEntity
          val _tmpPackageId: Long
          _tmpPackageId = _stmt.getLong(_columnIndexOfPackageId)
          val _tmpPacketId_1: Long
          _tmpPacketId_1 = _stmt.getLong(_columnIndexOfPacketId_1)
          val _tmpCabinetIndex: Int
          _tmpCabinetIndex = _stmt.getLong(_columnIndexOfCabinetIndex).toInt()
          val _tmpSlotIndex: Int
          _tmpSlotIndex = _stmt.getLong(_columnIndexOfSlotIndex).toInt()
          val _tmpShipmentId: Long
          _tmpShipmentId = _stmt.getLong(_columnIndexOfShipmentId)
          val _tmpLockerId: Long
          _tmpLockerId = _stmt.getLong(_columnIndexOfLockerId)
          val _tmpToken: String
          _tmpToken = _stmt.getText(_columnIndexOfToken)
          val _tmpTokenExpirationDate: String
          _tmpTokenExpirationDate = _stmt.getText(_columnIndexOfTokenExpirationDate)
          val _tmpZboxFriendlyName: String?
          if (_stmt.isNull(_columnIndexOfZboxFriendlyName)) {
            _tmpZboxFriendlyName = null
          } else {
            _tmpZboxFriendlyName = _stmt.getText(_columnIndexOfZboxFriendlyName)
          }
          val _tmpZboxLayout: List<ZBoxPickupCabinetData>
          val _tmp_22: String?
          if (_stmt.isNull(_columnIndexOfZboxLayout)) {
            _tmp_22 = null
          } else {
            _tmp_22 = _stmt.getText(_columnIndexOfZboxLayout)
          }
          // The layout is parsed from nullable text, so the flow emits a package whose layout
          // comes from parse even when the column is NULL.
          _tmpZboxLayout = __zBoxV3LayoutTypeConverter.parse(_tmp_22)
          val _tmpSdkVersion: String?
          if (_stmt.isNull(_columnIndexOfSdkVersion)) {
            _tmpSdkVersion = null
          } else {
            _tmpSdkVersion = _stmt.getText(_columnIndexOfSdkVersion)
          }
          _tmpZboxSlotLocation = ZBoxPickupDataEntity(_tmpPackageId,_tmpPacketId_1,_tmpCabinetIndex,_tmpSlotIndex,_tmpShipmentId,_tmpLockerId,_tmpToken,_tmpTokenExpirationDate,_tmpZboxFriendlyName,_tmpZboxLayout,_tmpSdkVersion)
          val _tmpZboxDropOffData: ZBoxDropOffDataEntity?
          if (_stmt.isNull(_columnIndexOfIsEnabled) && _stmt.isNull(_columnIndexOfCanBeDroppedOff)
              && _stmt.isNull(_columnIndexOfReservation)) {
            _tmpZboxDropOffData = null
          } else {
            val _tmpIsEnabled: Boolean?
            val _tmp_23: Int?
            if (_stmt.isNull(_columnIndexOfIsEnabled)) {
              _tmp_23 = null
            } else {
              _tmp_23 = _stmt.getLong(_columnIndexOfIsEnabled).toInt()
            }
            _tmpIsEnabled = _tmp_23?.let { it != 0 }
            val _tmpCanBeDroppedOff: Boolean?
            val _tmp_24: Int?
            if (_stmt.isNull(_columnIndexOfCanBeDroppedOff)) {
              _tmp_24 = null
            } else {
              _tmp_24 = _stmt.getLong(_columnIndexOfCanBeDroppedOff).toInt()
            }
            _tmpCanBeDroppedOff = _tmp_24?.let { it != 0 }
            val _tmpReservation: ZBoxDropOffReservationDataEntity?
            val _tmp_25: String?
            if (_stmt.isNull(_columnIndexOfReservation)) {
              _tmp_25 = null
            } else {
              _tmp_25 = _stmt.getText(_columnIndexOfReservation)
            }
            _tmpReservation = if (_tmp_25 != null) __zBoxV3DropOffReservationDataTypeConverter.parse(_tmp_25) else null
            _tmpZboxDropOffData = ZBoxDropOffDataEntity(_tmpIsEnabled,_tmpCanBeDroppedOff,_tmpReservation)
          }
          // The emitted entity is built from the same positional argument list as in
          // deletePackage. The two must be kept identical.
          _result = PackageEntity(_tmpBranch,_tmpCanBeRated,_tmpCanPayCod,_tmpCarrier,_tmpCod,_tmpCodPaid,_tmpConsignCountry,_tmpConsignPassword,_tmpDeliveryPassword,_tmpDeliveryToken,_tmpDeliveryType,_tmpDirection,_tmpHomeDeliverySwitchEnabled,_tmpId,_tmpPacketId,_tmpIsArchived,_tmpIsExtendable,_tmpIsComplaintProcess,_tmpIsComplaintEnabled,_tmpIsShareable,_tmpIsRedirectionEnabled,_tmpIsRedirected,_tmpLastPickupDate,_tmpPickedUpOn,_tmpPickupPointUsePpa,_tmpRating,_tmpRecipient,_tmpReturnPassword,_tmpSeenChange,_tmpStatus,_tmpStore,_tmpUrl,_tmpValue,_tmpZboxFlowVersion,_tmpZboxSlotLocation,_tmpZboxDropOffData,_tmpIsPaymentCompetitionEnabled,_tmpIsZboxPasswordVisible,_tmpZboxPassword,_tmpWeight,_tmpIsDeleteEnabled)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Deletes every row of packages in one write transaction on the calling thread. Flows from
   * observeAllPackages then emit an empty list, and those from observePackagesByModelId emit null.
   */
  public override fun deleteAllPackages() {
    val _sql: String = "DELETE FROM packages"
    // Uses the same writable, transactional performBlocking as the other write methods. The DELETE
    // has no placeholders.
    performBlocking(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }

  /**
   * Returns a Flow of every package in the table, emitted again after each change to packages. The
   * list is rebuilt from scratch on each emission.
   */
  public override fun observeAllPackages(): Flow<List<PackageEntity>> {
    // The query has no ORDER BY, so the list comes in whatever order SQLite returns the rows.
    // Callers that need a particular order must sort the list themselves.
    val _sql: String = "SELECT * FROM packages"
    return createFlow(__db, false, arrayOf("packages")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfCanBeRated: Int = getColumnIndexOrThrow(_stmt, "can_be_rated")
        // The column indexes are resolved once, before the loop, and reused for every row of the
        // result.
        val _columnIndexOfCanPayCod: Int = getColumnIndexOrThrow(_stmt, "can_pay_cod")
        val _columnIndexOfCarrier: Int = getColumnIndexOrThrow(_stmt, "carrier")
        val _columnIndexOfCod: Int = getColumnIndexOrThrow(_stmt, "cod")
        val _columnIndexOfCodPaid: Int = getColumnIndexOrThrow(_stmt, "cod_paid")
        val _columnIndexOfConsignCountry: Int = getColumnIndexOrThrow(_stmt, "consign_country")
        val _columnIndexOfConsignPassword: Int = getColumnIndexOrThrow(_stmt, "consign_password")
        val _columnIndexOfDeliveryPassword: Int = getColumnIndexOrThrow(_stmt, "delivery_password")
        val _columnIndexOfDeliveryToken: Int = getColumnIndexOrThrow(_stmt, "delivery_token")
        val _columnIndexOfDeliveryType: Int = getColumnIndexOrThrow(_stmt, "delivery_type")
        val _columnIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
        val _columnIndexOfHomeDeliverySwitchEnabled: Int = getColumnIndexOrThrow(_stmt,
            "home_delivery_switch_enabled")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPacketId: Int = getColumnIndexOrThrow(_stmt, "packet_id")
        val _columnIndexOfIsArchived: Int = getColumnIndexOrThrow(_stmt, "is_archived")
        val _columnIndexOfIsExtendable: Int = getColumnIndexOrThrow(_stmt, "is_extendable")
        val _columnIndexOfIsComplaintProcess: Int = getColumnIndexOrThrow(_stmt, "is_complaint_process")
        val _columnIndexOfIsComplaintEnabled: Int = getColumnIndexOrThrow(_stmt, "is_complaint_enabled")
        val _columnIndexOfIsShareable: Int = getColumnIndexOrThrow(_stmt, "is_shareable")
        val _columnIndexOfIsRedirectionEnabled: Int = getColumnIndexOrThrow(_stmt, "is_redirection_enabled")
        val _columnIndexOfIsRedirected: Int = getColumnIndexOrThrow(_stmt, "is_redirected")
        val _columnIndexOfLastPickupDate: Int = getColumnIndexOrThrow(_stmt, "last_pickup_date")
        val _columnIndexOfPickedUpOn: Int = getColumnIndexOrThrow(_stmt, "picked_up_on")
        val _columnIndexOfPickupPointUsePpa: Int = getColumnIndexOrThrow(_stmt, "pickup_point_use_ppa")
        val _columnIndexOfReturnPassword: Int = getColumnIndexOrThrow(_stmt, "return_password")
        val _columnIndexOfSeenChange: Int = getColumnIndexOrThrow(_stmt, "seen_change")
        val _columnIndexOfStore: Int = getColumnIndexOrThrow(_stmt, "store")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfZboxFlowVersion: Int = getColumnIndexOrThrow(_stmt, "zbox_flow_version")
        val _columnIndexOfIsPaymentCompetitionEnabled: Int = getColumnIndexOrThrow(_stmt,
            "is_payment_competition_enabled")
        val _columnIndexOfIsZboxPasswordVisible: Int = getColumnIndexOrThrow(_stmt,
            "is_zbox_password_visible")
        val _columnIndexOfZboxPassword: Int = getColumnIndexOrThrow(_stmt, "zbox_password")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfIsDeleteEnabled: Int = getColumnIndexOrThrow(_stmt, "is_delete_enabled")
        val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "branch_id")
        val _columnIndexOfOpeningTimeList: Int = getColumnIndexOrThrow(_stmt, "opening_times")
        val _columnIndexOfPhotoList: Int = getColumnIndexOrThrow(_stmt, "photos")
        val _columnIndexOfPropertyList: Int = getColumnIndexOrThrow(_stmt, "properties")
        val _columnIndexOfConsignment: Int = getColumnIndexOrThrow(_stmt, "consignment")
        val _columnIndexOfNoteList: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "location_name")
        val _columnIndexOfStreet: Int = getColumnIndexOrThrow(_stmt, "location_street")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "location_city")
        val _columnIndexOfZip: Int = getColumnIndexOrThrow(_stmt, "location_zip")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "location_country")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "location_longitude")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "location_latitude")
        val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "rating_note")
        val _columnIndexOfPoints: Int = getColumnIndexOrThrow(_stmt, "rating_points")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "rating_tags")
        val _columnIndexOfCity_1: Int = getColumnIndexOrThrow(_stmt, "recipient_city")
        val _columnIndexOfCompany: Int = getColumnIndexOrThrow(_stmt, "recipient_company")
        val _columnIndexOfCountry_1: Int = getColumnIndexOrThrow(_stmt, "recipient_country")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "recipient_email")
        val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "recipient_name")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "recipient_phone")
        val _columnIndexOfStreet_1: Int = getColumnIndexOrThrow(_stmt, "recipient_street")
        val _columnIndexOfZip_1: Int = getColumnIndexOrThrow(_stmt, "recipient_zip")
        val _columnIndexOfNote_1: Int = getColumnIndexOrThrow(_stmt, "status_note")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "status_type")
        val _columnIndexOfPackageId: Int = getColumnIndexOrThrow(_stmt,
            "zbox_pickup_data_package_id")
        val _columnIndexOfPacketId_1: Int = getColumnIndexOrThrow(_stmt,
            "zbox_pickup_data_packet_id")
        val _columnIndexOfCabinetIndex: Int = getColumnIndexOrThrow(_stmt,
            "zbox_pickup_data_cabinet_index")
        val _columnIndexOfSlotIndex: Int = getColumnIndexOrThrow(_stmt,
            "zbox_pickup_data_slot_index")
        val _columnIndexOfShipmentId: Int = getColumnIndexOrThrow(_stmt,
            "zbox_pickup_data_shipment_id")
        val _columnIndexOfLockerId: Int = getColumnIndexOrThrow(_stmt,
            "zbox_pickup_data_locker_id")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "zbox_pickup_data_token")
        val _columnIndexOfTokenExpirationDate: Int = getColumnIndexOrThrow(_stmt,
            "zbox_pickup_data_token_expiration_date")
        val _columnIndexOfZboxFriendlyName: Int = getColumnIndexOrThrow(_stmt,
            "zbox_pickup_data_zbox_friendly_name")
        val _columnIndexOfZboxLayout: Int = getColumnIndexOrThrow(_stmt,
            "zbox_pickup_data_zbox_layout")
        val _columnIndexOfSdkVersion: Int = getColumnIndexOrThrow(_stmt,
            "zbox_pickup_data_sdk_version")
        val _columnIndexOfIsEnabled: Int = getColumnIndexOrThrow(_stmt,
            "zbox_drop_off_data_is_enabled")
        val _columnIndexOfCanBeDroppedOff: Int = getColumnIndexOrThrow(_stmt,
            "zbox_drop_off_data_can_be_dropped_off")
        val _columnIndexOfReservation: Int = getColumnIndexOrThrow(_stmt,
            "zbox_drop_off_data_reservation")
        // The list starts empty, so a table with no rows emits an empty list rather than null.
        val _result: MutableList<PackageEntity> = mutableListOf()
        // step advances one row per pass and returns false after the last row, which ends the
        // loop. Each pass decodes one row exactly as the single-row readers do.
        while (_stmt.step()) {
          val _item: PackageEntity
          val _tmpCanBeRated: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfCanBeRated).toInt()
          _tmpCanBeRated = _tmp != 0
          val _tmpCanPayCod: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfCanPayCod).toInt()
          _tmpCanPayCod = _tmp_1 != 0
          val _tmpCarrier: String? = if (_stmt.isNull(_columnIndexOfCarrier)) null else _stmt.getText(_columnIndexOfCarrier)
          val _tmpCod: String
          _tmpCod = _stmt.getText(_columnIndexOfCod)
          val _tmpCodPaid: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfCodPaid).toInt()
          _tmpCodPaid = _tmp_2 != 0
          val _tmpConsignCountry: String? = if (_stmt.isNull(_columnIndexOfConsignCountry)) null else _stmt.getText(_columnIndexOfConsignCountry)
          val _tmpConsignPassword: String? = if (_stmt.isNull(_columnIndexOfConsignPassword)) null else _stmt.getText(_columnIndexOfConsignPassword)
          val _tmpDeliveryPassword: String? = if (_stmt.isNull(_columnIndexOfDeliveryPassword)) null else _stmt.getText(_columnIndexOfDeliveryPassword)
          val _tmpDeliveryToken: String? = if (_stmt.isNull(_columnIndexOfDeliveryToken)) null else _stmt.getText(_columnIndexOfDeliveryToken)
          val _tmpDeliveryType: String
          _tmpDeliveryType = _stmt.getText(_columnIndexOfDeliveryType)
          val _tmpDirection: String
          _tmpDirection = _stmt.getText(_columnIndexOfDirection)
          val _tmpHomeDeliverySwitchEnabled: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfHomeDeliverySwitchEnabled).toInt()
          _tmpHomeDeliverySwitchEnabled = _tmp_3 != 0
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpPacketId: Long
          _tmpPacketId = _stmt.getLong(_columnIndexOfPacketId)
          val _tmpIsArchived: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsArchived).toInt()
          _tmpIsArchived = _tmp_4 != 0
          val _tmpIsExtendable: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsExtendable).toInt()
          _tmpIsExtendable = _tmp_5 != 0
          val _tmpIsComplaintProcess: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsComplaintProcess).toInt()
          _tmpIsComplaintProcess = _tmp_6 != 0
          val _tmpIsComplaintEnabled: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsComplaintEnabled).toInt()
          _tmpIsComplaintEnabled = _tmp_7 != 0
          val _tmpIsShareable: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfIsShareable).toInt()
          _tmpIsShareable = _tmp_8 != 0
          val _tmpIsRedirectionEnabled: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfIsRedirectionEnabled).toInt()
          _tmpIsRedirectionEnabled = _tmp_9 != 0
          val _tmpIsRedirected: Boolean
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfIsRedirected).toInt()
          _tmpIsRedirected = _tmp_10 != 0
          val _tmpLastPickupDate: String? = if (_stmt.isNull(_columnIndexOfLastPickupDate)) null else _stmt.getText(_columnIndexOfLastPickupDate)
          val _tmpPickedUpOn: String? = if (_stmt.isNull(_columnIndexOfPickedUpOn)) null else _stmt.getText(_columnIndexOfPickedUpOn)
          val _tmpPickupPointUsePpa: Boolean?
          val _tmp_11: Int?
          if (_stmt.isNull(_columnIndexOfPickupPointUsePpa)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfPickupPointUsePpa).toInt()
          }
          _tmpPickupPointUsePpa = _tmp_11?.let { it != 0 }
          val _tmpReturnPassword: String? = if (_stmt.isNull(_columnIndexOfReturnPassword)) null else _stmt.getText(_columnIndexOfReturnPassword)
          val _tmpSeenChange: Boolean
          val _tmp_12: Int
          _tmp_12 = _stmt.getLong(_columnIndexOfSeenChange).toInt()
          _tmpSeenChange = _tmp_12 != 0
          val _tmpStore: String? = if (_stmt.isNull(_columnIndexOfStore)) null else _stmt.getText(_columnIndexOfStore)
          val _tmpUrl: String? = if (_stmt.isNull(_columnIndexOfUrl)) null else _stmt.getText(_columnIndexOfUrl)
          val _tmpValue: Int
          // value is narrowed with toInt here too, so a stored number outside the Int range keeps
          // only its low 32 bits.
          _tmpValue = _stmt.getLong(_columnIndexOfValue).toInt()
          val _tmpZboxFlowVersion: Int?
          if (_stmt.isNull(_columnIndexOfZboxFlowVersion)) {
            _tmpZboxFlowVersion = null
          } else {
            _tmpZboxFlowVersion = _stmt.getLong(_columnIndexOfZboxFlowVersion).toInt()
          }
          val _tmpIsPaymentCompetitionEnabled: Boolean
          val _tmp_13: Int
          _tmp_13 = _stmt.getLong(_columnIndexOfIsPaymentCompetitionEnabled).toInt()
          _tmpIsPaymentCompetitionEnabled = _tmp_13 != 0
          val _tmpIsZboxPasswordVisible: Boolean
          val _tmp_14: Int
          _tmp_14 = _stmt.getLong(_columnIndexOfIsZboxPasswordVisible).toInt()
          _tmpIsZboxPasswordVisible = _tmp_14 != 0
          val _tmpZboxPassword: String
          _tmpZboxPassword = _stmt.getText(_columnIndexOfZboxPassword)
          val _tmpWeight: Double
          _tmpWeight = _stmt.getDouble(_columnIndexOfWeight)
          val _tmpIsDeleteEnabled: Boolean
          val _tmp_15: Int
          _tmp_15 = _stmt.getLong(_columnIndexOfIsDeleteEnabled).toInt()
          _tmpIsDeleteEnabled = _tmp_15 != 0
          val _tmpBranch: BranchEntity
          val _tmpId_1: Long
          _tmpId_1 = _stmt.getLong(_columnIndexOfId_1)
          val _tmpLocation: LocationEntity
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpStreet: String
          _tmpStreet = _stmt.getText(_columnIndexOfStreet)
          val _tmpCity: String
          _tmpCity = _stmt.getText(_columnIndexOfCity)
          val _tmpZip: String
          _tmpZip = _stmt.getText(_columnIndexOfZip)
          val _tmpCountry: String
          _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          val _tmpLongitude: Double?
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          }
          val _tmpLatitude: Double?
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          }
          _tmpLocation =
              LocationEntity(_tmpName,_tmpStreet,_tmpCity,_tmpZip,_tmpCountry,_tmpLongitude,_tmpLatitude)
          val _tmpOpeningTimeList: List<NameValuePairEntity>
          val _tmp_16: String
          _tmp_16 = _stmt.getText(_columnIndexOfOpeningTimeList)
          // A single row whose branch list text cannot be parsed throws and ends the whole query.
          // No partial list is emitted for that change.
          _tmpOpeningTimeList = __nameValuePairTypeConverter.stringToNameValueList(_tmp_16)
              ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<cz.fenvinia.`data`.db.model.NameValuePairEntity>', but it was NULL.")
          val _tmpPhotoList: List<PhotoEntity>
          val _tmp_17: String
          _tmp_17 = _stmt.getText(_columnIndexOfPhotoList)
          _tmpPhotoList = __photoModelTypeConverter.stringToPhotoModelList(_tmp_17)
              ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<cz.fenvinia.`data`.db.model.PhotoEntity>', but it was NULL.")
          val _tmpPropertyList: List<PropertiesEntity>
          val _tmp_18: String
          _tmp_18 = _stmt.getText(_columnIndexOfPropertyList)
          _tmpPropertyList = __notesListTypeConverter.toList(_tmp_18)
              ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<cz.fenvinia.`data`.db.model.PropertiesEntity>', but it was NULL.")
          val _tmpConsignment: Boolean
          val _tmp_19: Int
          _tmp_19 = _stmt.getLong(_columnIndexOfConsignment).toInt()
          _tmpConsignment = _tmp_19 != 0
          val _tmpNoteList: List<NotesEntity>
          val _tmp_20: String
          _tmp_20 = _stmt.getText(_columnIndexOfNoteList)
          _tmpNoteList = __propertiesListTypeConverter.stringToPropertiesModelList(_tmp_20)
              ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<cz.fenvinia.`data`.db.model.NotesEntity>', but it was NULL.")
          _tmpBranch =
              BranchEntity(_tmpId_1,_tmpLocation,_tmpOpeningTimeList,_tmpPhotoList,_tmpPropertyList,_tmpConsignment,_tmpNoteList)
          // The optional groups are decided per row, so one package in the list can have a rating
          // while another has null.
          val _tmpRating: RatingEntity?
          if (_stmt.isNull(_columnIndexOfNote) && _stmt.isNull(_columnIndexOfPoints) &&
              _stmt.isNull(_columnIndexOfTags)) {
            _tmpRating = null
          } else {
            val _tmpNote: String?
            if (_stmt.isNull(_columnIndexOfNote)) {
              _tmpNote = null
            } else {
              _tmpNote = _stmt.getText(_columnIndexOfNote)
            }
            val _tmpPoints: Int
            _tmpPoints = _stmt.getLong(_columnIndexOfPoints).toInt()
            val _tmpTags: List<String>?
            val _tmp_21: String?
            if (_stmt.isNull(_columnIndexOfTags)) {
              _tmp_21 = null
            } else {
              _tmp_21 = _stmt.getText(_columnIndexOfTags)
            }
            _tmpTags = if (_tmp_21 == null) null else __stringTypeConverter.stringToStringList(_tmp_21)
            _tmpRating = RatingEntity(_tmpNote,_tmpPoints,_tmpTags)
          }
          // The recipient is null only when all eight of its columns are NULL in this row.
          val _tmpRecipient: RecipientEntity?
          if (_stmt.isNull(_columnIndexOfCity_1) && _stmt.isNull(_columnIndexOfCompany) &&
              _stmt.isNull(_columnIndexOfCountry_1) && _stmt.isNull(_columnIndexOfEmail) &&
              _stmt.isNull(_columnIndexOfName_1) && _stmt.isNull(_columnIndexOfPhone) &&
              _stmt.isNull(_columnIndexOfStreet_1) && _stmt.isNull(_columnIndexOfZip_1)) {
            _tmpRecipient = null
          } else {
            val _tmpCity_1: String?
            if (_stmt.isNull(_columnIndexOfCity_1)) {
              _tmpCity_1 = null
            } else {
              _tmpCity_1 = _stmt.getText(_columnIndexOfCity_1)
            }
            val _tmpCompany: String?
            if (_stmt.isNull(_columnIndexOfCompany)) {
              _tmpCompany = null
            } else {
              _tmpCompany = _stmt.getText(_columnIndexOfCompany)
            }
            val _tmpCountry_1: String?
            if (_stmt.isNull(_columnIndexOfCountry_1)) {
              _tmpCountry_1 = null
            } else {
              _tmpCountry_1 = _stmt.getText(_columnIndexOfCountry_1)
            }
            val _tmpEmail: String
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
            val _tmpName_1: String
            _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
            val _tmpPhone: String
            _tmpPhone = _stmt.getText(_columnIndexOfPhone)
            val _tmpStreet_1: String?
            if (_stmt.isNull(_columnIndexOfStreet_1)) {
              _tmpStreet_1 = null
            } else {
              _tmpStreet_1 = _stmt.getText(_columnIndexOfStreet_1)
            }
            val _tmpZip_1: String?
            if (_stmt.isNull(_columnIndexOfZip_1)) {
              _tmpZip_1 = null
            } else {
              _tmpZip_1 = _stmt.getText(_columnIndexOfZip_1)
            }
            _tmpRecipient =
                RecipientEntity(_tmpCity_1,_tmpCompany,_tmpCountry_1,_tmpEmail,_tmpName_1,_tmpPhone,_tmpStreet_1,_tmpZip_1)
          }
          val _tmpStatus: StatusEntity?
          if (_stmt.isNull(_columnIndexOfNote_1) && _stmt.isNull(_columnIndexOfType)) {
            _tmpStatus = null
          } else {
            val _tmpNote_1: String
            _tmpNote_1 = _stmt.getText(_columnIndexOfNote_1)
            val _tmpType: String
            _tmpType = _stmt.getText(_columnIndexOfType)
            _tmpStatus = StatusEntity(_tmpNote_1,_tmpType)
          }
          val _tmpZboxSlotLocation: ZBoxPickupDataEntity
          val _tmpPackageId: Long
          _tmpPackageId = _stmt.getLong(_columnIndexOfPackageId)
          val _tmpPacketId_1: Long
          _tmpPacketId_1 = _stmt.getLong(_columnIndexOfPacketId_1)
          val _tmpCabinetIndex: Int
          _tmpCabinetIndex = _stmt.getLong(_columnIndexOfCabinetIndex).toInt()
          val _tmpSlotIndex: Int
          _tmpSlotIndex = _stmt.getLong(_columnIndexOfSlotIndex).toInt()
          val _tmpShipmentId: Long
          _tmpShipmentId = _stmt.getLong(_columnIndexOfShipmentId)
          val _tmpLockerId: Long
          _tmpLockerId = _stmt.getLong(_columnIndexOfLockerId)
          val _tmpToken: String
          _tmpToken = _stmt.getText(_columnIndexOfToken)
          val _tmpTokenExpirationDate: String
          _tmpTokenExpirationDate = _stmt.getText(_columnIndexOfTokenExpirationDate)
          val _tmpZboxFriendlyName: String?
          if (_stmt.isNull(_columnIndexOfZboxFriendlyName)) {
            _tmpZboxFriendlyName = null
          } else {
            _tmpZboxFriendlyName = _stmt.getText(_columnIndexOfZboxFriendlyName)
          }
          val _tmpZboxLayout: List<ZBoxPickupCabinetData>
          val _tmp_22: String?
          if (_stmt.isNull(_columnIndexOfZboxLayout)) {
            _tmp_22 = null
          } else {
            _tmp_22 = _stmt.getText(_columnIndexOfZboxLayout)
          }
          // The layout converter is called once per row, including rows whose layout column is
          // NULL.
          _tmpZboxLayout = __zBoxV3LayoutTypeConverter.parse(_tmp_22)
          val _tmpSdkVersion: String?
          if (_stmt.isNull(_columnIndexOfSdkVersion)) {
            _tmpSdkVersion = null
          } else {
            _tmpSdkVersion = _stmt.getText(_columnIndexOfSdkVersion)
          }
          _tmpZboxSlotLocation =
              ZBoxPickupDataEntity(_tmpPackageId,_tmpPacketId_1,_tmpCabinetIndex,_tmpSlotIndex,_tmpShipmentId,_tmpLockerId,_tmpToken,_tmpTokenExpirationDate,_tmpZboxFriendlyName,_tmpZboxLayout,_tmpSdkVersion)
          // Per row, three NULL drop-off columns give a null drop-off object, and any one value
          // present builds it.
          val _tmpZboxDropOffData: ZBoxDropOffDataEntity?
          if (_stmt.isNull(_columnIndexOfIsEnabled) && _stmt.isNull(_columnIndexOfCanBeDroppedOff)
              && _stmt.isNull(_columnIndexOfReservation)) {
            _tmpZboxDropOffData = null
          } else {
            val _tmpIsEnabled: Boolean?
            val _tmp_23: Int?
            if (_stmt.isNull(_columnIndexOfIsEnabled)) {
              _tmp_23 = null
            } else {
              _tmp_23 = _stmt.getLong(_columnIndexOfIsEnabled).toInt()
            }
            _tmpIsEnabled = _tmp_23?.let { it != 0 }
            val _tmpCanBeDroppedOff: Boolean?
            val _tmp_24: Int?
            if (_stmt.isNull(_columnIndexOfCanBeDroppedOff)) {
              _tmp_24 = null
            } else {
              _tmp_24 = _stmt.getLong(_columnIndexOfCanBeDroppedOff).toInt()
            }
            _tmpCanBeDroppedOff = _tmp_24?.let { it != 0 }
            val _tmpReservation: ZBoxDropOffReservationDataEntity?
            val _tmp_25: String?
            if (_stmt.isNull(_columnIndexOfReservation)) {
              _tmp_25 = null
            } else {
              _tmp_25 = _stmt.getText(_columnIndexOfReservation)
            }
            _tmpReservation = if (_tmp_25 != null) __zBoxV3DropOffReservationDataTypeConverter.parse(_tmp_25) else null
            _tmpZboxDropOffData = ZBoxDropOffDataEntity(_tmpIsEnabled,_tmpCanBeDroppedOff,_tmpReservation)
          }
          // Each row becomes a new PackageEntity with the same positional arguments as the
          // single-row readers.
          _item = PackageEntity(_tmpBranch,_tmpCanBeRated,_tmpCanPayCod,_tmpCarrier,_tmpCod,_tmpCodPaid,_tmpConsignCountry,_tmpConsignPassword,_tmpDeliveryPassword,_tmpDeliveryToken,_tmpDeliveryType,_tmpDirection,_tmpHomeDeliverySwitchEnabled,_tmpId,_tmpPacketId,_tmpIsArchived,_tmpIsExtendable,_tmpIsComplaintProcess,_tmpIsComplaintEnabled,_tmpIsShareable,_tmpIsRedirectionEnabled,_tmpIsRedirected,_tmpLastPickupDate,_tmpPickedUpOn,_tmpPickupPointUsePpa,_tmpRating,_tmpRecipient,_tmpReturnPassword,_tmpSeenChange,_tmpStatus,_tmpStore,_tmpUrl,_tmpValue,_tmpZboxFlowVersion,_tmpZboxSlotLocation,_tmpZboxDropOffData,_tmpIsPaymentCompetitionEnabled,_tmpIsZboxPasswordVisible,_tmpZboxPassword,_tmpWeight,_tmpIsDeleteEnabled)
          // The row is appended in step order, so the list keeps SQLite's return order.
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Inserts or replaces one entity in its own write transaction on the calling thread, using the
   * same adapter as insertPackages.
   */
  public override fun insertPackage(packageDb: PackageEntity) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfPackageEntity.insert(_connection, packageDb)
    }
  }

  /**
   * Holds a single helper that does not touch the database.
   */
  public companion object {
    /**
     * Returns an empty List<Any>. It reads nothing from the table and does not depend on any DAO
     * instance.
     */
    public fun empty(): List<Any> = emptyList()
  }
}
