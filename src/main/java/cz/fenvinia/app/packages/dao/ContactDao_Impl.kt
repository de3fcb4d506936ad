/*
 * Implements ContactDao on a `contacts` table that keeps each recent contact as one flat row. The
 * optional pickup point, home delivery address and recipient, with the recipient's optional sender
 * address, are spread over prefixed columns. Writes go through two adapters built in init: an
 * insert-or-replace adapter that binds all 21 columns, and a delete adapter keyed by id.
 * getRecentContacts undoes the flattening and rebuilds each nested object only when at least one
 * of its columns is non-null. The suspending methods run through performSuspending, while
 * clearContacts runs through performBlocking on the calling thread.
 */
package cz.fenvinia.app.packages.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndex
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import cz.fenvinia.app.packages.model.db.OrderAddressEntity
import cz.fenvinia.app.packages.model.db.OrderPickupPointEntity
import cz.fenvinia.app.packages.model.db.OrderRecipientEntity
import cz.fenvinia.app.packages.model.db.RecentContactEntity
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
@StabilityInferred(parameters = 0)
internal class ContactDao_Impl(
    __db: RoomDatabase,
) : ContactDao {
  /**
   * The database that every method runs against, handed to performSuspending or performBlocking
   * together with the statement code.
   */
  private val __db: RoomDatabase

  /**
   * Used only by insertContact; its bind must fill the placeholders in the same order as the
   * column list in its query.
   */
  private val __insertAdapterOfRecentContactEntity: EntityInsertAdapter<RecentContactEntity>

  /**
   * Used only by deleteContact; despite the name, it only ever deletes.
   */
  private val __deleteOrUpdateAdapterOfRecentContactEntity:
      EntityDeleteOrUpdateAdapter<RecentContactEntity>

  /**
   * Both adapters are created here once per DAO instance and are then shared by every call.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfRecentContactEntity = object :
        EntityInsertAdapter<RecentContactEntity>() {
      // nullif(?, 0) turns an id of 0 into NULL, so the database chooses the key for a new
      // contact. Any other id targets that row, and OR REPLACE overwrites a row that conflicts on
      // it. For example, id 0 adds a row, while id 5 replaces row 5 if it exists.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `contacts` (`id`,`timestamp`,`deliveryType`,`pickupPointType`,`contact_pickup_point_id`,`contact_pickup_point_name`,`contact_pickup_point_address_city`,`contact_pickup_point_address_country_code`,`contact_pickup_point_address_street`,`contact_pickup_point_address_zip_code`,`contact_home_address_city`,`contact_home_address_country_code`,`contact_home_address_street`,`contact_home_address_zip_code`,`contact_recipient_email`,`contact_recipient_name`,`contact_recipient_phone`,`contact_recipient_sender_address_city`,`contact_recipient_sender_address_country_code`,`contact_recipient_sender_address_street`,`contact_recipient_sender_address_zip_code`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Parameter slots are 1 id, 2 timestamp, 3 to 4 the two type strings, 5 to 10 pickup point,
      // 11 to 14 home address, 15 to 17 recipient and 18 to 21 sender address. Every slot is bound
      // in both branches of each null check.
      protected override fun bind(statement: SQLiteStatement, entity: RecentContactEntity) {
        statement.bindLong(1, entity.id)
        val _tmpTimestamp: Long? = entity.timestamp
        if (_tmpTimestamp == null) {
          // A null timestamp is stored as NULL. Those rows sort after all dated rows in the DESC
          // order of getRecentContacts.
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpTimestamp)
        }
        statement.bindText(3, entity.deliveryType)
        statement.bindText(4, entity.pickupPointType)
        val _tmpPickupPoint: OrderPickupPointEntity? = entity.pickupPoint
        if (_tmpPickupPoint != null) {
          statement.bindText(5, _tmpPickupPoint.branchId)
          statement.bindText(6, _tmpPickupPoint.name)
          val _tmpAddress: OrderAddressEntity = _tmpPickupPoint.address
          statement.bindText(7, _tmpAddress.city)
          statement.bindText(8, _tmpAddress.countryCode)
          statement.bindText(9, _tmpAddress.street)
          statement.bindText(10, _tmpAddress.zipCode)
        } else {
          // A missing pickup point leaves all six of its columns NULL. That is exactly the
          // condition getRecentContacts uses to read the pickup point back as null.
          statement.bindNull(5)
          statement.bindNull(6)
          statement.bindNull(7)
          statement.bindNull(8)
          statement.bindNull(9)
          statement.bindNull(10)
        }
        val _tmpHomeDeliveryAddress: OrderAddressEntity? = entity.homeDeliveryAddress
        if (_tmpHomeDeliveryAddress != null) {
          statement.bindText(11, _tmpHomeDeliveryAddress.city)
          statement.bindText(12, _tmpHomeDeliveryAddress.countryCode)
          statement.bindText(13, _tmpHomeDeliveryAddress.street)
          statement.bindText(14, _tmpHomeDeliveryAddress.zipCode)
        } else {
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
          statement.bindNull(14)
        }
        val _tmpRecipient: OrderRecipientEntity? = entity.recipient
        if (_tmpRecipient != null) {
          statement.bindText(15, _tmpRecipient.email)
          statement.bindText(16, _tmpRecipient.name)
          statement.bindText(17, _tmpRecipient.phone)
          val _tmpSenderAddress: OrderAddressEntity? = _tmpRecipient.senderAddress
          if (_tmpSenderAddress != null) {
            statement.bindText(18, _tmpSenderAddress.city)
            statement.bindText(19, _tmpSenderAddress.countryCode)
            statement.bindText(20, _tmpSenderAddress.street)
            statement.bindText(21, _tmpSenderAddress.zipCode)
          } else {
            // A recipient without a sender address nulls only slots 18 to 21. On reading, the
            // recipient is still rebuilt from its email, name and phone, with a null sender
            // address.
            statement.bindNull(18)
            statement.bindNull(19)
            statement.bindNull(20)
            statement.bindNull(21)
          }
        } else {
          // A missing recipient also nulls the sender address slots 18 to 21, so all seven
          // recipient columns read back as NULL and the recipient comes back null.
          statement.bindNull(15)
          statement.bindNull(16)
          statement.bindNull(17)
          statement.bindNull(18)
          statement.bindNull(19)
          statement.bindNull(20)
          statement.bindNull(21)
        }
      }
    }
    this.__deleteOrUpdateAdapterOfRecentContactEntity = object :
        EntityDeleteOrUpdateAdapter<RecentContactEntity>() {
      // The row is matched by its id alone. A contact whose id matches nothing deletes nothing.
      protected override fun createQuery(): String = "DELETE FROM `contacts` WHERE `id` = ?"

      // Only the id is bound, so the other fields of the passed contact do not affect which row is
      // deleted.
      protected override fun bind(statement: SQLiteStatement, entity: RecentContactEntity) {
        statement.bindLong(1, entity.id)
      }
    }
  }

  /**
   * The two flags mark this as a write that runs in a transaction, unlike the read in
   * getRecentContacts.
   */
  public override suspend fun insertContact(contact: RecentContactEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfRecentContactEntity.insert(_connection, contact)
      }

  /**
   * Returns at most limit contacts, newest timestamp first. In SQLite, a limit of 0 yields an
   * empty list and a negative limit yields every row. With five rows and limit 3, the three
   * largest timestamps come back.
   */
  public override suspend fun getRecentContacts(limit: Int): List<RecentContactEntity> {
    val _sql: String = "SELECT * FROM contacts ORDER BY timestamp DESC LIMIT ?"
    // The flags mark this as a read that runs without a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        // Column positions are looked up by name once before the loop, because SELECT * does not
        // fix the order here. The _1 suffix marks home address columns and the _2 suffix marks
        // recipient columns, to tell them apart from the pickup point ones.
        val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
        val _columnIndexOfTimestamp: Int = getColumnIndex(_stmt, "timestamp")
        val _columnIndexOfDeliveryType: Int = getColumnIndex(_stmt, "deliveryType")
        val _columnIndexOfPickupPointType: Int = getColumnIndex(_stmt, "pickupPointType")
        val _columnIndexOfBranchId: Int = getColumnIndex(_stmt, "contact_pickup_point_id")
        val _columnIndexOfName: Int = getColumnIndex(_stmt, "contact_pickup_point_name")
        val _columnIndexOfCity: Int = getColumnIndex(_stmt,
            "contact_pickup_point_address_city")
        val _columnIndexOfCountryCode: Int = getColumnIndex(_stmt,
            "contact_pickup_point_address_country_code")
        val _columnIndexOfStreet: Int = getColumnIndex(_stmt,
            "contact_pickup_point_address_street")
        val _columnIndexOfZipCode: Int = getColumnIndex(_stmt,
            "contact_pickup_point_address_zip_code")
        val _columnIndexOfCity_1: Int = getColumnIndex(_stmt, "contact_home_address_city")
        val _columnIndexOfCountryCode_1: Int = getColumnIndex(_stmt,
            "contact_home_address_country_code")
        val _columnIndexOfStreet_1: Int = getColumnIndex(_stmt, "contact_home_address_street")
        val _columnIndexOfZipCode_1: Int = getColumnIndex(_stmt,
            "contact_home_address_zip_code")
        val _columnIndexOfEmail: Int = getColumnIndex(_stmt, "contact_recipient_email")
        val _columnIndexOfName_1: Int = getColumnIndex(_stmt, "contact_recipient_name")
        val _columnIndexOfPhone: Int = getColumnIndex(_stmt, "contact_recipient_phone")
        val _columnIndexOfCity_2: Int = getColumnIndex(_stmt,
            "contact_recipient_sender_address_city")
        val _columnIndexOfCountryCode_2: Int = getColumnIndex(_stmt,
            "contact_recipient_sender_address_country_code")
        val _columnIndexOfStreet_2: Int = getColumnIndex(_stmt,
            "contact_recipient_sender_address_street")
        val _columnIndexOfZipCode_2: Int = getColumnIndex(_stmt,
            "contact_recipient_sender_address_zip_code")
        val _result: MutableList<RecentContactEntity> = mutableListOf()
        // step returns true once per result row and false when rows run out, so an empty table
        // gives an empty list.
        while (_stmt.step()) {
          val _item: RecentContactEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfTimestamp)) {
            _tmpTimestamp = null
          } else {
            _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          }
          val _tmpDeliveryType: String
          _tmpDeliveryType = _stmt.getText(_columnIndexOfDeliveryType)
          val _tmpPickupPointType: String
          _tmpPickupPointType = _stmt.getText(_columnIndexOfPickupPointType)
          // The pickup point is null only when all six of its columns are NULL. If any one of them
          // holds a value, the whole object is rebuilt from all six.
          val _tmpPickupPoint: OrderPickupPointEntity?
          if (
              _stmt.isNull(_columnIndexOfBranchId) && _stmt.isNull(_columnIndexOfName) &&
                  _stmt.isNull(_columnIndexOfCity) && _stmt.isNull(_columnIndexOfCountryCode) &&
                  _stmt.isNull(_columnIndexOfStreet) && _stmt.isNull(_columnIndexOfZipCode)
          ) {
            _tmpPickupPoint = null
          } else {
            val _tmpBranchId: String
            _tmpBranchId = _stmt.getText(_columnIndexOfBranchId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpAddress: OrderAddressEntity
            val _tmpCity: String
            _tmpCity = _stmt.getText(_columnIndexOfCity)
            val _tmpCountryCode: String
            _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
            val _tmpStreet: String
            _tmpStreet = _stmt.getText(_columnIndexOfStreet)
            val _tmpZipCode: String
            _tmpZipCode = _stmt.getText(_columnIndexOfZipCode)
            _tmpAddress = OrderAddressEntity(_tmpCity,_tmpCountryCode,_tmpStreet,_tmpZipCode)
            _tmpPickupPoint =
                OrderPickupPointEntity(_tmpBranchId,_tmpName,_tmpAddress)
          }
          // Same rule as the pickup point, applied to the four home address columns.
          val _tmpHomeDeliveryAddress: OrderAddressEntity?
          if (
              _stmt.isNull(_columnIndexOfCity_1) && _stmt.isNull(_columnIndexOfCountryCode_1) &&
                  _stmt.isNull(_columnIndexOfStreet_1) && _stmt.isNull(_columnIndexOfZipCode_1)
          ) {
            _tmpHomeDeliveryAddress = null
          } else {
            val _tmpCity_1: String
            _tmpCity_1 = _stmt.getText(_columnIndexOfCity_1)
            val _tmpCountryCode_1: String
            _tmpCountryCode_1 = _stmt.getText(_columnIndexOfCountryCode_1)
            val _tmpStreet_1: String
            _tmpStreet_1 = _stmt.getText(_columnIndexOfStreet_1)
            val _tmpZipCode_1: String
            _tmpZipCode_1 = _stmt.getText(_columnIndexOfZipCode_1)
            _tmpHomeDeliveryAddress =
                OrderAddressEntity(_tmpCity_1,_tmpCountryCode_1,_tmpStreet_1,_tmpZipCode_1)
          }
          // The recipient check includes the four sender address columns, which mirrors how bind
          // nulls slots 15 to 21 together.
          val _tmpRecipient: OrderRecipientEntity?
          if (
              _stmt.isNull(_columnIndexOfEmail) && _stmt.isNull(_columnIndexOfName_1) &&
                  _stmt.isNull(_columnIndexOfPhone) && _stmt.isNull(_columnIndexOfCity_2) &&
                  _stmt.isNull(_columnIndexOfCountryCode_2) &&
                  _stmt.isNull(_columnIndexOfStreet_2) && _stmt.isNull(_columnIndexOfZipCode_2)
          ) {
            _tmpRecipient = null
          } else {
            val _tmpEmail: String
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
            val _tmpName_1: String
            _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
            val _tmpPhone: String
            _tmpPhone = _stmt.getText(_columnIndexOfPhone)
            // This nested check runs only after the recipient is known to exist, so a recipient
            // may come back without a sender address.
            val _tmpSenderAddress: OrderAddressEntity?
            if (
                _stmt.isNull(_columnIndexOfCity_2) && _stmt.isNull(_columnIndexOfCountryCode_2) &&
                    _stmt.isNull(_columnIndexOfStreet_2) &&
                    _stmt.isNull(_columnIndexOfZipCode_2)
            ) {
              _tmpSenderAddress = null
            } else {
              val _tmpCity_2: String
              _tmpCity_2 = _stmt.getText(_columnIndexOfCity_2)
              val _tmpCountryCode_2: String
              _tmpCountryCode_2 = _stmt.getText(_columnIndexOfCountryCode_2)
              val _tmpStreet_2: String
              _tmpStreet_2 = _stmt.getText(_columnIndexOfStreet_2)
              val _tmpZipCode_2: String
              _tmpZipCode_2 = _stmt.getText(_columnIndexOfZipCode_2)
              _tmpSenderAddress =
                  OrderAddressEntity(_tmpCity_2,_tmpCountryCode_2,_tmpStreet_2,_tmpZipCode_2)
            }
            _tmpRecipient =
                OrderRecipientEntity(_tmpEmail,_tmpName_1,_tmpPhone,_tmpSenderAddress)
          }
          // The constructor takes the three nested parts before deliveryType and pickupPointType,
          // which is not the order the columns are read in.
          _item =
              RecentContactEntity(_tmpId,_tmpTimestamp,_tmpPickupPoint,_tmpHomeDeliveryAddress,_tmpRecipient,_tmpDeliveryType,_tmpPickupPointType)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when reading a row throws.
        _stmt.close()
      }
    }
  }

  /**
   * The adapter deletes by id inside a transaction. If no row has that id, nothing changes.
   */
  public override suspend fun deleteContact(contact: RecentContactEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
        __deleteOrUpdateAdapterOfRecentContactEntity.handle(_connection, contact)
      }

  /**
   * Unlike the other methods, this one is not suspending and blocks the calling thread until the
   * delete finishes.
   */
  public override fun clearContacts() {
    val _sql: String = "DELETE FROM contacts"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step executes the DELETE, which removes every row in the table and returns no
        // rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because every column maps directly to a Long or a String, so no type
     * converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
