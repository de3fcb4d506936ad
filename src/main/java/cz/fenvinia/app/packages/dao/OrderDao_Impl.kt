/*
 * Stores OrderEntity objects as flat rows of one orders table and rebuilds them on read. The init
 * block builds an insert statement and an update statement. Each has a bind routine that walks the
 * entity's nested parts and writes them into 32 positional columns: params, recipient with an
 * optional sender address, services, and target with an optional pickup point and home delivery
 * address. Every column of an absent part is written as NULL. getOrders (an observable Flow) and
 * getLastOrder (a single suspend call) reverse that mapping, treating a nested part as absent
 * exactly when all of its columns are NULL. insertOrder and deleteAllOrders run on a writable
 * connection in a transaction, and insertNewOrder wraps the interface's own default logic in a
 * transaction.
 */
package cz.fenvinia.app.packages.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import cz.fenvinia.app.packages.model.db.OrderAddressEntity
import cz.fenvinia.app.packages.model.db.OrderEntity
import cz.fenvinia.app.packages.model.db.OrderParamsEntity
import cz.fenvinia.app.packages.model.db.OrderPickupPointEntity
import cz.fenvinia.app.packages.model.db.OrderRecipientEntity
import cz.fenvinia.app.packages.model.db.OrderServicesEntity
import cz.fenvinia.app.packages.model.db.OrderTargetEntity

import kotlinx.coroutines.flow.Flow

/**
 * Implements OrderDao over the given RoomDatabase. The database reference and both statement
 * adapters are set once in init, and every later call only supplies values to bind.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class OrderDao_Impl(
  __db: RoomDatabase,
) : OrderDao {
  /**
   * Database that every query, flow and transaction in this class runs against.
   */
  private val __db: RoomDatabase

  /**
   * Writes a whole OrderEntity with INSERT OR REPLACE, so a row that collides on a unique key is
   * replaced rather than making the insert fail.
   */
  private val __insertAdapterOfOrderEntity: EntityInsertAdapter<OrderEntity>

  /**
   * Rewrites every stored column of the row whose created_time equals the entity's createdTime,
   * using the same 32-column layout as the insert adapter.
   */
  private val __deleteOrUpdateAdapterOfOrderEntity: EntityDeleteOrUpdateAdapter<OrderEntity>

  /**
   * The constructor parameter and the property are both named __db, so this.__db is needed to
   * assign the property instead of the parameter to itself.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfOrderEntity = object : EntityInsertAdapter<OrderEntity>() {
      // The column order in this list fixes the placeholder numbers that bind uses: position 1 is
      // created_time and position 32 is target_hd_address_zip_code. Adding or reordering a column
      // means renumbering every bind call after it.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `orders` (`created_time`,`closed_time`,`payment_method`,`totalPrice`,`params_consign_country`,`params_size_class`,`params_target_country`,`params_weight`,`recipient_email`,`recipient_name`,`recipient_phone`,`recipient_sender_address_city`,`recipient_sender_address_country_code`,`recipient_sender_address_street`,`recipient_sender_address_zip_code`,`services_adult_content`,`services_bank_account`,`services_cod`,`services_insurance`,`services_promo_code`,`target_delivery_type`,`target_pickup_point_type`,`target_branch_id`,`target_branch_name`,`target_branch_address_city`,`target_branch_address_country_code`,`target_branch_address_street`,`target_branch_address_zip_code`,`target_hd_address_city`,`target_hd_address_country_code`,`target_hd_address_street`,`target_hd_address_zip_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills placeholders 1 to 32 in query order. Each nullable value passes through a null check
      // because bindLong, bindDouble and bindText take non-null values, so NULL is written with
      // bindNull instead.
      protected override fun bind(statement: SQLiteStatement, entity: OrderEntity) {
        statement.bindLong(1, entity.createdTime)
        // A null closedTime is stored as NULL, and both readers use isNull to turn it back into
        // null rather than reading it as 0.
        val _tmpClosedTime: Long? = entity.closedTime
        if (_tmpClosedTime == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpClosedTime)
        }
        // paymentMethod is bound without a null check, so a stored row always has text in column
        // 3.
        statement.bindText(3, entity.paymentMethod)
        // A null totalPrice is stored as NULL. A present one is stored as a floating-point value
        // and read back with getDouble.
        val _tmpTotalPrice: Double? = entity.totalPrice
        if (_tmpTotalPrice == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpTotalPrice)
        }
        // params is non-null, so its four columns (5 to 8) are written for every order; sizeClass
        // is the only nullable field among them.
        val _tmpParams: OrderParamsEntity = entity.params
        statement.bindText(5, _tmpParams.consignCountry)
        val _tmpSizeClass: Int? = _tmpParams.sizeClass
        if (_tmpSizeClass == null) {
          statement.bindNull(6)
        } else {
          // Int values are widened to Long for binding, and the readers narrow them back with
          // toInt. Because the value started as an Int, it returns unchanged.
          statement.bindLong(6, _tmpSizeClass.toLong())
        }
        statement.bindText(7, _tmpParams.targetCountry)
        // weight is a non-null Int. Example: 2500 is bound as 2500L and read back by
        // getLong(...).toInt() as 2500.
        statement.bindLong(8, _tmpParams.weight.toLong())
        // A null recipient writes NULL to all seven recipient columns, 9 to 15, including the
        // sender address columns. On read, that all-NULL pattern is what makes recipient come back
        // as null.
        val _tmpRecipient: OrderRecipientEntity? = entity.recipient
        if (_tmpRecipient != null) {
          // Email, name and phone are bound as non-null text, so a present recipient always leaves
          // columns 9 to 11 non-NULL. This keeps the readers from mistaking it for an absent one.
          statement.bindText(9, _tmpRecipient.email)
          statement.bindText(10, _tmpRecipient.name)
          statement.bindText(11, _tmpRecipient.phone)
          // The sender address is optional inside a present recipient. Its four columns, 12 to 15,
          // are either all filled or all NULL.
          val _tmpSenderAddress: OrderAddressEntity? = _tmpRecipient.senderAddress
          if (_tmpSenderAddress != null) {
            statement.bindText(12, _tmpSenderAddress.city)
            statement.bindText(13, _tmpSenderAddress.countryCode)
            statement.bindText(14, _tmpSenderAddress.street)
            statement.bindText(15, _tmpSenderAddress.zipCode)
          } else {
            statement.bindNull(12)
            statement.bindNull(13)
            statement.bindNull(14)
            statement.bindNull(15)
          }
        } else {
          statement.bindNull(9)
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
        }
        // Services occupy columns 16 to 20. A present OrderServicesEntity whose five fields are
        // all null writes the same five NULLs as a null services, so the readers return null
        // services for it.
        val _tmpServices: OrderServicesEntity? = entity.services
        if (_tmpServices != null) {
          // The Boolean is stored as an integer: true becomes 1, false becomes 0, and null stays
          // NULL.
          val _tmp: Int? = _tmpServices.adultContent?.let { if (it) 1 else 0 }
          if (_tmp == null) {
            statement.bindNull(16)
          } else {
            statement.bindLong(16, _tmp.toLong())
          }
          // Bank account, cash on delivery, insurance and promo code are each nullable on their
          // own. Any subset of them may be NULL while services is present.
          val _tmpBankAccount: String? = _tmpServices.bankAccount
          if (_tmpBankAccount == null) {
            statement.bindNull(17)
          } else {
            statement.bindText(17, _tmpBankAccount)
          }
          val _tmpCod: Double? = _tmpServices.cod
          if (_tmpCod == null) {
            statement.bindNull(18)
          } else {
            statement.bindDouble(18, _tmpCod)
          }
          val _tmpInsurance: Double? = _tmpServices.insurance
          if (_tmpInsurance == null) {
            statement.bindNull(19)
          } else {
            statement.bindDouble(19, _tmpInsurance)
          }
          val _tmpPromoCode: String? = _tmpServices.promoCode
          if (_tmpPromoCode == null) {
            statement.bindNull(20)
          } else {
            statement.bindText(20, _tmpPromoCode)
          }
        } else {
          statement.bindNull(16)
          statement.bindNull(17)
          statement.bindNull(18)
          statement.bindNull(19)
          statement.bindNull(20)
        }
        // Target spans columns 21 to 32: delivery type, pickup point type, six pickup point
        // columns, and four home delivery address columns.
        val _tmpTarget: OrderTargetEntity? = entity.target
        if (_tmpTarget != null) {
          // deliveryType is bound without a null check, so a present target always leaves column
          // 21 non-NULL.
          statement.bindText(21, _tmpTarget.deliveryType)
          if (_tmpTarget.pickupPointType == null) {
            statement.bindNull(22)
          } else {
            statement.bindText(22, _tmpTarget.pickupPointType)
          }
          // A present pickup point always carries a non-null address, so columns 25 to 28 are
          // filled whenever columns 23 and 24 are.
          val _tmpPickupPoint: OrderPickupPointEntity? = _tmpTarget.pickupPoint
          if (_tmpPickupPoint != null) {
            statement.bindText(23, _tmpPickupPoint.branchId)
            statement.bindText(24, _tmpPickupPoint.name)
            val _tmpAddress: OrderAddressEntity = _tmpPickupPoint.address
            statement.bindText(25, _tmpAddress.city)
            statement.bindText(26, _tmpAddress.countryCode)
            statement.bindText(27, _tmpAddress.street)
            statement.bindText(28, _tmpAddress.zipCode)
          } else {
            statement.bindNull(23)
            statement.bindNull(24)
            statement.bindNull(25)
            statement.bindNull(26)
            statement.bindNull(27)
            statement.bindNull(28)
          }
          // The home delivery address is independent of the pickup point. Both, one or neither may
          // be present, and each has its own four columns.
          val _tmpHomeDeliveryAddress: OrderAddressEntity? = _tmpTarget.homeDeliveryAddress
          if (_tmpHomeDeliveryAddress != null) {
            statement.bindText(29, _tmpHomeDeliveryAddress.city)
            statement.bindText(30, _tmpHomeDeliveryAddress.countryCode)
            statement.bindText(31, _tmpHomeDeliveryAddress.street)
            statement.bindText(32, _tmpHomeDeliveryAddress.zipCode)
          } else {
            statement.bindNull(29)
            statement.bindNull(30)
            statement.bindNull(31)
            statement.bindNull(32)
          }
        } else {
          // An absent target clears all twelve target columns. This matches the twelve-column NULL
          // test the readers use to return a null target.
          statement.bindNull(21)
          statement.bindNull(22)
          statement.bindNull(23)
          statement.bindNull(24)
          statement.bindNull(25)
          statement.bindNull(26)
          statement.bindNull(27)
          statement.bindNull(28)
          statement.bindNull(29)
          statement.bindNull(30)
          statement.bindNull(31)
          statement.bindNull(32)
        }
      }
    }
    // Uses the same column list as the insert, plus a WHERE on created_time that is bound at
    // position 33.
    this.__deleteOrUpdateAdapterOfOrderEntity = object : EntityDeleteOrUpdateAdapter<OrderEntity>() {
      // OR ABORT stops the statement on a constraint violation. An entity whose createdTime
      // matches no row updates nothing.
      protected override fun createQuery(): String = "UPDATE OR ABORT `orders` SET `created_time` = ?,`closed_time` = ?,`payment_method` = ?,`totalPrice` = ?,`params_consign_country` = ?,`params_size_class` = ?,`params_target_country` = ?,`params_weight` = ?,`recipient_email` = ?,`recipient_name` = ?,`recipient_phone` = ?,`recipient_sender_address_city` = ?,`recipient_sender_address_country_code` = ?,`recipient_sender_address_street` = ?,`recipient_sender_address_zip_code` = ?,`services_adult_content` = ?,`services_bank_account` = ?,`services_cod` = ?,`services_insurance` = ?,`services_promo_code` = ?,`target_delivery_type` = ?,`target_pickup_point_type` = ?,`target_branch_id` = ?,`target_branch_name` = ?,`target_branch_address_city` = ?,`target_branch_address_country_code` = ?,`target_branch_address_street` = ?,`target_branch_address_zip_code` = ?,`target_hd_address_city` = ?,`target_hd_address_country_code` = ?,`target_hd_address_street` = ?,`target_hd_address_zip_code` = ? WHERE `created_time` = ?"

      // Binds placeholders 1 to 32 exactly as the insert adapter does. A change to one bind
      // routine must be mirrored in the other, or the two statements will write different columns.
      protected override fun bind(statement: SQLiteStatement, entity: OrderEntity) {
        statement.bindLong(1, entity.createdTime)
        val _tmpClosedTime: Long? = entity.closedTime
        if (_tmpClosedTime == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpClosedTime)
        }
        statement.bindText(3, entity.paymentMethod)
        val _tmpTotalPrice: Double? = entity.totalPrice
        if (_tmpTotalPrice == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpTotalPrice)
        }
        val _tmpParams: OrderParamsEntity = entity.params
        statement.bindText(5, _tmpParams.consignCountry)
        val _tmpSizeClass: Int? = _tmpParams.sizeClass
        if (_tmpSizeClass == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpSizeClass.toLong())
        }
        statement.bindText(7, _tmpParams.targetCountry)
        statement.bindLong(8, _tmpParams.weight.toLong())
        val _tmpRecipient: OrderRecipientEntity? = entity.recipient
        if (_tmpRecipient != null) {
          statement.bindText(9, _tmpRecipient.email)
          statement.bindText(10, _tmpRecipient.name)
          statement.bindText(11, _tmpRecipient.phone)
          val _tmpSenderAddress: OrderAddressEntity? = _tmpRecipient.senderAddress
          if (_tmpSenderAddress != null) {
            statement.bindText(12, _tmpSenderAddress.city)
            statement.bindText(13, _tmpSenderAddress.countryCode)
            statement.bindText(14, _tmpSenderAddress.street)
            statement.bindText(15, _tmpSenderAddress.zipCode)
          } else {
            statement.bindNull(12)
            statement.bindNull(13)
            statement.bindNull(14)
            statement.bindNull(15)
          }
        } else {
          statement.bindNull(9)
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
        }
        val _tmpServices: OrderServicesEntity? = entity.services
        if (_tmpServices != null) {
          // Uses the same 1/0 encoding as the insert, so a value written by either statement reads
          // back the same way.
          val _tmp: Int? = _tmpServices.adultContent?.let { if (it) 1 else 0 }
          if (_tmp == null) {
            statement.bindNull(16)
          } else {
            statement.bindLong(16, _tmp.toLong())
          }
          val _tmpBankAccount: String? = _tmpServices.bankAccount
          if (_tmpBankAccount == null) {
            statement.bindNull(17)
          } else {
            statement.bindText(17, _tmpBankAccount)
          }
          val _tmpCod: Double? = _tmpServices.cod
          if (_tmpCod == null) {
            statement.bindNull(18)
          } else {
            statement.bindDouble(18, _tmpCod)
          }
          val _tmpInsurance: Double? = _tmpServices.insurance
          if (_tmpInsurance == null) {
            statement.bindNull(19)
          } else {
            statement.bindDouble(19, _tmpInsurance)
          }
          val _tmpPromoCode: String? = _tmpServices.promoCode
          if (_tmpPromoCode == null) {
            statement.bindNull(20)
          } else {
            statement.bindText(20, _tmpPromoCode)
          }
        } else {
          statement.bindNull(16)
          statement.bindNull(17)
          statement.bindNull(18)
          statement.bindNull(19)
          statement.bindNull(20)
        }
        // The target block repeats the insert's columns 21 to 32, including clearing all twelve
        // when the target is absent.
        val _tmpTarget: OrderTargetEntity? = entity.target
        if (_tmpTarget != null) {
          statement.bindText(21, _tmpTarget.deliveryType)
          if (_tmpTarget.pickupPointType == null) {
            statement.bindNull(22)
          } else {
            statement.bindText(22, _tmpTarget.pickupPointType)
          }
          val _tmpPickupPoint: OrderPickupPointEntity? = _tmpTarget.pickupPoint
          if (_tmpPickupPoint != null) {
            statement.bindText(23, _tmpPickupPoint.branchId)
            statement.bindText(24, _tmpPickupPoint.name)
            val _tmpAddress: OrderAddressEntity = _tmpPickupPoint.address
            statement.bindText(25, _tmpAddress.city)
            statement.bindText(26, _tmpAddress.countryCode)
            statement.bindText(27, _tmpAddress.street)
            statement.bindText(28, _tmpAddress.zipCode)
          } else {
            statement.bindNull(23)
            statement.bindNull(24)
            statement.bindNull(25)
            statement.bindNull(26)
            statement.bindNull(27)
            statement.bindNull(28)
          }
          val _tmpHomeDeliveryAddress: OrderAddressEntity? = _tmpTarget.homeDeliveryAddress
          if (_tmpHomeDeliveryAddress != null) {
            statement.bindText(29, _tmpHomeDeliveryAddress.city)
            statement.bindText(30, _tmpHomeDeliveryAddress.countryCode)
            statement.bindText(31, _tmpHomeDeliveryAddress.street)
            statement.bindText(32, _tmpHomeDeliveryAddress.zipCode)
          } else {
            statement.bindNull(29)
            statement.bindNull(30)
            statement.bindNull(31)
            statement.bindNull(32)
          }
        } else {
          statement.bindNull(21)
          statement.bindNull(22)
          statement.bindNull(23)
          statement.bindNull(24)
          statement.bindNull(25)
          statement.bindNull(26)
          statement.bindNull(27)
          statement.bindNull(28)
          statement.bindNull(29)
          statement.bindNull(30)
          statement.bindNull(31)
          statement.bindNull(32)
        }
        // Position 33 is the WHERE key, so the row to change is found by the entity's own
        // createdTime. Binding it at position 1 as well writes back the same value, so this
        // statement cannot move a row to a new createdTime.
        statement.bindLong(33, entity.createdTime)
      }
    }
  }

  /**
   * Runs the insert on a writable connection inside a transaction. Under the OR REPLACE clause, an
   * order that conflicts with an existing row replaces that row.
   */
  public override suspend fun insertOrder(entity: OrderEntity): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfOrderEntity.insert(_connection, entity)
  }

  /**
   * Returns a Flow that runs the query when collected and again whenever the orders table is
   * reported as changed. Each run emits the full list, ordered from the oldest created_time to the
   * newest.
   */
  public override fun getOrders(): Flow<List<OrderEntity>> {
    val _sql: String = "SELECT * FROM orders ORDER BY created_time ASC"
    // The table list decides which invalidations trigger a re-query. The false argument runs the
    // query without wrapping it in a transaction.
    return createFlow(__db, false, arrayOf<String>("orders")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // try/finally closes the statement even when a column lookup or a row read throws.
      try {
        // Column positions are looked up by name once per run, before stepping, so SELECT * maps
        // correctly whatever the table's physical column order. The lookup fails if a named column
        // is missing.
        val _columnIndexOfCreatedTime: Int = getColumnIndexOrThrow(_stmt, "created_time")
        val _columnIndexOfClosedTime: Int = getColumnIndexOrThrow(_stmt, "closed_time")
        val _columnIndexOfPaymentMethod: Int = getColumnIndexOrThrow(_stmt, "payment_method")
        val _columnIndexOfTotalPrice: Int = getColumnIndexOrThrow(_stmt, "totalPrice")
        val _columnIndexOfConsignCountry: Int = getColumnIndexOrThrow(_stmt, "params_consign_country")
        val _columnIndexOfSizeClass: Int = getColumnIndexOrThrow(_stmt, "params_size_class")
        val _columnIndexOfTargetCountry: Int = getColumnIndexOrThrow(_stmt, "params_target_country")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "params_weight")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "recipient_email")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "recipient_name")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "recipient_phone")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "recipient_sender_address_city")
        val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "recipient_sender_address_country_code")
        val _columnIndexOfStreet: Int = getColumnIndexOrThrow(_stmt, "recipient_sender_address_street")
        val _columnIndexOfZipCode: Int = getColumnIndexOrThrow(_stmt, "recipient_sender_address_zip_code")
        val _columnIndexOfAdultContent: Int = getColumnIndexOrThrow(_stmt, "services_adult_content")
        val _columnIndexOfBankAccount: Int = getColumnIndexOrThrow(_stmt, "services_bank_account")
        val _columnIndexOfCod: Int = getColumnIndexOrThrow(_stmt, "services_cod")
        val _columnIndexOfInsurance: Int = getColumnIndexOrThrow(_stmt, "services_insurance")
        val _columnIndexOfPromoCode: Int = getColumnIndexOrThrow(_stmt, "services_promo_code")
        val _columnIndexOfDeliveryType: Int = getColumnIndexOrThrow(_stmt, "target_delivery_type")
        val _columnIndexOfPickupPointType: Int = getColumnIndexOrThrow(_stmt, "target_pickup_point_type")
        val _columnIndexOfBranchId: Int = getColumnIndexOrThrow(_stmt, "target_branch_id")
        val _columnIndexOfBranchName: Int = getColumnIndexOrThrow(_stmt, "target_branch_name")
        val _columnIndexOfCity_1: Int = getColumnIndexOrThrow(_stmt, "target_branch_address_city")
        val _columnIndexOfCountryCode_1: Int = getColumnIndexOrThrow(_stmt, "target_branch_address_country_code")
        val _columnIndexOfStreet_1: Int = getColumnIndexOrThrow(_stmt, "target_branch_address_street")
        val _columnIndexOfZipCode_1: Int = getColumnIndexOrThrow(_stmt, "target_branch_address_zip_code")
        val _columnIndexOfCity_2: Int = getColumnIndexOrThrow(_stmt, "target_hd_address_city")
        val _columnIndexOfCountryCode_2: Int = getColumnIndexOrThrow(_stmt, "target_hd_address_country_code")
        val _columnIndexOfStreet_2: Int = getColumnIndexOrThrow(_stmt, "target_hd_address_street")
        val _columnIndexOfZipCode_2: Int = getColumnIndexOrThrow(_stmt, "target_hd_address_zip_code")
        // An empty table yields an empty list, not null.
        val _result: MutableList<OrderEntity> = mutableListOf()
        // step() advances one row and returns false after the last, so the loop builds one
        // OrderEntity per row in query order.
        while (_stmt.step()) {
          val _item: OrderEntity
          val _tmpCreatedTime: Long
          _tmpCreatedTime = _stmt.getLong(_columnIndexOfCreatedTime)
          val _tmpClosedTime: Long?
          if (_stmt.isNull(_columnIndexOfClosedTime)) {
            _tmpClosedTime = null
          } else {
            _tmpClosedTime = _stmt.getLong(_columnIndexOfClosedTime)
          }
          val _tmpPaymentMethod: String
          // Read as non-null text, because the insert always binds a value for payment_method.
          _tmpPaymentMethod = _stmt.getText(_columnIndexOfPaymentMethod)
          val _tmpTotalPrice: Double?
          if (_stmt.isNull(_columnIndexOfTotalPrice)) {
            _tmpTotalPrice = null
          } else {
            _tmpTotalPrice = _stmt.getDouble(_columnIndexOfTotalPrice)
          }
          val _tmpConsignCountry: String
          _tmpConsignCountry = _stmt.getText(_columnIndexOfConsignCountry)
          val _tmpSizeClass: Int?
          if (_stmt.isNull(_columnIndexOfSizeClass)) {
            _tmpSizeClass = null
          } else {
            // The value is stored as a 64-bit integer and narrowed to Int. Values written by the
            // insert adapter came from an Int, so they fit.
            _tmpSizeClass = _stmt.getLong(_columnIndexOfSizeClass).toInt()
          }
          val _tmpTargetCountry: String
          _tmpTargetCountry = _stmt.getText(_columnIndexOfTargetCountry)
          val _tmpWeight: Int
          _tmpWeight = _stmt.getLong(_columnIndexOfWeight).toInt()
          val _tmpParams: OrderParamsEntity = OrderParamsEntity(_tmpConsignCountry,_tmpSizeClass,_tmpTargetCountry,_tmpWeight)
          // Recipient is null only when all seven of its columns, sender address included, are
          // NULL. Any non-NULL column leads to reading email, name and phone as non-null text.
          val _tmpRecipient: OrderRecipientEntity?
          if (
            _stmt.isNull(_columnIndexOfEmail) &&
              _stmt.isNull(_columnIndexOfName) &&
              _stmt.isNull(_columnIndexOfPhone) &&
              _stmt.isNull(_columnIndexOfCity) &&
              _stmt.isNull(_columnIndexOfCountryCode) &&
              _stmt.isNull(_columnIndexOfStreet) &&
              _stmt.isNull(_columnIndexOfZipCode)
          ) {
            _tmpRecipient = null
          } else {
            val _tmpEmail: String
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpPhone: String
            _tmpPhone = _stmt.getText(_columnIndexOfPhone)
            // The sender address is null only when its four columns are all NULL, matching how the
            // insert writes an absent address.
            val _tmpSenderAddress: OrderAddressEntity?
            if (
              _stmt.isNull(_columnIndexOfCity) &&
                _stmt.isNull(_columnIndexOfCountryCode) &&
                _stmt.isNull(_columnIndexOfStreet) &&
                _stmt.isNull(_columnIndexOfZipCode)
            ) {
              _tmpSenderAddress = null
            } else {
              val _tmpCity: String
              _tmpCity = _stmt.getText(_columnIndexOfCity)
              val _tmpCountryCode: String
              _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
              val _tmpStreet: String
              _tmpStreet = _stmt.getText(_columnIndexOfStreet)
              val _tmpZipCode: String
              _tmpZipCode = _stmt.getText(_columnIndexOfZipCode)
              _tmpSenderAddress = OrderAddressEntity(_tmpCity,_tmpCountryCode,_tmpStreet,_tmpZipCode)
            }
            _tmpRecipient = OrderRecipientEntity(_tmpEmail,_tmpName,_tmpPhone,_tmpSenderAddress)
          }
          // Services becomes null when its five columns are all NULL. Otherwise each field is read
          // separately and may still be null on its own.
          val _tmpServices: OrderServicesEntity?
          if (
            _stmt.isNull(_columnIndexOfAdultContent) &&
              _stmt.isNull(_columnIndexOfBankAccount) &&
              _stmt.isNull(_columnIndexOfCod) &&
              _stmt.isNull(_columnIndexOfInsurance) &&
              _stmt.isNull(_columnIndexOfPromoCode)
          ) {
            _tmpServices = null
          } else {
            val _tmpAdultContent: Boolean?
            val _tmp: Int?
            if (_stmt.isNull(_columnIndexOfAdultContent)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(_columnIndexOfAdultContent).toInt()
            }
            // Example: a stored 1 gives true, 0 gives false, and NULL gives null. Any other
            // non-zero number also gives true.
            _tmpAdultContent = _tmp?.let { it != 0 }
            val _tmpBankAccount: String?
            if (_stmt.isNull(_columnIndexOfBankAccount)) {
              _tmpBankAccount = null
            } else {
              _tmpBankAccount = _stmt.getText(_columnIndexOfBankAccount)
            }
            val _tmpCod: Double?
            if (_stmt.isNull(_columnIndexOfCod)) {
              _tmpCod = null
            } else {
              _tmpCod = _stmt.getDouble(_columnIndexOfCod)
            }
            val _tmpInsurance: Double?
            if (_stmt.isNull(_columnIndexOfInsurance)) {
              _tmpInsurance = null
            } else {
              _tmpInsurance = _stmt.getDouble(_columnIndexOfInsurance)
            }
            val _tmpPromoCode: String?
            if (_stmt.isNull(_columnIndexOfPromoCode)) {
              _tmpPromoCode = null
            } else {
              _tmpPromoCode = _stmt.getText(_columnIndexOfPromoCode)
            }
            _tmpServices = OrderServicesEntity(_tmpAdultContent,_tmpBankAccount,_tmpCod,_tmpInsurance,_tmpPromoCode)
          }
          // The target test spans all twelve target columns. A row holding only a home delivery
          // address therefore still yields a target, with a null pickup point.
          val _tmpTarget: OrderTargetEntity?
          if (
            _stmt.isNull(_columnIndexOfDeliveryType) &&
              _stmt.isNull(_columnIndexOfPickupPointType) &&
              _stmt.isNull(_columnIndexOfBranchId) &&
              _stmt.isNull(_columnIndexOfBranchName) &&
              _stmt.isNull(_columnIndexOfCity_1) &&
              _stmt.isNull(_columnIndexOfCountryCode_1) &&
              _stmt.isNull(_columnIndexOfStreet_1) &&
              _stmt.isNull(_columnIndexOfZipCode_1) &&
              _stmt.isNull(_columnIndexOfCity_2) &&
              _stmt.isNull(_columnIndexOfCountryCode_2) &&
              _stmt.isNull(_columnIndexOfStreet_2) &&
              _stmt.isNull(_columnIndexOfZipCode_2)
          ) {
            _tmpTarget = null
          } else {
            val _tmpDeliveryType: String
            // Read as non-null text. A present target always has column 21 set by the insert.
            _tmpDeliveryType = _stmt.getText(_columnIndexOfDeliveryType)
            val _tmpPickupPointType: String?
            if (_stmt.isNull(_columnIndexOfPickupPointType)) {
              _tmpPickupPointType = null
            } else {
              _tmpPickupPointType = _stmt.getText(_columnIndexOfPickupPointType)
            }
            // The pickup point is rebuilt only when one of its six columns is non-NULL. Its
            // address is then always built and is never null.
            val _tmpPickupPoint: OrderPickupPointEntity?
            if (
              _stmt.isNull(_columnIndexOfBranchId) &&
                _stmt.isNull(_columnIndexOfBranchName) &&
                _stmt.isNull(_columnIndexOfCity_1) &&
                _stmt.isNull(_columnIndexOfCountryCode_1) &&
                _stmt.isNull(_columnIndexOfStreet_1) &&
                _stmt.isNull(_columnIndexOfZipCode_1)
            ) {
              _tmpPickupPoint = null
            } else {
              val _tmpBranchId: String
              _tmpBranchId = _stmt.getText(_columnIndexOfBranchId)
              val _tmpBranchName: String
              _tmpBranchName = _stmt.getText(_columnIndexOfBranchName)
              val _tmpAddress: OrderAddressEntity
              val _tmpCity_1: String
              _tmpCity_1 = _stmt.getText(_columnIndexOfCity_1)
              val _tmpCountryCode_1: String
              _tmpCountryCode_1 = _stmt.getText(_columnIndexOfCountryCode_1)
              val _tmpStreet_1: String
              _tmpStreet_1 = _stmt.getText(_columnIndexOfStreet_1)
              val _tmpZipCode_1: String
              _tmpZipCode_1 = _stmt.getText(_columnIndexOfZipCode_1)
              _tmpAddress =
                  OrderAddressEntity(_tmpCity_1,_tmpCountryCode_1,_tmpStreet_1,_tmpZipCode_1)
              _tmpPickupPoint = OrderPickupPointEntity(_tmpBranchId,_tmpBranchName,_tmpAddress)
            }
            // The home delivery address is rebuilt from columns 29 to 32 independently of the
            // pickup point above.
            val _tmpHomeDeliveryAddress: OrderAddressEntity?
            if (
              _stmt.isNull(_columnIndexOfCity_2) &&
                _stmt.isNull(_columnIndexOfCountryCode_2) &&
                _stmt.isNull(_columnIndexOfStreet_2) &&
                _stmt.isNull(_columnIndexOfZipCode_2)
            ) {
              _tmpHomeDeliveryAddress = null
            } else {
              val _tmpCity_2: String
              _tmpCity_2 = _stmt.getText(_columnIndexOfCity_2)
              val _tmpCountryCode_2: String
              _tmpCountryCode_2 = _stmt.getText(_columnIndexOfCountryCode_2)
              val _tmpStreet_2: String
              _tmpStreet_2 = _stmt.getText(_columnIndexOfStreet_2)
              val _tmpZipCode_2: String
              _tmpZipCode_2 = _stmt.getText(_columnIndexOfZipCode_2)
              _tmpHomeDeliveryAddress =
                  OrderAddressEntity(_tmpCity_2,_tmpCountryCode_2,_tmpStreet_2,_tmpZipCode_2)
            }
            _tmpTarget =
                OrderTargetEntity(_tmpDeliveryType,_tmpPickupPointType,_tmpPickupPoint,_tmpHomeDeliveryAddress)
          }
          // Assembles the row from the pieces above. params is always present, while recipient,
          // services and target may each be null.
          _item =
              OrderEntity(_tmpCreatedTime,_tmpClosedTime,_tmpPaymentMethod,_tmpTotalPrice,_tmpParams,_tmpRecipient,_tmpServices,_tmpTarget)
          _result.add(_item)
        }
        // The list is the value of the try block, which the flow emits for this run.
        _result
      } finally {
        // Closes the statement after the list is built, so each run of the flow prepares its own
        // statement.
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row in one statement, on a writable connection inside a transaction. An active
   * getOrders flow re-runs its query after this write because it watches the orders table.
   */
  public override suspend fun deleteAllOrders(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM orders"
    // use closes the statement when the block exits. A single step executes the DELETE, which
    // returns no rows.
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Runs read-only and outside a transaction. Returns the row with the largest created_time, or
   * null when the table is empty.
   */
  public override suspend fun getLastOrder(): OrderEntity? = performSuspending(__db, true, false) { _connection ->
        val _sql: String = "SELECT * FROM orders ORDER BY created_time DESC LIMIT 1"
        // return@performSuspending hands back the value of use, which is either the mapped entity
        // or null.
        return@performSuspending _connection.prepare(_sql).use { _stmt ->
          val _columnIndexOfCreatedTime: Int = getColumnIndexOrThrow(_stmt, "created_time")
          val _columnIndexOfClosedTime: Int = getColumnIndexOrThrow(_stmt, "closed_time")
          val _columnIndexOfPaymentMethod: Int = getColumnIndexOrThrow(_stmt, "payment_method")
          val _columnIndexOfTotalPrice: Int = getColumnIndexOrThrow(_stmt, "totalPrice")
          val _columnIndexOfConsignCountry: Int = getColumnIndexOrThrow(_stmt, "params_consign_country")
          val _columnIndexOfSizeClass: Int = getColumnIndexOrThrow(_stmt, "params_size_class")
          val _columnIndexOfTargetCountry: Int = getColumnIndexOrThrow(_stmt,
              "params_target_country")
          val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "params_weight")
          val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "recipient_email")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "recipient_name")
          val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "recipient_phone")
          val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt,
              "recipient_sender_address_city")
          val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt,
              "recipient_sender_address_country_code")
          val _columnIndexOfStreet: Int = getColumnIndexOrThrow(_stmt,
              "recipient_sender_address_street")
          val _columnIndexOfZipCode: Int = getColumnIndexOrThrow(_stmt,
              "recipient_sender_address_zip_code")
          val _columnIndexOfAdultContent: Int = getColumnIndexOrThrow(_stmt,
              "services_adult_content")
          val _columnIndexOfBankAccount: Int = getColumnIndexOrThrow(_stmt,
              "services_bank_account")
          val _columnIndexOfCod: Int = getColumnIndexOrThrow(_stmt, "services_cod")
          val _columnIndexOfInsurance: Int = getColumnIndexOrThrow(_stmt, "services_insurance")
          val _columnIndexOfPromoCode: Int = getColumnIndexOrThrow(_stmt, "services_promo_code")
          val _columnIndexOfDeliveryType: Int = getColumnIndexOrThrow(_stmt,
              "target_delivery_type")
          val _columnIndexOfPickupPointType: Int = getColumnIndexOrThrow(_stmt,
              "target_pickup_point_type")
          val _columnIndexOfBranchId: Int = getColumnIndexOrThrow(_stmt, "target_branch_id")
          val _columnIndexOfBranchName: Int = getColumnIndexOrThrow(_stmt, "target_branch_name")
          val _columnIndexOfCity_1: Int = getColumnIndexOrThrow(_stmt,
              "target_branch_address_city")
          val _columnIndexOfCountryCode_1: Int = getColumnIndexOrThrow(_stmt,
              "target_branch_address_country_code")
          val _columnIndexOfStreet_1: Int = getColumnIndexOrThrow(_stmt,
              "target_branch_address_street")
          val _columnIndexOfZipCode_1: Int = getColumnIndexOrThrow(_stmt,
              "target_branch_address_zip_code")
          val _columnIndexOfCity_2: Int = getColumnIndexOrThrow(_stmt,
              "target_hd_address_city")
          val _columnIndexOfCountryCode_2: Int = getColumnIndexOrThrow(_stmt,
              "target_hd_address_country_code")
          val _columnIndexOfStreet_2: Int = getColumnIndexOrThrow(_stmt, "target_hd_address_street")
          val _columnIndexOfZipCode_2: Int = getColumnIndexOrThrow(_stmt,
              "target_hd_address_zip_code")
          // Because of LIMIT 1, at most one step is needed, and a false result from step means the
          // table has no rows.
          val _result: OrderEntity?
          if (_stmt.step()) {
            // Uses the same row mapping as getOrders, so both paths build equal entities from the
            // same row. A change to the mapping has to be made in both places.
            val _tmpCreatedTime: Long
            _tmpCreatedTime = _stmt.getLong(_columnIndexOfCreatedTime)
            val _tmpClosedTime: Long?
            if (_stmt.isNull(_columnIndexOfClosedTime)) {
              _tmpClosedTime = null
            } else {
              _tmpClosedTime = _stmt.getLong(_columnIndexOfClosedTime)
            }
            val _tmpPaymentMethod: String
            _tmpPaymentMethod = _stmt.getText(_columnIndexOfPaymentMethod)
            val _tmpTotalPrice: Double?
            if (_stmt.isNull(_columnIndexOfTotalPrice)) {
              _tmpTotalPrice = null
            } else {
              _tmpTotalPrice = _stmt.getDouble(_columnIndexOfTotalPrice)
            }
            val _tmpConsignCountry: String
            _tmpConsignCountry = _stmt.getText(_columnIndexOfConsignCountry)
            val _tmpSizeClass: Int?
            if (_stmt.isNull(_columnIndexOfSizeClass)) {
              _tmpSizeClass = null
            } else {
              _tmpSizeClass = _stmt.getLong(_columnIndexOfSizeClass).toInt()
            }
            val _tmpTargetCountry: String
            _tmpTargetCountry = _stmt.getText(_columnIndexOfTargetCountry)
            val _tmpWeight: Int
            _tmpWeight = _stmt.getLong(_columnIndexOfWeight).toInt()
            val _tmpParams: OrderParamsEntity = OrderParamsEntity(_tmpConsignCountry,_tmpSizeClass,_tmpTargetCountry,_tmpWeight)
            val _tmpRecipient: OrderRecipientEntity?
            if (
              _stmt.isNull(_columnIndexOfEmail) &&
                _stmt.isNull(_columnIndexOfName) &&
                _stmt.isNull(_columnIndexOfPhone) &&
                _stmt.isNull(_columnIndexOfCity) &&
                _stmt.isNull(_columnIndexOfCountryCode) &&
                _stmt.isNull(_columnIndexOfStreet) &&
                _stmt.isNull(_columnIndexOfZipCode)
            ) {
              _tmpRecipient = null
            } else {
              val _tmpEmail: String
              _tmpEmail = _stmt.getText(_columnIndexOfEmail)
              val _tmpName: String
              _tmpName = _stmt.getText(_columnIndexOfName)
              val _tmpPhone: String
              _tmpPhone = _stmt.getText(_columnIndexOfPhone)
              val _tmpSenderAddress: OrderAddressEntity?
              if (
                _stmt.isNull(_columnIndexOfCity) &&
                  _stmt.isNull(_columnIndexOfCountryCode) &&
                  _stmt.isNull(_columnIndexOfStreet) &&
                  _stmt.isNull(_columnIndexOfZipCode)
              ) {
                _tmpSenderAddress = null
              } else {
                val _tmpCity: String
                _tmpCity = _stmt.getText(_columnIndexOfCity)
                val _tmpCountryCode: String
                _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
                val _tmpStreet: String
                _tmpStreet = _stmt.getText(_columnIndexOfStreet)
                val _tmpZipCode: String
                _tmpZipCode = _stmt.getText(_columnIndexOfZipCode)
                _tmpSenderAddress =
                    OrderAddressEntity(_tmpCity,_tmpCountryCode,_tmpStreet,_tmpZipCode)
              }
              _tmpRecipient = OrderRecipientEntity(_tmpEmail,_tmpName,_tmpPhone,_tmpSenderAddress)
            }
            val _tmpServices: OrderServicesEntity?
            if (
              _stmt.isNull(_columnIndexOfAdultContent) &&
                _stmt.isNull(_columnIndexOfBankAccount) &&
                _stmt.isNull(_columnIndexOfCod) &&
                _stmt.isNull(_columnIndexOfInsurance) &&
                _stmt.isNull(_columnIndexOfPromoCode)
            ) {
              _tmpServices = null
            } else {
              val _tmpAdultContent: Boolean?
              val _tmp: Int?
              if (_stmt.isNull(_columnIndexOfAdultContent)) {
                _tmp = null
              } else {
                // Applies the same integer-to-Boolean rule as getOrders: non-zero is true, zero is
                // false, and NULL is null.
                _tmp = _stmt.getLong(_columnIndexOfAdultContent).toInt()
              }
              _tmpAdultContent = _tmp?.let { it != 0 }
              val _tmpBankAccount: String?
              if (_stmt.isNull(_columnIndexOfBankAccount)) {
                _tmpBankAccount = null
              } else {
                _tmpBankAccount = _stmt.getText(_columnIndexOfBankAccount)
              }
              val _tmpCod: Double?
              if (_stmt.isNull(_columnIndexOfCod)) {
                _tmpCod = null
              } else {
                _tmpCod = _stmt.getDouble(_columnIndexOfCod)
              }
              val _tmpInsurance: Double?
              if (_stmt.isNull(_columnIndexOfInsurance)) {
                _tmpInsurance = null
              } else {
                _tmpInsurance = _stmt.getDouble(_columnIndexOfInsurance)
              }
              val _tmpPromoCode: String?
              if (_stmt.isNull(_columnIndexOfPromoCode)) {
                _tmpPromoCode = null
              } else {
                _tmpPromoCode = _stmt.getText(_columnIndexOfPromoCode)
              }
              _tmpServices =
                  OrderServicesEntity(_tmpAdultContent,_tmpBankAccount,_tmpCod,_tmpInsurance,_tmpPromoCode)
            }
            // Uses the same twelve-column absence test as getOrders, so a row holding only a home
            // delivery address still yields a target.
            val _tmpTarget: OrderTargetEntity?
            if (
              _stmt.isNull(_columnIndexOfDeliveryType) &&
                _stmt.isNull(_columnIndexOfPickupPointType) &&
                _stmt.isNull(_columnIndexOfBranchId) &&
                _stmt.isNull(_columnIndexOfBranchName) &&
                _stmt.isNull(_columnIndexOfCity_1) &&
                _stmt.isNull(_columnIndexOfCountryCode_1) &&
                _stmt.isNull(_columnIndexOfStreet_1) &&
                _stmt.isNull(_columnIndexOfZipCode_1) &&
                _stmt.isNull(_columnIndexOfCity_2) &&
                _stmt.isNull(_columnIndexOfCountryCode_2) &&
                _stmt.isNull(_columnIndexOfStreet_2) &&
                _stmt.isNull(_columnIndexOfZipCode_2)
            ) {
              _tmpTarget = null
            } else {
              val _tmpDeliveryType: String
              _tmpDeliveryType = _stmt.getText(_columnIndexOfDeliveryType)
              val _tmpPickupPointType: String?
              if (_stmt.isNull(_columnIndexOfPickupPointType)) {
                _tmpPickupPointType = null
              } else {
                _tmpPickupPointType = _stmt.getText(_columnIndexOfPickupPointType)
              }
              val _tmpPickupPoint: OrderPickupPointEntity?
              if (
                _stmt.isNull(_columnIndexOfBranchId) &&
                  _stmt.isNull(_columnIndexOfBranchName) &&
                  _stmt.isNull(_columnIndexOfCity_1) &&
                  _stmt.isNull(_columnIndexOfCountryCode_1) &&
                  _stmt.isNull(_columnIndexOfStreet_1) &&
                  _stmt.isNull(_columnIndexOfZipCode_1)
              ) {
                _tmpPickupPoint = null
              } else {
                val _tmpBranchId: String
                _tmpBranchId = _stmt.getText(_columnIndexOfBranchId)
                val _tmpBranchName: String
                _tmpBranchName = _stmt.getText(_columnIndexOfBranchName)
                val _tmpAddress: OrderAddressEntity
                val _tmpCity_1: String
                _tmpCity_1 = _stmt.getText(_columnIndexOfCity_1)
                val _tmpCountryCode_1: String
                _tmpCountryCode_1 = _stmt.getText(_columnIndexOfCountryCode_1)
                val _tmpStreet_1: String
                _tmpStreet_1 = _stmt.getText(_columnIndexOfStreet_1)
                val _tmpZipCode_1: String
                _tmpZipCode_1 = _stmt.getText(_columnIndexOfZipCode_1)
                _tmpAddress =
                    OrderAddressEntity(_tmpCity_1,_tmpCountryCode_1,_tmpStreet_1,_tmpZipCode_1)
                _tmpPickupPoint = OrderPickupPointEntity(_tmpBranchId,_tmpBranchName,_tmpAddress)
              }
              val _tmpHomeDeliveryAddress: OrderAddressEntity?
              if (
                _stmt.isNull(_columnIndexOfCity_2) &&
                  _stmt.isNull(_columnIndexOfCountryCode_2) &&
                  _stmt.isNull(_columnIndexOfStreet_2) &&
                  _stmt.isNull(_columnIndexOfZipCode_2)
              ) {
                _tmpHomeDeliveryAddress = null
              } else {
                val _tmpCity_2: String
                _tmpCity_2 = _stmt.getText(_columnIndexOfCity_2)
                val _tmpCountryCode_2: String
                _tmpCountryCode_2 = _stmt.getText(_columnIndexOfCountryCode_2)
                val _tmpStreet_2: String
                _tmpStreet_2 = _stmt.getText(_columnIndexOfStreet_2)
                val _tmpZipCode_2: String
                _tmpZipCode_2 = _stmt.getText(_columnIndexOfZipCode_2)
                _tmpHomeDeliveryAddress =
                    OrderAddressEntity(_tmpCity_2,_tmpCountryCode_2,_tmpStreet_2,_tmpZipCode_2)
              }
              _tmpTarget =
                  OrderTargetEntity(_tmpDeliveryType,_tmpPickupPointType,_tmpPickupPoint,_tmpHomeDeliveryAddress)
            }
            // params is always present here too, while recipient, services and target are null
            // whenever all of their columns are NULL.
            _result =
                OrderEntity(_tmpCreatedTime,_tmpClosedTime,_tmpPaymentMethod,_tmpTotalPrice,_tmpParams,_tmpRecipient,_tmpServices,_tmpTarget)
          } else {
            // Reached only when the orders table is empty.
            _result = null
          }
          _result
        }
  }

  // Runs the interface's default implementation inside a database transaction.
  public override suspend fun insertNewOrder(entity: OrderEntity): Unit = performInTransactionSuspending(__db) {
    // The super@OrderDao_Impl qualifier reaches the interface's default body, so this override
    // does not call itself.
    super@OrderDao_Impl.insertNewOrder(entity)
  }

  /**
   * Reports that this DAO needs no type converters. The Boolean and Int fields are converted
   * inline in the bind and read code.
   */
  public companion object {
    public fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = kotlin.collections.emptyList()
  }
}
