/*
 * Maps PackageEntity objects, with their nested branch, location, rating, recipient, status and
 * ZBox groups, onto the flat columns of the packages table and back, and carries out the package
 * reads and writes declared by PackageDao. Writes go through performBlocking: single and bulk
 * saves bind each entity into a prepared INSERT OR REPLACE through an EntityInsertAdapter, while
 * deletes run plain SQL through companion helpers. Reads come in two forms: one-shot calls through
 * performBlocking, and Flows from createFlow that run their query again whenever the packages
 * table changes. Every read finds its columns by name and rebuilds a nullable nested group only
 * when at least one of that group's columns holds a value. Lists and structured values are stored
 * as text through converter instances held on the DAO, and each encoder used when binding must
 * stay the inverse of the decoder used when reading.
 */
package cz.fenvinia.app.packages.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import cz.fenvinia.app.common.db.NameValuePairTypeConverter
import cz.fenvinia.app.common.db.NotesListTypeConverter
import cz.fenvinia.app.common.db.PhotoModelTypeConverter
import cz.fenvinia.app.common.db.PropertiesListTypeConverter
import cz.fenvinia.app.map.model.db.converter.StringTypeConverter
import cz.fenvinia.app.packages.model.db.BranchEntity
import cz.fenvinia.app.packages.model.db.LocationEntity
import cz.fenvinia.app.packages.model.db.NameValuePairEntity
import cz.fenvinia.app.packages.model.db.NotesEntity
import cz.fenvinia.app.packages.model.db.PackageEntity
import cz.fenvinia.app.packages.model.db.PhotoEntity
import cz.fenvinia.app.packages.model.db.PropertiesEntity
import cz.fenvinia.app.packages.model.db.RatingEntity
import cz.fenvinia.app.packages.model.db.RecipientEntity
import cz.fenvinia.app.packages.model.db.StatusEntity
import cz.fenvinia.app.packages.model.db.ZBoxDropOffDataEntity
import cz.fenvinia.app.packages.model.db.ZBoxDropOffReservationDataEntity
import cz.fenvinia.app.packages.model.db.ZBoxPickupDataEntity
import cz.fenvinia.app.zbox.model.db.ZBoxDropOffReservationDataTypeConverter
import cz.fenvinia.app.zbox.model.db.ZBoxLayoutTypeConverter
import cz.fenvinia.packets_domain.model.api.ZBoxPickupCabinetData

import java.util.ArrayList

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Implements PackageDao over a RoomDatabase. The constructor only stores the database and builds
 * the three statement adapters, so no SQL runs until a DAO method is called. The companion object
 * holds the query helpers, which receive this instance as impl so they can reach the private
 * converter fields.
 */
@Suppress("ktlint")
public class PackageDao_Impl(
  __db: RoomDatabase,
) : PackageDao {
  /**
   * Turns the branch opening-time list into the text stored in opening_times and parses it back.
   * The bind closures in init reach this same instance through this@PackageDao_Impl, and the
   * companion readers reach it through impl.
   */
  private val nameValuePairConverter: NameValuePairTypeConverter = NameValuePairTypeConverter()

  /**
   * Turns the branch photo list into the text stored in the photos column and parses it back. If
   * parsing yields null, the readers stop with an error, because BranchEntity needs a non-null
   * list.
   */
  private val photoModelConverter: PhotoModelTypeConverter = PhotoModelTypeConverter()

  /**
   * Handles BranchEntity.propertyList. fromList writes it to the properties column, and toList
   * turns that column back into a List<PropertiesEntity>. Changing only one side would leave
   * stored rows unreadable.
   */
  private val notesListConverter: NotesListTypeConverter = NotesListTypeConverter()

  /**
   * Handles BranchEntity.noteList. propertiesModelListToString fills the notes column, and
   * stringToPropertiesModelList rebuilds a List<NotesEntity> from it. As with the other branch
   * lists, a null result on read aborts the read with an error.
   */
  private val propertiesListConverter: PropertiesListTypeConverter = PropertiesListTypeConverter()

  /**
   * Encodes the optional rating tags for rating_tags. It is called in either direction only when
   * the tags are non-null, so a null tag list is stored and read back as SQL NULL without reaching
   * the converter.
   */
  private val stringConverter: StringTypeConverter = StringTypeConverter()

  /**
   * Encodes the ZBox cabinet layout for zbox_pickup_data_zbox_layout. Unlike the branch list
   * converters, it takes and returns nullable values on both sides. It is called even when the
   * stored text is NULL, so whatever it returns for null becomes the layout.
   */
  private val zboxLayoutConverter: ZBoxLayoutTypeConverter = ZBoxLayoutTypeConverter()

  /**
   * Encodes the drop-off reservation for zbox_drop_off_data_reservation. The writer passes it a
   * reservation that may be null and binds NULL if it returns null. The readers call its parser
   * only for non-null text.
   */
  private val zboxDropOffReservationConverter: ZBoxDropOffReservationDataTypeConverter =
      ZBoxDropOffReservationDataTypeConverter()

  /**
   * The database whose connections every DAO call borrows through performBlocking or createFlow.
   * It is assigned first in init.
   */
  private val __db: RoomDatabase

  /**
   * Writes a whole PackageEntity as one row. Both insertPackages and updatePackage use it, so both
   * of them replace an existing row rather than only adding new ones.
   */
  private val __insertAdapterOfPackageEntity: EntityInsertAdapter<PackageEntity>

  /**
   * A prepared delete that matches on id alone. The entity's other fields are ignored when it
   * binds.
   */
  private val __deleteAdapterOfPackageEntity: EntityDeleteOrUpdateAdapter<PackageEntity>

  /**
   * A prepared UPDATE whose SET list mirrors the insert's column list and whose last parameter
   * picks the row by id.
   */
  private val __updateAdapterOfPackageEntity: EntityDeleteOrUpdateAdapter<PackageEntity>

  /**
   * Kotlin runs property initialisers and init blocks in declaration order, so the converters
   * above already exist here. The adapters keep a reference to this DAO and use those converters
   * only later, when bind runs during a write.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfPackageEntity = object : EntityInsertAdapter<PackageEntity>() {
      // Names 74 columns and 74 placeholders. The n-th column pairs with the n-th ?, which bind
      // fills at index n, so adding a column means extending the name list, the placeholders and
      // the bind indices together. With OR REPLACE, a new row that clashes with an existing one on
      // a uniqueness constraint makes SQLite delete the old row and insert the new one.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `packages` (`can_be_rated`,`can_pay_cod`,`carrier`,`cod`,`cod_paid`,`consign_country`,`consign_password`,`delivery_password`,`delivery_token`,`delivery_type`,`direction`,`home_delivery_switch_enabled`,`id`,`packet_id`,`is_archived`,`is_extendable`,`is_complaint_process`,`is_complaint_enabled`,`is_shareable`,`is_redirection_enabled`,`is_redirected`,`last_pickup_date`,`picked_up_on`,`pickup_point_use_ppa`,`return_password`,`seen_change`,`store`,`url`,`value`,`zbox_flow_version`,`is_payment_competition_enabled`,`is_zbox_password_visible`,`zbox_password`,`weight`,`is_delete_enabled`,`branch_id`,`opening_times`,`photos`,`properties`,`consignment`,`notes`,`location_name`,`location_street`,`location_city`,`location_zip`,`location_country`,`location_longitude`,`location_latitude`,`rating_note`,`rating_points`,`rating_tags`,`recipient_city`,`recipient_company`,`recipient_country`,`recipient_email`,`recipient_name`,`recipient_phone`,`recipient_street`,`recipient_zip`,`status_note`,`status_type`,`zbox_pickup_data_package_id`,`zbox_pickup_data_packet_id`,`zbox_pickup_data_cabinet_index`,`zbox_pickup_data_slot_index`,`zbox_pickup_data_shipment_id`,`zbox_pickup_data_locker_id`,`zbox_pickup_data_token`,`zbox_pickup_data_token_expiration_date`,`zbox_pickup_data_zbox_friendly_name`,`zbox_pickup_data_zbox_layout`,`zbox_drop_off_data_is_enabled`,`zbox_drop_off_data_can_be_dropped_off`,`zbox_drop_off_data_reservation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills the 74 one-based parameters from the entity in column order. Non-null Kotlin fields
      // are bound directly, and nullable ones get bindNull when absent. Booleans become 1 or 0,
      // and lists and layouts go through the converter fields as text. Each nullable nested group
      // either binds all of its own columns or binds NULL to every one of them, which the readers
      // use to tell a missing group.
      protected override fun bind(statement: SQLiteStatement, entity: PackageEntity) {
        // Booleans are stored as integers: canBeRated = true binds 1 and false binds 0. The
        // readers turn any non-zero value back into true.
        val _tmp: Int = if (entity.canBeRated) 1 else 0
        statement.bindLong(1, _tmp.toLong())
        val _tmp_1: Int = if (entity.canPayCod) 1 else 0
        statement.bindLong(2, _tmp_1.toLong())
        // The nullable text pattern used throughout: carrier = null binds SQL NULL at index 3,
        // while any string, even an empty one, binds as text. The readers restore null only from
        // NULL.
        val _tmpCarrier: String? = entity.carrier
        if (_tmpCarrier == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpCarrier)
        }
        // cod is non-null on the entity, so it is bound without a null check. The readers likewise
        // read it with getText and no isNull test.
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
        // The id is an ordinary column value at index 13. deletePackage, observePackage and
        // getPackageById later match against it with WHERE id = ?.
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
        // pickupPointUsePpa is a three-state Boolean?: true binds 1, false binds 0 and null binds
        // NULL. The readers turn NULL back into null rather than false, so all three states
        // survive the round trip.
        val _tmp_11: Int? = entity.pickupPointUsePpa?.let { if (it) 1 else 0 }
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
        // value is an Int widened to Long for binding. The readers narrow it again with toInt(),
        // which keeps only the low 32 bits, so values written here come back exactly.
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
        // zboxPassword is non-null on the entity and always binds as text, even when it is empty.
        statement.bindText(33, entity.zboxPassword)
        // weight is bound as a REAL and read back with getDouble, with no null case on either
        // side.
        statement.bindDouble(34, entity.weight)
        val _tmp_15: Int = if (entity.isDeleteEnabled) 1 else 0
        statement.bindLong(35, _tmp_15.toLong())
        // The branch is non-null and embedded. Its id, encoded lists, consignment flag and
        // location fill indices 36 to 48 with no group-level null check.
        val _tmpBranch: BranchEntity = entity.branch
        statement.bindLong(36, _tmpBranch.id)
        // The branch list converters return a non-null String here, so these columns always
        // receive text and never NULL. The readers rely on that and call getText without isNull.
        val _tmp_16: String = this@PackageDao_Impl.nameValuePairConverter.nameValueListToString(_tmpBranch.openingTimeList)
        statement.bindText(37, _tmp_16)
        val _tmp_17: String = this@PackageDao_Impl.photoModelConverter.photoModelListToString(_tmpBranch.photoList)
        statement.bindText(38, _tmp_17)
        // propertyList goes through notesListConverter.fromList into the properties column at
        // index 39. The readers call notesListConverter.toList on that same column, which keeps
        // the pair symmetric.
        val _tmp_18: String = this@PackageDao_Impl.notesListConverter.fromList(_tmpBranch.propertyList)
        statement.bindText(39, _tmp_18)
        val _tmp_19: Int = if (_tmpBranch.consignment) 1 else 0
        statement.bindLong(40, _tmp_19.toLong())
        // noteList is encoded by propertiesListConverter into the notes column at index 41. On
        // read, stringToPropertiesModelList reverses it.
        val _tmp_20: String = this@PackageDao_Impl.propertiesListConverter.propertiesModelListToString(_tmpBranch.noteList)
        statement.bindText(41, _tmp_20)
        // The location is embedded inside the branch. Its name, street, city, zip and country are
        // non-null and bound directly to indices 42 to 46.
        val _tmpLocation: LocationEntity = _tmpBranch.location
        statement.bindText(42, _tmpLocation.name)
        statement.bindText(43, _tmpLocation.street)
        statement.bindText(44, _tmpLocation.city)
        statement.bindText(45, _tmpLocation.zip)
        statement.bindText(46, _tmpLocation.country)
        // Coordinates are optional. A missing longitude or latitude binds NULL and reads back as
        // null, while 0.0 is stored as a real zero and stays distinct from absent.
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
        // The rating is a nullable group over indices 49 to 51. A null rating binds NULL to all
        // three, which is exactly the case the readers turn back into a null rating. A rating with
        // note = null, points = 4 and tags = null binds NULL, 4, NULL and reads back as
        // RatingEntity(null, 4, null).
        val _tmpRating: RatingEntity? = entity.rating
        if (_tmpRating != null) {
          val _tmpNote: String? = _tmpRating.note
          if (_tmpNote == null) {
            statement.bindNull(49)
          } else {
            statement.bindText(49, _tmpNote)
          }
          statement.bindLong(50, _tmpRating.points.toLong())
          // Tags are encoded only when present. A null list skips stringConverter and binds NULL
          // at index 51.
          val _tmpTags: List<String>? = _tmpRating.tags
          val _tmp_21: String? = if (_tmpTags == null) {
            null
          } else {
            this@PackageDao_Impl.stringConverter.stringListToString(_tmpTags)
          }
          if (_tmp_21 == null) {
            statement.bindNull(51)
          } else {
            statement.bindText(51, _tmp_21)
          }
        } else {
          statement.bindNull(49)
          statement.bindNull(50)
          statement.bindNull(51)
        }
        // The recipient is a nullable group over indices 52 to 59. Email, name and phone are
        // non-null on the entity and bound directly, and the other five fields each bind NULL when
        // absent. A null recipient binds NULL to all eight columns.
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
        // The status is a nullable group with two non-null fields. A present status binds both
        // texts, and a null status binds NULL to indices 60 and 61.
        val _tmpStatus: StatusEntity? = entity.status
        if (_tmpStatus != null) {
          statement.bindText(60, _tmpStatus.note)
          statement.bindText(61, _tmpStatus.type)
        } else {
          statement.bindNull(60)
          statement.bindNull(61)
        }
        // The ZBox pickup data is always present on the entity, so indices 62 to 69 are bound
        // unconditionally. Only the friendly name and the encoded layout may be NULL.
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
        // The layout list is passed to zboxLayoutConverter even when it is null. Whether the
        // converter returns text or null decides between bindText and bindNull at index 71.
        val _tmp_22: List<ZBoxPickupCabinetData>? = _tmpZboxSlotLocation.zboxLayout
        val _tmp_23: String? = this@PackageDao_Impl.zboxLayoutConverter.zboxLayoutToString(_tmp_22)
        if (_tmp_23 == null) {
          statement.bindNull(71)
        } else {
          statement.bindText(71, _tmp_23)
        }
        // The drop-off data is a nullable group over indices 72 to 74. Inside it, isEnabled and
        // canBeDroppedOff are three-state Booleans bound as 1, 0 or NULL, and the reservation is
        // encoded by its own converter.
        val _tmpZboxDropOffData: ZBoxDropOffDataEntity? = entity.zboxDropOffData
        if (_tmpZboxDropOffData != null) {
          val _tmpIsEnabled: Boolean? = _tmpZboxDropOffData.isEnabled
          val _tmp_24: Int? = if (_tmpIsEnabled == null) {
            null
          } else {
            if (_tmpIsEnabled) 1 else 0
          }
          if (_tmp_24 == null) {
            statement.bindNull(72)
          } else {
            statement.bindLong(72, _tmp_24.toLong())
          }
          val _tmpCanBeDroppedOff: Boolean? = _tmpZboxDropOffData.canBeDroppedOff
          val _tmp_25: Int? = if (_tmpCanBeDroppedOff == null) {
            null
          } else {
            if (_tmpCanBeDroppedOff) 1 else 0
          }
          if (_tmp_25 == null) {
            statement.bindNull(73)
          } else {
            statement.bindLong(73, _tmp_25.toLong())
          }
          // The reservation may be null and is passed to the converter as it is. A null return
          // binds NULL at index 74.
          val _tmpReservation: ZBoxDropOffReservationDataEntity? = _tmpZboxDropOffData.reservation
          val _tmp_26: String? =
              this@PackageDao_Impl.zboxDropOffReservationConverter.zboxDropOffReservationDataEntityToString(_tmpReservation)
          if (_tmp_26 == null) {
            statement.bindNull(74)
          } else {
            statement.bindText(74, _tmp_26)
          }
        } else {
          statement.bindNull(72)
          statement.bindNull(73)
          statement.bindNull(74)
        }
      }
    }
    // Deletes one row per entity, matching on id only, so two entities with the same id but
    // different fields delete the same row.
    this.__deleteAdapterOfPackageEntity = object : EntityDeleteOrUpdateAdapter<PackageEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `packages` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PackageEntity) {
        statement.bindLong(1, entity.id)
      }
    }
    // Overwrites every column of the row whose id equals entity.id. With OR ABORT, a constraint
    // violation stops this statement and undoes its changes. An id that matches no row changes
    // nothing and raises no error.
    this.__updateAdapterOfPackageEntity = object : EntityDeleteOrUpdateAdapter<PackageEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `packages` SET `can_be_rated` = ?,`can_pay_cod` = ?,`carrier` = ?,`cod` = ?,`cod_paid` = ?,`consign_country` = ?,`consign_password` = ?,`delivery_password` = ?,`delivery_token` = ?,`delivery_type` = ?,`direction` = ?,`home_delivery_switch_enabled` = ?,`id` = ?,`packet_id` = ?,`is_archived` = ?,`is_extendable` = ?,`is_complaint_process` = ?,`is_complaint_enabled` = ?,`is_shareable` = ?,`is_redirection_enabled` = ?,`is_redirected` = ?,`last_pickup_date` = ?,`picked_up_on` = ?,`pickup_point_use_ppa` = ?,`return_password` = ?,`seen_change` = ?,`store` = ?,`url` = ?,`value` = ?,`zbox_flow_version` = ?,`is_payment_competition_enabled` = ?,`is_zbox_password_visible` = ?,`zbox_password` = ?,`weight` = ?,`is_delete_enabled` = ?,`branch_id` = ?,`opening_times` = ?,`photos` = ?,`properties` = ?,`consignment` = ?,`notes` = ?,`location_name` = ?,`location_street` = ?,`location_city` = ?,`location_zip` = ?,`location_country` = ?,`location_longitude` = ?,`location_latitude` = ?,`rating_note` = ?,`rating_points` = ?,`rating_tags` = ?,`recipient_city` = ?,`recipient_company` = ?,`recipient_country` = ?,`recipient_email` = ?,`recipient_name` = ?,`recipient_phone` = ?,`recipient_street` = ?,`recipient_zip` = ?,`status_note` = ?,`status_type` = ?,`zbox_pickup_data_package_id` = ?,`zbox_pickup_data_packet_id` = ?,`zbox_pickup_data_cabinet_index` = ?,`zbox_pickup_data_slot_index` = ?,`zbox_pickup_data_shipment_id` = ?,`zbox_pickup_data_locker_id` = ?,`zbox_pickup_data_token` = ?,`zbox_pickup_data_token_expiration_date` = ?,`zbox_pickup_data_zbox_friendly_name` = ?,`zbox_pickup_data_zbox_layout` = ?,`zbox_drop_off_data_is_enabled` = ?,`zbox_drop_off_data_can_be_dropped_off` = ?,`zbox_drop_off_data_reservation` = ? WHERE `id` = ?"

      // Binds parameters 1 to 74 exactly as the insert adapter does, then binds the id again at
      // index 75 for the WHERE clause. Any change to the column layout must be made here as well
      // as in the insert adapter.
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
        // The id is written into SET at index 13 and matched in WHERE at index 75. Both come from
        // entity.id, so the updated row keeps its id.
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
        val _tmp_11: Int? = entity.pickupPointUsePpa?.let { if (it) 1 else 0 }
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
        val _tmpBranch: BranchEntity = entity.branch
        statement.bindLong(36, _tmpBranch.id)
        val _tmp_16: String = this@PackageDao_Impl.nameValuePairConverter.nameValueListToString(_tmpBranch.openingTimeList)
        statement.bindText(37, _tmp_16)
        val _tmp_17: String = this@PackageDao_Impl.photoModelConverter.photoModelListToString(_tmpBranch.photoList)
        statement.bindText(38, _tmp_17)
        val _tmp_18: String = this@PackageDao_Impl.notesListConverter.fromList(_tmpBranch.propertyList)
        statement.bindText(39, _tmp_18)
        val _tmp_19: Int = if (_tmpBranch.consignment) 1 else 0
        statement.bindLong(40, _tmp_19.toLong())
        val _tmp_20: String = this@PackageDao_Impl.propertiesListConverter.propertiesModelListToString(_tmpBranch.noteList)
        statement.bindText(41, _tmp_20)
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
        val _tmpRating: RatingEntity? = entity.rating
        if (_tmpRating != null) {
          val _tmpNote: String? = _tmpRating.note
          if (_tmpNote == null) {
            statement.bindNull(49)
          } else {
            statement.bindText(49, _tmpNote)
          }
          statement.bindLong(50, _tmpRating.points.toLong())
          val _tmpTags: List<String>? = _tmpRating.tags
          val _tmp_21: String? = if (_tmpTags == null) {
            null
          } else {
            this@PackageDao_Impl.stringConverter.stringListToString(_tmpTags)
          }
          if (_tmp_21 == null) {
            statement.bindNull(51)
          } else {
            statement.bindText(51, _tmp_21)
          }
        } else {
          statement.bindNull(49)
          statement.bindNull(50)
          statement.bindNull(51)
        }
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
        val _tmp_22: List<ZBoxPickupCabinetData>? = _tmpZboxSlotLocation.zboxLayout
        val _tmp_23: String? = this@PackageDao_Impl.zboxLayoutConverter.zboxLayoutToString(_tmp_22)
        if (_tmp_23 == null) {
          statement.bindNull(71)
        } else {
          statement.bindText(71, _tmp_23)
        }
        val _tmpZboxDropOffData: ZBoxDropOffDataEntity? = entity.zboxDropOffData
        if (_tmpZboxDropOffData != null) {
          val _tmpIsEnabled: Boolean? = _tmpZboxDropOffData.isEnabled
          val _tmp_24: Int? = if (_tmpIsEnabled == null) {
            null
          } else {
            if (_tmpIsEnabled) 1 else 0
          }
          if (_tmp_24 == null) {
            statement.bindNull(72)
          } else {
            statement.bindLong(72, _tmp_24.toLong())
          }
          val _tmpCanBeDroppedOff: Boolean? = _tmpZboxDropOffData.canBeDroppedOff
          val _tmp_25: Int? = if (_tmpCanBeDroppedOff == null) {
            null
          } else {
            if (_tmpCanBeDroppedOff) 1 else 0
          }
          if (_tmp_25 == null) {
            statement.bindNull(73)
          } else {
            statement.bindLong(73, _tmp_25.toLong())
          }
          val _tmpReservation: ZBoxDropOffReservationDataEntity? = _tmpZboxDropOffData.reservation
          val _tmp_26: String? =
              this@PackageDao_Impl.zboxDropOffReservationConverter.zboxDropOffReservationDataEntityToString(_tmpReservation)
          if (_tmp_26 == null) {
            statement.bindNull(74)
          } else {
            statement.bindText(74, _tmp_26)
          }
        } else {
          statement.bindNull(72)
          statement.bindNull(73)
          statement.bindNull(74)
        }
        // Parameter 75 is the WHERE id = ? placeholder that selects the row to update.
        statement.bindLong(75, entity.id)
      }
    }
  }

  /**
   * Deletes the package with the given id. An id with no row deletes nothing and raises nothing.
   */
  public override fun deletePackage(packageId: Long) {
    val _print_sql: Boolean = false
    val _composed_sql: String =
        """
        DELETE FROM packages WHERE id = ?
        """.trimIndent()
    // performBlocking's second argument is its read-only flag and its third is its transaction
    // flag. This delete therefore runs on a writable connection inside a transaction, and the
    // caller's thread blocks until it finishes.
    performBlocking(__db, _print_sql, true) { _connection ->
      executeDeleteById(_composed_sql, packageId, _connection)
    }
  }

  /**
   * Saves each entity through the INSERT OR REPLACE adapter within one transaction. An entity
   * whose row already exists replaces it, and an empty list writes nothing. If any entity throws
   * while it is written, the exception leaves performBlocking and the transaction is not
   * committed.
   */
  public override fun insertPackages(packageDb: List<PackageEntity>) {
    val _print_sql: Boolean = false
    performBlocking(__db, _print_sql, true) { _connection ->
      insertPackagesOn(packageDb, _connection)
    }
  }

  /**
   * Runs PackageDao's own updatePackages body, through replacePackagesBlock, inside one writable
   * transaction, so the writes that body makes are committed or rolled back together.
   */
  public override fun updatePackages(packages: List<PackageEntity>) {
    val _print_sql: Boolean = false
    performBlocking(__db, _print_sql, true) { _connection ->
      replacePackagesBlock(packages, _connection)
    }
  }

  /**
   * Returns a Flow of the package with the given id. It emits null while no such row exists.
   */
  public override fun observePackage(packageModelId: Long): Flow<PackageEntity?> {
    val _print_sql: Boolean = false
    val _composed_sql: String =
        """
        SELECT * FROM packages WHERE id = ?
        """.trimIndent()
    // createFlow runs the query when collection starts and again whenever Room's invalidation
    // tracker reports a change to the packages table. The boolean passed here is its transaction
    // flag, so each run is a plain read. Any write to packages, even to another row, triggers a
    // new run and a new emission.
    return createFlow(__db, _print_sql, arrayOf("packages")) { _connection ->
      queryPackageById(_composed_sql, packageModelId, this, _connection)
    }
  }

  /**
   * Empties the packages table in one writable transaction. An already empty table is not an
   * error.
   */
  public override fun deleteAllPackages() {
    val _print_sql: Boolean = false
    val _composed_sql: String =
        """
        DELETE FROM packages
        """.trimIndent()
    // performBlocking returns the block's result, which here is Unit, so the return changes
    // nothing for callers.
    return performBlocking(__db, _print_sql, true) { _connection ->
      executeStatement(_composed_sql, _connection)
    }
  }

  /**
   * This writes through the insert adapter. An entity whose id is not yet stored is inserted, and
   * an existing row is replaced as a whole.
   */
  public override fun updatePackage(packageDb: PackageEntity) {
    val _print_sql: Boolean = false
    performBlocking(__db, _print_sql, true) { _connection ->
      insertPackageOn(packageDb, _connection)
    }
  }

  /**
   * Emits the full table as a list and queries it again after each change to packages. An empty
   * table emits an empty list.
   */
  public override fun observeAllPackages(): Flow<List<PackageEntity>> {
    val _print_sql: Boolean = false
    val _composed_sql: String =
        """
        SELECT * FROM packages
        """.trimIndent()
    return createFlow(__db, _print_sql, arrayOf("packages")) { _connection ->
      queryAllPackages(_composed_sql, this, _connection)
    }
  }

  /**
   * Reads one package by id synchronously on the calling thread and returns null when no row
   * matches.
   */
  public override fun getPackageById(packageId: Long): PackageEntity? {
    val _print_sql: Boolean = true
    val _composed_sql: String =
        """
        SELECT * FROM packages WHERE id = ?
        """.trimIndent()
    // Here the read-only flag is true and the transaction flag is false, so the lookup runs on a
    // read connection without opening a transaction.
    return performBlocking(__db, _print_sql, false) { _connection ->
      queryPackageOnce(_composed_sql, packageId, this, _connection)
    }
  }

  /**
   * super.updatePackages calls the default body declared in PackageDao, not this class's override,
   * so the call does not recurse. It runs inside the transaction that updatePackages opened, and
   * the connection parameter is not passed on.
   */
  private fun replacePackagesBlock(packages_: List<PackageEntity>, _connection: SQLiteConnection) {
    super.updatePackages(packages_)
  }

  /**
   * Binds the single entity into the insert statement and runs it on the given connection.
   */
  private fun insertPackageOn(packageDb: PackageEntity, _connection: SQLiteConnection) {
    __insertAdapterOfPackageEntity.insert(_connection, packageDb)
  }

  /**
   * Uses the insert statement for every entity in the list, in list order. When two entities share
   * an id, the later one is the row that remains.
   */
  private fun insertPackagesOn(packageDb: List<PackageEntity>, _connection: SQLiteConnection) {
    __insertAdapterOfPackageEntity.insert(_connection, packageDb)
  }

  /**
   * Holds the SQL helpers that the DAO methods call. Because they are outside the instance, the
   * readers receive the DAO as impl to reach its converters.
   */
  public companion object {
    /**
     * Returns no converter classes, which tells Room that none of the converters used here has to
     * be supplied when the database is built. Each converter is created directly as a field of the
     * DAO.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * Prepares the given SQL, runs it with a single step and closes the statement even if stepping
     * throws. It fits statements that have no parameters and return no rows, such as the bulk
     * delete.
     */
    private fun executeStatement(query: String, _connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = _connection.prepare(query)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Runs a statement with one parameter, binding packageId to the first placeholder. The finally
     * block releases the statement whether or not the step succeeds.
     */
    private fun executeDeleteById(
      query: String,
      packageId: Long,
      _connection: SQLiteConnection,
    ) {
      val _stmt: SQLiteStatement = _connection.prepare(query)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, packageId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Backs getPackageById. It runs the SELECT with packageId bound and decodes at most one row
     * into a PackageEntity, or returns null when the query yields no row.
     */
    private fun queryPackageOnce(
      query: String,
      packageId: Long,
      impl: PackageDao_Impl,
      _connection: SQLiteConnection,
    ): PackageEntity? {
      // The statement is closed in the finally block at the end, both on the normal return and
      // when decoding throws.
      val _stmt: SQLiteStatement = _connection.prepare(query)
      try {
        var _argIndex: Int = 1
        // Binds the id before stepping. Parameters are one-based, and this one matches the single
        // ? in the query.
        _stmt.bindLong(_argIndex, packageId)
        // Column positions are looked up by name once, before stepping, because SELECT * gives no
        // fixed order. getColumnIndexOrThrow fails at once if the table lacks any of these names,
        // so a renamed or dropped column breaks every read, not just one field.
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
        val _columnIndexOfHomeDeliverySwitchEnabled: Int = getColumnIndexOrThrow(_stmt, "home_delivery_switch_enabled")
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
        val _columnIndexOfIsPaymentCompetitionEnabled: Int = getColumnIndexOrThrow(_stmt, "is_payment_competition_enabled")
        val _columnIndexOfIsZboxPasswordVisible: Int = getColumnIndexOrThrow(_stmt, "is_zbox_password_visible")
        val _columnIndexOfZboxPassword: Int = getColumnIndexOrThrow(_stmt, "zbox_password")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfIsDeleteEnabled: Int = getColumnIndexOrThrow(_stmt, "is_delete_enabled")
        // branch_id goes into _columnIndexOfId_1 because _columnIndexOfId already holds the
        // package's own id column. The _1 suffix marks the same kind of name clash further down
        // for city, country, name, street, zip, note and packet id.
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
        val _columnIndexOfPackageId: Int = getColumnIndexOrThrow(_stmt, "zbox_pickup_data_package_id")
        val _columnIndexOfPacketId_1: Int = getColumnIndexOrThrow(_stmt, "zbox_pickup_data_packet_id")
        val _columnIndexOfCabinetIndex: Int = getColumnIndexOrThrow(_stmt, "zbox_pickup_data_cabinet_index")
        val _columnIndexOfSlotIndex: Int = getColumnIndexOrThrow(_stmt, "zbox_pickup_data_slot_index")
        val _columnIndexOfShipmentId: Int = getColumnIndexOrThrow(_stmt, "zbox_pickup_data_shipment_id")
        val _columnIndexOfLockerId: Int = getColumnIndexOrThrow(_stmt, "zbox_pickup_data_locker_id")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "zbox_pickup_data_token")
        val _columnIndexOfTokenExpirationDate: Int = getColumnIndexOrThrow(_stmt, "zbox_pickup_data_token_expiration_date")
        val _columnIndexOfZboxFriendlyName: Int = getColumnIndexOrThrow(_stmt, "zbox_pickup_data_zbox_friendly_name")
        val _columnIndexOfZboxLayout: Int = getColumnIndexOrThrow(_stmt, "zbox_pickup_data_zbox_layout")
        val _columnIndexOfIsEnabled: Int = getColumnIndexOrThrow(_stmt, "zbox_drop_off_data_is_enabled")
        val _columnIndexOfCanBeDroppedOff: Int = getColumnIndexOrThrow(_stmt, "zbox_drop_off_data_can_be_dropped_off")
        val _columnIndexOfReservation: Int = getColumnIndexOrThrow(_stmt, "zbox_drop_off_data_reservation")
        // step() moves to the first row and returns false when there is none. Only that first row
        // is decoded, and any further rows are left unread.
        val _result: PackageEntity?
        if (_stmt.step()) {
          val _tmpCanBeRated: Boolean
          val _tmp: Int
          // Booleans come back as Long, are narrowed to Int and compared with zero. A stored 1
          // gives true, 0 gives false, and a stored 7 also gives true.
          _tmp = _stmt.getLong(_columnIndexOfCanBeRated).toInt()
          _tmpCanBeRated = _tmp != 0
          val _tmpCanPayCod: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfCanPayCod).toInt()
          _tmpCanPayCod = _tmp_1 != 0
          val _tmpCarrier: String?
          if (_stmt.isNull(_columnIndexOfCarrier)) {
            _tmpCarrier = null
          } else {
            _tmpCarrier = _stmt.getText(_columnIndexOfCarrier)
          }
          val _tmpCod: String
          // cod is read with getText and no null test, matching the bind side, which never writes
          // NULL to this column.
          _tmpCod = _stmt.getText(_columnIndexOfCod)
          val _tmpCodPaid: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfCodPaid).toInt()
          _tmpCodPaid = _tmp_2 != 0
          val _tmpConsignCountry: String?
          if (_stmt.isNull(_columnIndexOfConsignCountry)) {
            _tmpConsignCountry = null
          } else {
            _tmpConsignCountry = _stmt.getText(_columnIndexOfConsignCountry)
          }
          val _tmpConsignPassword: String?
          if (_stmt.isNull(_columnIndexOfConsignPassword)) {
            _tmpConsignPassword = null
          } else {
            _tmpConsignPassword = _stmt.getText(_columnIndexOfConsignPassword)
          }
          val _tmpDeliveryPassword: String?
          if (_stmt.isNull(_columnIndexOfDeliveryPassword)) {
            _tmpDeliveryPassword = null
          } else {
            _tmpDeliveryPassword = _stmt.getText(_columnIndexOfDeliveryPassword)
          }
          val _tmpDeliveryToken: String?
          if (_stmt.isNull(_columnIndexOfDeliveryToken)) {
            _tmpDeliveryToken = null
          } else {
            _tmpDeliveryToken = _stmt.getText(_columnIndexOfDeliveryToken)
          }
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
          val _tmpLastPickupDate: String?
          if (_stmt.isNull(_columnIndexOfLastPickupDate)) {
            _tmpLastPickupDate = null
          } else {
            _tmpLastPickupDate = _stmt.getText(_columnIndexOfLastPickupDate)
          }
          val _tmpPickedUpOn: String?
          if (_stmt.isNull(_columnIndexOfPickedUpOn)) {
            _tmpPickedUpOn = null
          } else {
            _tmpPickedUpOn = _stmt.getText(_columnIndexOfPickedUpOn)
          }
          val _tmpPickupPointUsePpa: Boolean?
          val _tmp_11: Int?
          if (_stmt.isNull(_columnIndexOfPickupPointUsePpa)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfPickupPointUsePpa).toInt()
          }
          // A NULL column yields null. Otherwise 0 gives false and any other value gives true, so
          // the three states the writer stored are kept.
          _tmpPickupPointUsePpa = _tmp_11?.let { it != 0 }
          val _tmpReturnPassword: String?
          if (_stmt.isNull(_columnIndexOfReturnPassword)) {
            _tmpReturnPassword = null
          } else {
            _tmpReturnPassword = _stmt.getText(_columnIndexOfReturnPassword)
          }
          val _tmpSeenChange: Boolean
          val _tmp_12: Int
          _tmp_12 = _stmt.getLong(_columnIndexOfSeenChange).toInt()
          _tmpSeenChange = _tmp_12 != 0
          val _tmpStore: String?
          if (_stmt.isNull(_columnIndexOfStore)) {
            _tmpStore = null
          } else {
            _tmpStore = _stmt.getText(_columnIndexOfStore)
          }
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          val _tmpValue: Int
          // value is stored as an integer and narrowed with toInt(). Numbers written by the bind
          // path fit, because they started as Int.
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
          // The branch is rebuilt before the other nested groups: first its id, then its location,
          // then the four encoded lists and the consignment flag, because BranchEntity needs all
          // of them in its constructor.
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
          // LocationEntity takes its values by position: name, street, city, zip, country,
          // longitude, latitude.
          _tmpLocation =
              LocationEntity(_tmpName,_tmpStreet,_tmpCity,_tmpZip,_tmpCountry,_tmpLongitude,_tmpLatitude)
          val _tmpOpeningTimeList: List<NameValuePairEntity>
          val _tmp_16: String
          _tmp_16 = _stmt.getText(_columnIndexOfOpeningTimeList)
          // Decodes the opening_times text. The branch needs a non-null list, so a null result
          // ends the read with an IllegalStateException from error(...) instead of building a
          // partial entity.
          val _tmp_17: List<NameValuePairEntity>?
          _tmp_17 = impl.nameValuePairConverter.stringToNameValueList(_tmp_16)
          if (_tmp_17 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<cz.fenvinia.app.packages.model.db.NameValuePairEntity>', but it was NULL.")
          } else {
            _tmpOpeningTimeList = _tmp_17
          }
          val _tmpPhotoList: List<PhotoEntity>
          val _tmp_18: String
          _tmp_18 = _stmt.getText(_columnIndexOfPhotoList)
          val _tmp_19: List<PhotoEntity>?
          _tmp_19 = impl.photoModelConverter.stringToPhotoModelList(_tmp_18)
          if (_tmp_19 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<cz.fenvinia.app.packages.model.db.PhotoEntity>', but it was NULL.")
          } else {
            _tmpPhotoList = _tmp_19
          }
          val _tmpPropertyList: List<PropertiesEntity>
          val _tmp_20: String
          _tmp_20 = _stmt.getText(_columnIndexOfPropertyList)
          // The properties column is decoded with notesListConverter.toList, the counterpart of
          // the fromList call used when binding index 39.
          val _tmp_21: List<PropertiesEntity>?
          _tmp_21 = impl.notesListConverter.toList(_tmp_20)
          if (_tmp_21 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<cz.fenvinia.app.packages.model.db.PropertiesEntity>', but it was NULL.")
          } else {
            _tmpPropertyList = _tmp_21
          }
          val _tmpConsignment: Boolean
          val _tmp_22: Int
          _tmp_22 = _stmt.getLong(_columnIndexOfConsignment).toInt()
          _tmpConsignment = _tmp_22 != 0
          val _tmpNoteList: List<NotesEntity>
          val _tmp_23: String
          _tmp_23 = _stmt.getText(_columnIndexOfNoteList)
          // The notes column is decoded with propertiesListConverter, the reverse of the encoder
          // used for index 41.
          val _tmp_24: List<NotesEntity>?
          _tmp_24 = impl.propertiesListConverter.stringToPropertiesModelList(_tmp_23)
          if (_tmp_24 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<cz.fenvinia.app.packages.model.db.NotesEntity>', but it was NULL.")
          } else {
            _tmpNoteList = _tmp_24
          }
          _tmpBranch =
              BranchEntity(_tmpId_1,_tmpLocation,_tmpOpeningTimeList,_tmpPhotoList,_tmpPropertyList,_tmpConsignment,_tmpNoteList)
          // A rating is rebuilt only if at least one of rating_note, rating_points and rating_tags
          // is not NULL. When all three are NULL, which is what the writer stores for a null
          // rating, the result is null.
          val _tmpRating: RatingEntity?
          if (_stmt.isNull(_columnIndexOfNote) && (_stmt.isNull(_columnIndexOfPoints) &&
              _stmt.isNull(_columnIndexOfTags))) {
            _tmpRating = null
          } else {
            val _tmpNote: String?
            if (_stmt.isNull(_columnIndexOfNote)) {
              _tmpNote = null
            } else {
              _tmpNote = _stmt.getText(_columnIndexOfNote)
            }
            val _tmpPoints: Int
            // points is read without an isNull test. SQLite returns 0 when a NULL is read as an
            // integer, so a row with note "x", points NULL and tags NULL decodes as
            // RatingEntity("x", 0, null).
            _tmpPoints = _stmt.getLong(_columnIndexOfPoints).toInt()
            val _tmpTags: List<String>?
            val _tmp_25: String?
            if (_stmt.isNull(_columnIndexOfTags)) {
              _tmp_25 = null
            } else {
              _tmp_25 = _stmt.getText(_columnIndexOfTags)
            }
            val _tmp_26: List<String>?
            if (_tmp_25 == null) {
              _tmp_26 = null
            } else {
              // The tags text is parsed only when present, and NULL stays a null list.
              _tmp_26 = impl.stringConverter.stringToStringList(_tmp_25)
            }
            _tmpTags = _tmp_26
            _tmpRating = RatingEntity(_tmpNote,_tmpPoints,_tmpTags)
          }
          // The recipient is null only when all eight recipient columns are NULL. If only
          // recipient_city holds text, for example, a RecipientEntity is still built, and its
          // email, name and phone are read with getText.
          val _tmpRecipient: RecipientEntity?
          if (_stmt.isNull(_columnIndexOfCity_1) && _stmt.isNull(_columnIndexOfCompany)
              && _stmt.isNull(_columnIndexOfCountry_1) && _stmt.isNull(_columnIndexOfEmail) &&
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
            // Email, name and phone are non-null on RecipientEntity, so they are read directly
            // with getText. The writer fills them whenever a recipient exists.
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
          // The status is null when both status columns are NULL. Otherwise both texts are read as
          // non-null values.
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
          // The ZBox pickup data has no group null check. Its columns are read for every row, and
          // a ZBoxPickupDataEntity is always built.
          val _tmpZboxSlotLocation: ZBoxPickupDataEntity
          val _tmpPackageId: Long
          _tmpPackageId = _stmt.getLong(_columnIndexOfPackageId)
          val _tmpPacketId_1: Long
          _tmpPacketId_1 = _stmt.getLong(_columnIndexOfPacketId_1)
          val _tmpCabinetIndex: Int
          // The cabinet and slot indexes are Int on the entity, so their stored Long values are
          // narrowed with toInt().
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
          val _tmpZboxLayout: List<ZBoxPickupCabinetData>?
          val _tmp_27: String?
          if (_stmt.isNull(_columnIndexOfZboxLayout)) {
            _tmp_27 = null
          } else {
            _tmp_27 = _stmt.getText(_columnIndexOfZboxLayout)
          }
          // The layout converter is called with the raw column value even when it is NULL, so its
          // own null handling decides the layout. Its result is used as it is, with no error
          // check, unlike the branch lists.
          val _tmp_28: List<ZBoxPickupCabinetData>?
          _tmp_28 = impl.zboxLayoutConverter.stringToZboxLayout(_tmp_27)
          _tmpZboxLayout = _tmp_28
          _tmpZboxSlotLocation =
              ZBoxPickupDataEntity(_tmpPackageId,_tmpPacketId_1,_tmpCabinetIndex,_tmpSlotIndex,_tmpShipmentId,_tmpLockerId,_tmpToken,_tmpTokenExpirationDate,_tmpZboxFriendlyName,_tmpZboxLayout)
          // The drop-off data is rebuilt if any of its three columns is not NULL. For example,
          // zbox_drop_off_data_is_enabled = 1 with the other two NULL gives
          // ZBoxDropOffDataEntity(true, null, null).
          val _tmpZboxDropOffData: ZBoxDropOffDataEntity?
          if (_stmt.isNull(_columnIndexOfIsEnabled) && _stmt.isNull(_columnIndexOfCanBeDroppedOff) &&
              _stmt.isNull(_columnIndexOfReservation)) {
            _tmpZboxDropOffData = null
          } else {
            val _tmpIsEnabled: Boolean?
            val _tmp_29: Int?
            if (_stmt.isNull(_columnIndexOfIsEnabled)) {
              _tmp_29 = null
            } else {
              _tmp_29 = _stmt.getLong(_columnIndexOfIsEnabled).toInt()
            }
            // Uses the same three-state decoding as pickupPointUsePpa: NULL gives null, 0 gives
            // false and anything else gives true.
            _tmpIsEnabled = _tmp_29?.let { it != 0 }
            val _tmpCanBeDroppedOff: Boolean?
            val _tmp_30: Int?
            if (_stmt.isNull(_columnIndexOfCanBeDroppedOff)) {
              _tmp_30 = null
            } else {
              _tmp_30 = _stmt.getLong(_columnIndexOfCanBeDroppedOff).toInt()
            }
            _tmpCanBeDroppedOff = _tmp_30?.let { it != 0 }
            val _tmpReservation: ZBoxDropOffReservationDataEntity?
            val _tmp_31: String?
            if (_stmt.isNull(_columnIndexOfReservation)) {
              _tmp_31 = null
            } else {
              _tmp_31 = _stmt.getText(_columnIndexOfReservation)
            }
            // The reservation parser only sees non-null text. A NULL column yields a null
            // reservation without calling the parser.
            val _tmp_32: ZBoxDropOffReservationDataEntity?
            if (_tmp_31 != null) {
              _tmp_32 = impl.zboxDropOffReservationConverter.stringToZBoxDropOffReservationDataEntity(_tmp_31)
            } else {
              _tmp_32 = null
            }
            _tmpReservation = _tmp_32
            _tmpZboxDropOffData =
                ZBoxDropOffDataEntity(_tmpIsEnabled,_tmpCanBeDroppedOff,_tmpReservation)
          }
          // PackageEntity is built by position in its constructor's order, which differs from the
          // column order. Branch comes first, and rating and recipient sit between
          // pickupPointUsePpa and returnPassword. Several neighbouring parameters share a type, so
          // reordering the constructor would swap values silently instead of failing to compile.
          _result =
              PackageEntity(_tmpBranch,_tmpCanBeRated,_tmpCanPayCod,_tmpCarrier,_tmpCod,_tmpCodPaid,_tmpConsignCountry,_tmpConsignPassword,_tmpDeliveryPassword,_tmpDeliveryToken,_tmpDeliveryType,_tmpDirection,_tmpHomeDeliverySwitchEnabled,_tmpId,_tmpPacketId,_tmpIsArchived,_tmpIsExtendable,_tmpIsComplaintProcess,_tmpIsComplaintEnabled,_tmpIsShareable,_tmpIsRedirectionEnabled,_tmpIsRedirected,_tmpLastPickupDate,_tmpPickedUpOn,_tmpPickupPointUsePpa,_tmpRating,_tmpRecipient,_tmpReturnPassword,_tmpSeenChange,_tmpStatus,_tmpStore,_tmpUrl,_tmpValue,_tmpZboxFlowVersion,_tmpZboxSlotLocation,_tmpZboxDropOffData,_tmpIsPaymentCompetitionEnabled,_tmpIsZboxPasswordVisible,_tmpZboxPassword,_tmpWeight,_tmpIsDeleteEnabled)
        } else {
          // When no row matches, the method returns null rather than throwing.
          _result = null
        }
        return _result
      } finally {
        // Closing here frees the prepared statement however the try block exits, including through
        // the error(...) calls above.
        _stmt.close()
      }
    }

    /**
     * Backs observeAllPackages. It steps through every row of SELECT * FROM packages and decodes
     * each one with the same column rules as queryPackageOnce. Rows come in the order SQLite
     * returns them, because the query has no ORDER BY.
     */
    private fun queryAllPackages(query: String, impl: PackageDao_Impl, _connection: SQLiteConnection):
        List<PackageEntity> {
      val _stmt: SQLiteStatement = _connection.prepare(query)
      try {
        // The indices are looked up once for the whole result and then reused for every row in the
        // loop below.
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
        val _columnIndexOfHomeDeliverySwitchEnabled: Int = getColumnIndexOrThrow(_stmt, "home_delivery_switch_enabled")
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
        val _columnIndexOfIsPaymentCompetitionEnabled: Int = getColumnIndexOrThrow(_stmt, "is_payment_competition_enabled")
        val _columnIndexOfIsZboxPasswordVisible: Int = getColumnIndexOrThrow(_stmt, "is_zbox_password_visible")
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
        val _columnIndexOfPackageId: Int = getColumnIndexOrThrow(_stmt, "zbox_pickup_data_package_id")
        val _columnIndexOfPacketId_1: Int = getColumnIndexOrThrow(_stmt, "zbox_pickup_data_packet_id")
        val _columnIndexOfCabinetIndex: Int = getColumnIndexOrThrow(_stmt, "zbox_pickup_data_cabinet_index")
        val _columnIndexOfSlotIndex: Int = getColumnIndexOrThrow(_stmt, "zbox_pickup_data_slot_index")
        val _columnIndexOfShipmentId: Int = getColumnIndexOrThrow(_stmt, "zbox_pickup_data_shipment_id")
        val _columnIndexOfLockerId: Int = getColumnIndexOrThrow(_stmt, "zbox_pickup_data_locker_id")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "zbox_pickup_data_token")
        val _columnIndexOfTokenExpirationDate: Int = getColumnIndexOrThrow(_stmt, "zbox_pickup_data_token_expiration_date")
        val _columnIndexOfZboxFriendlyName: Int = getColumnIndexOrThrow(_stmt, "zbox_pickup_data_zbox_friendly_name")
        val _columnIndexOfZboxLayout: Int = getColumnIndexOrThrow(_stmt, "zbox_pickup_data_zbox_layout")
        val _columnIndexOfIsEnabled: Int = getColumnIndexOrThrow(_stmt, "zbox_drop_off_data_is_enabled")
        val _columnIndexOfCanBeDroppedOff: Int = getColumnIndexOrThrow(_stmt, "zbox_drop_off_data_can_be_dropped_off")
        val _columnIndexOfReservation: Int = getColumnIndexOrThrow(_stmt, "zbox_drop_off_data_reservation")
        // The list starts empty, so a table with no rows yields an empty list, never null.
        val _result: MutableList<PackageEntity> = ArrayList<PackageEntity>()
        // Each step() moves to the next row and returns false after the last one. Every pass
        // builds one PackageEntity from the current row.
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
          val _tmpCarrier: String?
          if (_stmt.isNull(_columnIndexOfCarrier)) {
            _tmpCarrier = null
          } else {
            _tmpCarrier = _stmt.getText(_columnIndexOfCarrier)
          }
          val _tmpCod: String
          _tmpCod = _stmt.getText(_columnIndexOfCod)
          val _tmpCodPaid: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfCodPaid).toInt()
          _tmpCodPaid = _tmp_2 != 0
          val _tmpConsignCountry: String?
          if (_stmt.isNull(_columnIndexOfConsignCountry)) {
            _tmpConsignCountry = null
          } else {
            _tmpConsignCountry = _stmt.getText(_columnIndexOfConsignCountry)
          }
          val _tmpConsignPassword: String?
          if (_stmt.isNull(_columnIndexOfConsignPassword)) {
            _tmpConsignPassword = null
          } else {
            _tmpConsignPassword = _stmt.getText(_columnIndexOfConsignPassword)
          }
          val _tmpDeliveryPassword: String?
          if (_stmt.isNull(_columnIndexOfDeliveryPassword)) {
            _tmpDeliveryPassword = null
          } else {
            _tmpDeliveryPassword = _stmt.getText(_columnIndexOfDeliveryPassword)
          }
          val _tmpDeliveryToken: String?
          if (_stmt.isNull(_columnIndexOfDeliveryToken)) {
            _tmpDeliveryToken = null
          } else {
            _tmpDeliveryToken = _stmt.getText(_columnIndexOfDeliveryToken)
          }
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
          val _tmpLastPickupDate: String?
          if (_stmt.isNull(_columnIndexOfLastPickupDate)) {
            _tmpLastPickupDate = null
          } else {
            _tmpLastPickupDate = _stmt.getText(_columnIndexOfLastPickupDate)
          }
          val _tmpPickedUpOn: String?
          if (_stmt.isNull(_columnIndexOfPickedUpOn)) {
            _tmpPickedUpOn = null
          } else {
            _tmpPickedUpOn = _stmt.getText(_columnIndexOfPickedUpOn)
          }
          val _tmpPickupPointUsePpa: Boolean?
          val _tmp_11: Int?
          if (_stmt.isNull(_columnIndexOfPickupPointUsePpa)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfPickupPointUsePpa).toInt()
          }
          _tmpPickupPointUsePpa = _tmp_11?.let { it != 0 }
          val _tmpReturnPassword: String?
          if (_stmt.isNull(_columnIndexOfReturnPassword)) {
            _tmpReturnPassword = null
          } else {
            _tmpReturnPassword = _stmt.getText(_columnIndexOfReturnPassword)
          }
          val _tmpSeenChange: Boolean
          val _tmp_12: Int
          _tmp_12 = _stmt.getLong(_columnIndexOfSeenChange).toInt()
          _tmpSeenChange = _tmp_12 != 0
          val _tmpStore: String?
          if (_stmt.isNull(_columnIndexOfStore)) {
            _tmpStore = null
          } else {
            _tmpStore = _stmt.getText(_columnIndexOfStore)
          }
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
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
          _tmpLocation =
              LocationEntity(_tmpName,_tmpStreet,_tmpCity,_tmpZip,_tmpCountry,_tmpLongitude,_tmpLatitude)
          // As in queryPackageOnce, a branch list that decodes to null stops the read with an
          // error. Here that means one unreadable row prevents the whole list from being emitted.
          val _tmpOpeningTimeList: List<NameValuePairEntity>
          val _tmp_16: String
          _tmp_16 = _stmt.getText(_columnIndexOfOpeningTimeList)
          val _tmp_17: List<NameValuePairEntity>?
          _tmp_17 = impl.nameValuePairConverter.stringToNameValueList(_tmp_16)
          if (_tmp_17 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<cz.fenvinia.app.packages.model.db.NameValuePairEntity>', but it was NULL.")
          } else {
            _tmpOpeningTimeList = _tmp_17
          }
          val _tmpPhotoList: List<PhotoEntity>
          val _tmp_18: String
          _tmp_18 = _stmt.getText(_columnIndexOfPhotoList)
          val _tmp_19: List<PhotoEntity>?
          _tmp_19 = impl.photoModelConverter.stringToPhotoModelList(_tmp_18)
          if (_tmp_19 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<cz.fenvinia.app.packages.model.db.PhotoEntity>', but it was NULL.")
          } else {
            _tmpPhotoList = _tmp_19
          }
          val _tmpPropertyList: List<PropertiesEntity>
          val _tmp_20: String
          _tmp_20 = _stmt.getText(_columnIndexOfPropertyList)
          val _tmp_21: List<PropertiesEntity>?
          _tmp_21 = impl.notesListConverter.toList(_tmp_20)
          if (_tmp_21 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<cz.fenvinia.app.packages.model.db.PropertiesEntity>', but it was NULL.")
          } else {
            _tmpPropertyList = _tmp_21
          }
          val _tmpConsignment: Boolean
          val _tmp_22: Int
          _tmp_22 = _stmt.getLong(_columnIndexOfConsignment).toInt()
          _tmpConsignment = _tmp_22 != 0
          val _tmpNoteList: List<NotesEntity>
          val _tmp_23: String
          _tmp_23 = _stmt.getText(_columnIndexOfNoteList)
          val _tmp_24: List<NotesEntity>?
          _tmp_24 = impl.propertiesListConverter.stringToPropertiesModelList(_tmp_23)
          if (_tmp_24 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<cz.fenvinia.app.packages.model.db.NotesEntity>', but it was NULL.")
          } else {
            _tmpNoteList = _tmp_24
          }
          _tmpBranch =
              BranchEntity(_tmpId_1,_tmpLocation,_tmpOpeningTimeList,_tmpPhotoList,_tmpPropertyList,_tmpConsignment,_tmpNoteList)
          // A stored rating_points of 0 with note and tags NULL still counts as a rating, because
          // only all-NULL columns give null. That row decodes to RatingEntity(null, 0, null).
          val _tmpRating: RatingEntity?
          if (_stmt.isNull(_columnIndexOfNote) && (_stmt.isNull(_columnIndexOfPoints) &&
              _stmt.isNull(_columnIndexOfTags))) {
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
            val _tmp_25: String?
            if (_stmt.isNull(_columnIndexOfTags)) {
              _tmp_25 = null
            } else {
              _tmp_25 = _stmt.getText(_columnIndexOfTags)
            }
            val _tmp_26: List<String>?
            if (_tmp_25 == null) {
              _tmp_26 = null
            } else {
              _tmp_26 = impl.stringConverter.stringToStringList(_tmp_25)
            }
            _tmpTags = _tmp_26
            _tmpRating = RatingEntity(_tmpNote,_tmpPoints,_tmpTags)
          }
          // A row written with a null recipient has all eight columns NULL, so _tmpRecipient stays
          // null. A recipient with only email, name and phone set passes the test, and its city,
          // company, country, street and zip come back as null.
          val _tmpRecipient: RecipientEntity?
          if (_stmt.isNull(_columnIndexOfCity_1) && _stmt.isNull(_columnIndexOfCompany)
              && _stmt.isNull(_columnIndexOfCountry_1) && _stmt.isNull(_columnIndexOfEmail) &&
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
          // The pickup data is built for every row, as in the single-row readers, whatever values
          // its columns hold.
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
          val _tmpZboxLayout: List<ZBoxPickupCabinetData>?
          val _tmp_27: String?
          if (_stmt.isNull(_columnIndexOfZboxLayout)) {
            _tmp_27 = null
          } else {
            _tmp_27 = _stmt.getText(_columnIndexOfZboxLayout)
          }
          // The layout converter receives the column text or null and decides the layout itself.
          // Nothing here checks its result.
          val _tmp_28: List<ZBoxPickupCabinetData>?
          _tmp_28 = impl.zboxLayoutConverter.stringToZboxLayout(_tmp_27)
          _tmpZboxLayout = _tmp_28
          _tmpZboxSlotLocation =
              ZBoxPickupDataEntity(_tmpPackageId,_tmpPacketId_1,_tmpCabinetIndex,_tmpSlotIndex,_tmpShipmentId,_tmpLockerId,_tmpToken,_tmpTokenExpirationDate,_tmpZboxFriendlyName,_tmpZboxLayout)
          // Drop-off data saved as ZBoxDropOffDataEntity(null, null, null) comes back as null. All
          // three of its columns are NULL, and the group test cannot tell that from a missing
          // group.
          val _tmpZboxDropOffData: ZBoxDropOffDataEntity?
          if (_stmt.isNull(_columnIndexOfIsEnabled) && _stmt.isNull(_columnIndexOfCanBeDroppedOff) &&
              _stmt.isNull(_columnIndexOfReservation)) {
            _tmpZboxDropOffData = null
          } else {
            val _tmpIsEnabled: Boolean?
            val _tmp_29: Int?
            if (_stmt.isNull(_columnIndexOfIsEnabled)) {
              _tmp_29 = null
            } else {
              _tmp_29 = _stmt.getLong(_columnIndexOfIsEnabled).toInt()
            }
            _tmpIsEnabled = _tmp_29?.let { it != 0 }
            val _tmpCanBeDroppedOff: Boolean?
            val _tmp_30: Int?
            if (_stmt.isNull(_columnIndexOfCanBeDroppedOff)) {
              _tmp_30 = null
            } else {
              _tmp_30 = _stmt.getLong(_columnIndexOfCanBeDroppedOff).toInt()
            }
            _tmpCanBeDroppedOff = _tmp_30?.let { it != 0 }
            val _tmpReservation: ZBoxDropOffReservationDataEntity?
            val _tmp_31: String?
            if (_stmt.isNull(_columnIndexOfReservation)) {
              _tmp_31 = null
            } else {
              _tmp_31 = _stmt.getText(_columnIndexOfReservation)
            }
            val _tmp_32: ZBoxDropOffReservationDataEntity?
            if (_tmp_31 != null) {
              _tmp_32 = impl.zboxDropOffReservationConverter.stringToZBoxDropOffReservationDataEntity(_tmp_31)
            } else {
              _tmp_32 = null
            }
            _tmpReservation = _tmp_32
            _tmpZboxDropOffData =
                ZBoxDropOffDataEntity(_tmpIsEnabled,_tmpCanBeDroppedOff,_tmpReservation)
          }
          // The entity is assembled with the same positional argument list as in queryPackageOnce.
          // The two readers and queryPackageById must change together when PackageEntity's
          // constructor changes.
          _item =
              PackageEntity(_tmpBranch,_tmpCanBeRated,_tmpCanPayCod,_tmpCarrier,_tmpCod,_tmpCodPaid,_tmpConsignCountry,_tmpConsignPassword,_tmpDeliveryPassword,_tmpDeliveryToken,_tmpDeliveryType,_tmpDirection,_tmpHomeDeliverySwitchEnabled,_tmpId,_tmpPacketId,_tmpIsArchived,_tmpIsExtendable,_tmpIsComplaintProcess,_tmpIsComplaintEnabled,_tmpIsShareable,_tmpIsRedirectionEnabled,_tmpIsRedirected,_tmpLastPickupDate,_tmpPickedUpOn,_tmpPickupPointUsePpa,_tmpRating,_tmpRecipient,_tmpReturnPassword,_tmpSeenChange,_tmpStatus,_tmpStore,_tmpUrl,_tmpValue,_tmpZboxFlowVersion,_tmpZboxSlotLocation,_tmpZboxDropOffData,_tmpIsPaymentCompetitionEnabled,_tmpIsZboxPasswordVisible,_tmpZboxPassword,_tmpWeight,_tmpIsDeleteEnabled)
          // Rows are appended in the order SQLite returns them.
          _result.add(_item)
        }
        // The finished list is returned, and the statement is closed afterwards in the finally
        // block.
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Backs observePackage. It decodes the same way as queryPackageOnce, but it runs inside
     * createFlow, so it runs again after each change to the packages table, and a null result
     * becomes a null emission.
     */
    private fun queryPackageById(
      query: String,
      packageId: Long,
      impl: PackageDao_Impl,
      _connection: SQLiteConnection,
    ): PackageEntity? {
      // A new statement is prepared on every run of the flow and closed when that run ends.
      val _stmt: SQLiteStatement = _connection.prepare(query)
      try {
        var _argIndex: Int = 1
        // packageId is bound again on each run, because every query made by the flow starts from a
        // newly prepared statement.
        _stmt.bindLong(_argIndex, packageId)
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
        val _columnIndexOfHomeDeliverySwitchEnabled: Int = getColumnIndexOrThrow(_stmt, "home_delivery_switch_enabled")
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
        val _columnIndexOfIsPaymentCompetitionEnabled: Int = getColumnIndexOrThrow(_stmt, "is_payment_competition_enabled")
        val _columnIndexOfIsZboxPasswordVisible: Int = getColumnIndexOrThrow(_stmt, "is_zbox_password_visible")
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
        val _columnIndexOfPackageId: Int = getColumnIndexOrThrow(_stmt, "zbox_pickup_data_package_id")
        val _columnIndexOfPacketId_1: Int = getColumnIndexOrThrow(_stmt, "zbox_pickup_data_packet_id")
        val _columnIndexOfCabinetIndex: Int = getColumnIndexOrThrow(_stmt, "zbox_pickup_data_cabinet_index")
        val _columnIndexOfSlotIndex: Int = getColumnIndexOrThrow(_stmt, "zbox_pickup_data_slot_index")
        val _columnIndexOfShipmentId: Int = getColumnIndexOrThrow(_stmt, "zbox_pickup_data_shipment_id")
        val _columnIndexOfLockerId: Int = getColumnIndexOrThrow(_stmt, "zbox_pickup_data_locker_id")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "zbox_pickup_data_token")
        val _columnIndexOfTokenExpirationDate: Int = getColumnIndexOrThrow(_stmt, "zbox_pickup_data_token_expiration_date")
        val _columnIndexOfZboxFriendlyName: Int = getColumnIndexOrThrow(_stmt, "zbox_pickup_data_zbox_friendly_name")
        val _columnIndexOfZboxLayout: Int = getColumnIndexOrThrow(_stmt, "zbox_pickup_data_zbox_layout")
        val _columnIndexOfIsEnabled: Int = getColumnIndexOrThrow(_stmt, "zbox_drop_off_data_is_enabled")
        val _columnIndexOfCanBeDroppedOff: Int = getColumnIndexOrThrow(_stmt, "zbox_drop_off_data_can_be_dropped_off")
        val _columnIndexOfReservation: Int = getColumnIndexOrThrow(_stmt, "zbox_drop_off_data_reservation")
        // Only the first matching row is read. When nothing matches, _result is null and the flow
        // emits null.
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
          val _tmpCarrier: String?
          if (_stmt.isNull(_columnIndexOfCarrier)) {
            _tmpCarrier = null
          } else {
            _tmpCarrier = _stmt.getText(_columnIndexOfCarrier)
          }
          val _tmpCod: String
          _tmpCod = _stmt.getText(_columnIndexOfCod)
          val _tmpCodPaid: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfCodPaid).toInt()
          _tmpCodPaid = _tmp_2 != 0
          val _tmpConsignCountry: String?
          if (_stmt.isNull(_columnIndexOfConsignCountry)) {
            _tmpConsignCountry = null
          } else {
            _tmpConsignCountry = _stmt.getText(_columnIndexOfConsignCountry)
          }
          val _tmpConsignPassword: String?
          if (_stmt.isNull(_columnIndexOfConsignPassword)) {
            _tmpConsignPassword = null
          } else {
            _tmpConsignPassword = _stmt.getText(_columnIndexOfConsignPassword)
          }
          val _tmpDeliveryPassword: String?
          if (_stmt.isNull(_columnIndexOfDeliveryPassword)) {
            _tmpDeliveryPassword = null
          } else {
            _tmpDeliveryPassword = _stmt.getText(_columnIndexOfDeliveryPassword)
          }
          val _tmpDeliveryToken: String?
          if (_stmt.isNull(_columnIndexOfDeliveryToken)) {
            _tmpDeliveryToken = null
          } else {
            _tmpDeliveryToken = _stmt.getText(_columnIndexOfDeliveryToken)
          }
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
          val _tmpLastPickupDate: String?
          if (_stmt.isNull(_columnIndexOfLastPickupDate)) {
            _tmpLastPickupDate = null
          } else {
            _tmpLastPickupDate = _stmt.getText(_columnIndexOfLastPickupDate)
          }
          val _tmpPickedUpOn: String?
          if (_stmt.isNull(_columnIndexOfPickedUpOn)) {
            _tmpPickedUpOn = null
          } else {
            _tmpPickedUpOn = _stmt.getText(_columnIndexOfPickedUpOn)
          }
          val _tmpPickupPointUsePpa: Boolean?
          val _tmp_11: Int?
          if (_stmt.isNull(_columnIndexOfPickupPointUsePpa)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfPickupPointUsePpa).toInt()
          }
          _tmpPickupPointUsePpa = _tmp_11?.let { it != 0 }
          val _tmpReturnPassword: String?
          if (_stmt.isNull(_columnIndexOfReturnPassword)) {
            _tmpReturnPassword = null
          } else {
            _tmpReturnPassword = _stmt.getText(_columnIndexOfReturnPassword)
          }
          val _tmpSeenChange: Boolean
          val _tmp_12: Int
          _tmp_12 = _stmt.getLong(_columnIndexOfSeenChange).toInt()
          _tmpSeenChange = _tmp_12 != 0
          val _tmpStore: String?
          if (_stmt.isNull(_columnIndexOfStore)) {
            _tmpStore = null
          } else {
            _tmpStore = _stmt.getText(_columnIndexOfStore)
          }
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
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
          _tmpLocation =
              LocationEntity(_tmpName,_tmpStreet,_tmpCity,_tmpZip,_tmpCountry,_tmpLongitude,_tmpLatitude)
          val _tmpOpeningTimeList: List<NameValuePairEntity>
          val _tmp_16: String
          _tmp_16 = _stmt.getText(_columnIndexOfOpeningTimeList)
          val _tmp_17: List<NameValuePairEntity>?
          _tmp_17 = impl.nameValuePairConverter.stringToNameValueList(_tmp_16)
          if (_tmp_17 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<cz.fenvinia.app.packages.model.db.NameValuePairEntity>', but it was NULL.")
          } else {
            _tmpOpeningTimeList = _tmp_17
          }
          val _tmpPhotoList: List<PhotoEntity>
          val _tmp_18: String
          _tmp_18 = _stmt.getText(_columnIndexOfPhotoList)
          val _tmp_19: List<PhotoEntity>?
          _tmp_19 = impl.photoModelConverter.stringToPhotoModelList(_tmp_18)
          if (_tmp_19 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<cz.fenvinia.app.packages.model.db.PhotoEntity>', but it was NULL.")
          } else {
            _tmpPhotoList = _tmp_19
          }
          val _tmpPropertyList: List<PropertiesEntity>
          val _tmp_20: String
          _tmp_20 = _stmt.getText(_columnIndexOfPropertyList)
          val _tmp_21: List<PropertiesEntity>?
          _tmp_21 = impl.notesListConverter.toList(_tmp_20)
          if (_tmp_21 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<cz.fenvinia.app.packages.model.db.PropertiesEntity>', but it was NULL.")
          } else {
            _tmpPropertyList = _tmp_21
          }
          val _tmpConsignment: Boolean
          val _tmp_22: Int
          _tmp_22 = _stmt.getLong(_columnIndexOfConsignment).toInt()
          _tmpConsignment = _tmp_22 != 0
          val _tmpNoteList: List<NotesEntity>
          val _tmp_23: String
          _tmp_23 = _stmt.getText(_columnIndexOfNoteList)
          val _tmp_24: List<NotesEntity>?
          _tmp_24 = impl.propertiesListConverter.stringToPropertiesModelList(_tmp_23)
          if (_tmp_24 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<cz.fenvinia.app.packages.model.db.NotesEntity>', but it was NULL.")
          } else {
            _tmpNoteList = _tmp_24
          }
          _tmpBranch =
              BranchEntity(_tmpId_1,_tmpLocation,_tmpOpeningTimeList,_tmpPhotoList,_tmpPropertyList,_tmpConsignment,_tmpNoteList)
          // When a package was saved with rating = null, rating_note, rating_points and
          // rating_tags are all NULL, and this check yields null. Observers then see no rating
          // rather than a default one.
          val _tmpRating: RatingEntity?
          if (_stmt.isNull(_columnIndexOfNote) && (_stmt.isNull(_columnIndexOfPoints) &&
              _stmt.isNull(_columnIndexOfTags))) {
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
            val _tmp_25: String?
            if (_stmt.isNull(_columnIndexOfTags)) {
              _tmp_25 = null
            } else {
              _tmp_25 = _stmt.getText(_columnIndexOfTags)
            }
            val _tmp_26: List<String>?
            if (_tmp_25 == null) {
              _tmp_26 = null
            } else {
              _tmp_26 = impl.stringConverter.stringToStringList(_tmp_25)
            }
            _tmpTags = _tmp_26
            _tmpRating = RatingEntity(_tmpNote,_tmpPoints,_tmpTags)
          }
          // The recipient test reads the same eight columns as the writer's null branch. Changing
          // which recipient columns exist means updating this condition, the bind code and the
          // other two readers together.
          val _tmpRecipient: RecipientEntity?
          if (_stmt.isNull(_columnIndexOfCity_1) && _stmt.isNull(_columnIndexOfCompany)
              && _stmt.isNull(_columnIndexOfCountry_1) && _stmt.isNull(_columnIndexOfEmail) &&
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
          // A row with status_note "a" and status_type "b" decodes to StatusEntity("a", "b"). The
          // writer stores either both texts or two NULLs, since both fields are non-null on
          // StatusEntity.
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
          val _tmpZboxLayout: List<ZBoxPickupCabinetData>?
          val _tmp_27: String?
          if (_stmt.isNull(_columnIndexOfZboxLayout)) {
            _tmp_27 = null
          } else {
            _tmp_27 = _stmt.getText(_columnIndexOfZboxLayout)
          }
          // As in the other readers, the layout comes straight from the converter, including its
          // result for a NULL column.
          val _tmp_28: List<ZBoxPickupCabinetData>?
          _tmp_28 = impl.zboxLayoutConverter.stringToZboxLayout(_tmp_27)
          _tmpZboxLayout = _tmp_28
          _tmpZboxSlotLocation =
              ZBoxPickupDataEntity(_tmpPackageId,_tmpPacketId_1,_tmpCabinetIndex,_tmpSlotIndex,_tmpShipmentId,_tmpLockerId,_tmpToken,_tmpTokenExpirationDate,_tmpZboxFriendlyName,_tmpZboxLayout)
          val _tmpZboxDropOffData: ZBoxDropOffDataEntity?
          if (_stmt.isNull(_columnIndexOfIsEnabled) && _stmt.isNull(_columnIndexOfCanBeDroppedOff) &&
              _stmt.isNull(_columnIndexOfReservation)) {
            _tmpZboxDropOffData = null
          } else {
            val _tmpIsEnabled: Boolean?
            val _tmp_29: Int?
            if (_stmt.isNull(_columnIndexOfIsEnabled)) {
              _tmp_29 = null
            } else {
              _tmp_29 = _stmt.getLong(_columnIndexOfIsEnabled).toInt()
            }
            _tmpIsEnabled = _tmp_29?.let { it != 0 }
            val _tmpCanBeDroppedOff: Boolean?
            val _tmp_30: Int?
            if (_stmt.isNull(_columnIndexOfCanBeDroppedOff)) {
              _tmp_30 = null
            } else {
              _tmp_30 = _stmt.getLong(_columnIndexOfCanBeDroppedOff).toInt()
            }
            _tmpCanBeDroppedOff = _tmp_30?.let { it != 0 }
            val _tmpReservation: ZBoxDropOffReservationDataEntity?
            val _tmp_31: String?
            if (_stmt.isNull(_columnIndexOfReservation)) {
              _tmp_31 = null
            } else {
              _tmp_31 = _stmt.getText(_columnIndexOfReservation)
            }
            // The test is written the other way round from queryPackageOnce but decides the same
            // way: null text gives a null reservation, and anything else goes to the parser.
            val _tmp_32: ZBoxDropOffReservationDataEntity?
            if (_tmp_31 == null) {
              _tmp_32 = null
            } else {
              _tmp_32 = impl.zboxDropOffReservationConverter.stringToZBoxDropOffReservationDataEntity(_tmp_31)
            }
            _tmpReservation = _tmp_32
            _tmpZboxDropOffData =
                ZBoxDropOffDataEntity(_tmpIsEnabled,_tmpCanBeDroppedOff,_tmpReservation)
          }
          // The entity is built by position in constructor order, identical to the other two
          // readers, so all three must change together.
          _result =
              PackageEntity(_tmpBranch,_tmpCanBeRated,_tmpCanPayCod,_tmpCarrier,_tmpCod,_tmpCodPaid,_tmpConsignCountry,_tmpConsignPassword,_tmpDeliveryPassword,_tmpDeliveryToken,_tmpDeliveryType,_tmpDirection,_tmpHomeDeliverySwitchEnabled,_tmpId,_tmpPacketId,_tmpIsArchived,_tmpIsExtendable,_tmpIsComplaintProcess,_tmpIsComplaintEnabled,_tmpIsShareable,_tmpIsRedirectionEnabled,_tmpIsRedirected,_tmpLastPickupDate,_tmpPickedUpOn,_tmpPickupPointUsePpa,_tmpRating,_tmpRecipient,_tmpReturnPassword,_tmpSeenChange,_tmpStatus,_tmpStore,_tmpUrl,_tmpValue,_tmpZboxFlowVersion,_tmpZboxSlotLocation,_tmpZboxDropOffData,_tmpIsPaymentCompetitionEnabled,_tmpIsZboxPasswordVisible,_tmpZboxPassword,_tmpWeight,_tmpIsDeleteEnabled)
        } else {
          // When no row has this id, the flow emits null, for instance after deletePackage has
          // removed it.
          _result = null
        }
        return _result
      } finally {
        // The statement is released after each run of the flow, whether decoding finished or
        // threw.
        _stmt.close()
      }
    }
  }
}
