/*
 * Stores MapBranchEntity objects in the map_branch SQLite table and reads them back. Writing
 * flattens each entity into 47 columns: nested address, coordinates, directions, flags, opening
 * hours and recommended post time become prefixed columns, booleans become 0 or 1, and lists or
 * the box type become text through the four converters. findById undoes this mapping column by
 * column. insertAll and deleteAll run as suspending write transactions, findById is a blocking
 * read, and observeAll re-reads the table after each change and rebuilds every row through
 * findById. Adding or renaming a column means changing the INSERT text, bind and findById
 * together, because each relies on the same names and order.
 */
package cz.fenvinia.app.map.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndex
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import cz.fenvinia.app.common.db.DayOpeningHoursTypeConverter
import cz.fenvinia.app.common.db.ExceptionDayEntityTypeConverter
import cz.fenvinia.app.common.db.PhotoListTypeConverter
import cz.fenvinia.app.map.model.db.AddressEntity
import cz.fenvinia.app.map.model.db.DayOpeningHoursEntity
import cz.fenvinia.app.map.model.db.DirectionsEntity
import cz.fenvinia.app.map.model.db.ExceptionDayEntity
import cz.fenvinia.app.map.model.db.FlagsEntity
import cz.fenvinia.app.map.model.db.LocationEntity
import cz.fenvinia.app.map.model.db.MapBranchEntity
import cz.fenvinia.app.map.model.db.OpeningHoursEntity
import cz.fenvinia.app.map.model.db.PhotosEntity
import cz.fenvinia.app.map.model.db.RecommendedPostTimeEntity
import cz.fenvinia.app.map.model.db.RegularOpeningHoursEntity
import cz.fenvinia.app.map.model.db.converter.BoxTypeConverter
import cz.fenvinia.app.map.model.enums.BoxTypeEnum
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Implements MapBranchEntityDao over the given RoomDatabase; the constructor parameter has the
 * same name as the private property and is copied into it in init.
 */
public class MapBranchEntityDao_Impl(
  __db: RoomDatabase,
) : MapBranchEntityDao {
  /**
   * The database that every method here opens its connections from; it is set once in init and
   * never replaced.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insertAll call; its createQuery text and its bind
   * indices must describe the same 47 columns in the same order.
   */
  private val __insertAdapterOfMapBranchEntity: EntityInsertAdapter<MapBranchEntity>

  /**
   * Turns boxType into the text stored in column 1 and turns that text back into a BoxTypeEnum in
   * findById, so both directions must agree on the encoding.
   */
  private val __boxTypeConverter: BoxTypeConverter = BoxTypeConverter()

  /**
   * Turns the photos list into the single text column photos and back again; findById fails if the
   * reverse conversion yields null.
   */
  private val __photoListTypeConverter: PhotoListTypeConverter = PhotoListTypeConverter()

  /**
   * Converts the exception-day list of the opening hours to and from the text column
   * map_branch_opening_hours_exceptionDays.
   */
  private val __exceptionDayEntityTypeConverter: ExceptionDayEntityTypeConverter =
      ExceptionDayEntityTypeConverter()

  /**
   * One instance is shared by all seven weekday columns, both when binding and when reading.
   */
  private val __dayOpeningHoursTypeConverter: DayOpeningHoursTypeConverter =
      DayOpeningHoursTypeConverter()

  /**
   * The converter properties are declared above this block, so they already hold their instances
   * when it runs; the adapter only reads them later, when bind is called.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfMapBranchEntity = object : EntityInsertAdapter<MapBranchEntity>() {
      // INSERT OR REPLACE makes a row that clashes with a stored row's key or unique constraint
      // replace it rather than fail. The 47 column names define the 1-based placeholder indices:
      // boxType is 1, canBeSelected is 9, the flags span 20 to 37 and the post time is 46 and 47.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `map_branch` (`boxType`,`externalBranchId`,`externalId`,`maxWeight`,`name`,`openSince`,`photos`,`exchangePointId`,`canBeSelected`,`map_branch_address_city`,`map_branch_address_country`,`map_branch_address_name`,`map_branch_address_street`,`map_branch_address_zip`,`map_branch_coordinates_latitude`,`map_branch_coordinates_longitude`,`map_branch_directions_car`,`map_branch_directions_publicTransport`,`map_branch_directions_walk`,`map_branch_flags_closes`,`map_branch_flags_isAlmostFull`,`map_branch_flags_isBox`,`map_branch_flags_isClaimAssistant`,`map_branch_flags_isClosing`,`map_branch_flags_isCreditCardPayment`,`map_branch_flags_isDepot`,`map_branch_flags_isFull`,`map_branch_flags_isInternal`,`map_branch_flags_isNew`,`map_branch_flags_isOnHolidayPickUpOrder`,`map_branch_flags_isOnHolidayPickUp`,`map_branch_flags_isOnHolidayDropOff`,`map_branch_flags_isOpened`,`map_branch_flags_isPacketConsignment`,`map_branch_flags_isRecommended`,`map_branch_flags_isToBeClosed`,`map_branch_flags_isWheelChairAccessible`,`map_branch_opening_hours_exceptionDays`,`map_branch_opening_hours_map_branch_opening_hours_regular_friday`,`map_branch_opening_hours_map_branch_opening_hours_regular_monday`,`map_branch_opening_hours_map_branch_opening_hours_regular_saturday`,`map_branch_opening_hours_map_branch_opening_hours_regular_sunday`,`map_branch_opening_hours_map_branch_opening_hours_regular_thursday`,`map_branch_opening_hours_map_branch_opening_hours_regular_tuesday`,`map_branch_opening_hours_map_branch_opening_hours_regular_wednesday`,`map_branch_recommended_post_time_from`,`map_branch_recommended_post_time_to`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills all 47 placeholders for one entity, where index n is the nth column named in
      // createQuery. Only two parts can be null: flags.closes and recommendedPostTime. Every other
      // value is bound directly or after conversion.
      protected override fun bind(statement: SQLiteStatement, entity: MapBranchEntity) {
        // The enum is stored as text, not as an ordinal, so findById needs stringToBoxType to read
        // it back.
        val _tmp: String = __boxTypeConverter.boxTypeToString(entity.boxType)
        statement.bindText(1, _tmp)
        statement.bindText(2, entity.externalBranchId)
        statement.bindText(3, entity.externalId)
        // SQLite integers are bound as Long, so the Int is widened here and narrowed again with
        // toInt in findById.
        statement.bindLong(4, entity.maxWeight.toLong())
        statement.bindText(5, entity.name)
        statement.bindText(6, entity.openSince)
        // The whole photo list becomes one text value, so a row never holds more than one photos
        // column, however many photos there are.
        val _tmp_1: String = __photoListTypeConverter.photosEntityListToString(entity.photos)
        statement.bindText(7, _tmp_1)
        statement.bindText(8, entity.exchangePointId)
        // Booleans are stored as integers: true binds 1 and false binds 0. findById treats any
        // nonzero value as true, so 1 reads back as true and 0 as false.
        val _tmp_2: Int = if (entity.canBeSelected) 1 else 0
        statement.bindLong(9, _tmp_2.toLong())
        // The address occupies columns 10 to 14 in the order city, country, name, street, zip.
        // This is the same order findById passes to the AddressEntity constructor.
        val _tmp_3: AddressEntity = entity.address
        statement.bindText(10, _tmp_3.city)
        statement.bindText(11, _tmp_3.country)
        statement.bindText(12, _tmp_3.name)
        statement.bindText(13, _tmp_3.street)
        statement.bindText(14, _tmp_3.zip)
        // Latitude and longitude are bound as doubles in columns 15 and 16 and read back with
        // getDouble.
        val _tmp_4: LocationEntity = entity.coordinates
        statement.bindDouble(15, _tmp_4.latitude)
        statement.bindDouble(16, _tmp_4.longitude)
        val _tmp_5: DirectionsEntity = entity.directions
        statement.bindText(17, _tmp_5.car)
        statement.bindText(18, _tmp_5.publicTransport)
        statement.bindText(19, _tmp_5.walk)
        // closes is the only nullable field of the flags. The remaining 17 booleans go to columns
        // 21 to 37 in the order their names appear in createQuery.
        val _tmp_6: FlagsEntity = entity.flags
        val _tmp_7: String? = _tmp_6.closes
        // A null closes is written as SQL NULL, which is exactly the case findById's isNull check
        // turns back into null.
        if (_tmp_7 == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmp_7)
        }
        val _tmp_8: Int = if (_tmp_6.isAlmostFull) 1 else 0
        statement.bindLong(21, _tmp_8.toLong())
        val _tmp_9: Int = if (_tmp_6.isBox) 1 else 0
        statement.bindLong(22, _tmp_9.toLong())
        val _tmp_10: Int = if (_tmp_6.isClaimAssistant) 1 else 0
        statement.bindLong(23, _tmp_10.toLong())
        val _tmp_11: Int = if (_tmp_6.isClosing) 1 else 0
        statement.bindLong(24, _tmp_11.toLong())
        val _tmp_12: Int = if (_tmp_6.isCreditCardPayment) 1 else 0
        statement.bindLong(25, _tmp_12.toLong())
        val _tmp_13: Int = if (_tmp_6.isDepot) 1 else 0
        statement.bindLong(26, _tmp_13.toLong())
        val _tmp_14: Int = if (_tmp_6.isFull) 1 else 0
        statement.bindLong(27, _tmp_14.toLong())
        val _tmp_15: Int = if (_tmp_6.isInternal) 1 else 0
        statement.bindLong(28, _tmp_15.toLong())
        val _tmp_16: Int = if (_tmp_6.isNew) 1 else 0
        statement.bindLong(29, _tmp_16.toLong())
        val _tmp_17: Int = if (_tmp_6.isOnHolidayPickUpOrder) 1 else 0
        statement.bindLong(30, _tmp_17.toLong())
        val _tmp_18: Int = if (_tmp_6.isOnHolidayPickUp) 1 else 0
        statement.bindLong(31, _tmp_18.toLong())
        val _tmp_19: Int = if (_tmp_6.isOnHolidayDropOff) 1 else 0
        statement.bindLong(32, _tmp_19.toLong())
        val _tmp_20: Int = if (_tmp_6.isOpened) 1 else 0
        statement.bindLong(33, _tmp_20.toLong())
        val _tmp_21: Int = if (_tmp_6.isPacketConsignment) 1 else 0
        statement.bindLong(34, _tmp_21.toLong())
        val _tmp_22: Int = if (_tmp_6.isRecommended) 1 else 0
        statement.bindLong(35, _tmp_22.toLong())
        val _tmp_23: Int = if (_tmp_6.isToBeClosed) 1 else 0
        statement.bindLong(36, _tmp_23.toLong())
        val _tmp_24: Int = if (_tmp_6.isWheelChairAccessible) 1 else 0
        statement.bindLong(37, _tmp_24.toLong())
        // Column 38 holds the exception days. Columns 39 to 45 hold the weekday lists in
        // alphabetical order (friday, monday, saturday, sunday, thursday, tuesday, wednesday), not
        // calendar order, and findById reads them in that same order.
        val _tmp_25: OpeningHoursEntity = entity.openingHours
        val _tmp_26: String = __exceptionDayEntityTypeConverter.exceptionDayEntityListToString(_tmp_25.exceptionDays)
        statement.bindText(38, _tmp_26)
        val _tmp_27: RegularOpeningHoursEntity = _tmp_25.regular
        val _tmp_28: String = __dayOpeningHoursTypeConverter.dayOpeningHoursEntityListToString(_tmp_27.friday)
        statement.bindText(39, _tmp_28)
        val _tmp_29: String = __dayOpeningHoursTypeConverter.dayOpeningHoursEntityListToString(_tmp_27.monday)
        statement.bindText(40, _tmp_29)
        val _tmp_30: String = __dayOpeningHoursTypeConverter.dayOpeningHoursEntityListToString(_tmp_27.saturday)
        statement.bindText(41, _tmp_30)
        val _tmp_31: String = __dayOpeningHoursTypeConverter.dayOpeningHoursEntityListToString(_tmp_27.sunday)
        statement.bindText(42, _tmp_31)
        val _tmp_32: String = __dayOpeningHoursTypeConverter.dayOpeningHoursEntityListToString(_tmp_27.thursday)
        statement.bindText(43, _tmp_32)
        val _tmp_33: String = __dayOpeningHoursTypeConverter.dayOpeningHoursEntityListToString(_tmp_27.tuesday)
        statement.bindText(44, _tmp_33)
        val _tmp_34: String = __dayOpeningHoursTypeConverter.dayOpeningHoursEntityListToString(_tmp_27.wednesday)
        statement.bindText(45, _tmp_34)
        // A missing post time writes NULL to both columns 46 and 47. findById maps a row back to
        // null only when both columns are NULL.
        val _tmp_35: RecommendedPostTimeEntity? = entity.recommendedPostTime
        if (_tmp_35 != null) {
          statement.bindText(46, _tmp_35.from)
          statement.bindText(47, _tmp_35.to)
        } else {
          statement.bindNull(46)
          statement.bindNull(47)
        }
      }
    }
  }

  /**
   * Inserts the whole array inside one write transaction, so the rows are committed together. Each
   * element passes through bind, and rows that clash with stored ones replace them.
   */
  public override suspend fun insertAll(mapBranchEntity: Array<MapBranchEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMapBranchEntity.insert(_connection, mapBranchEntity)
  }

  /**
   * Removes every row of map_branch, since there is no WHERE clause. Because the table changes, a
   * running observeAll flow queries again and emits the now empty list.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM map_branch"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks a row up by externalId, not by externalBranchId. It returns null when no row matches,
   * and only the first row if several match.
   */
  public override fun findById(id: String): MapBranchEntity? {
    val _sql: String = "SELECT * FROM map_branch WHERE externalId = ?"
    // Runs as a read outside a transaction and blocks the calling thread until the row is read.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The query has one placeholder, so the id is always bound at index 1.
        _stmt.bindText(_argIndex, id)
        // Each index is resolved by column name, so reading does not depend on the order in which
        // SELECT * returns the columns.
        val _columnIndexOfBoxType: Int = getColumnIndex(_stmt, "boxType")
        val _columnIndexOfExternalBranchId: Int = getColumnIndex(_stmt, "externalBranchId")
        val _columnIndexOfExternalId: Int = getColumnIndex(_stmt, "externalId")
        val _columnIndexOfMaxWeight: Int = getColumnIndex(_stmt, "maxWeight")
        val _columnIndexOfName: Int = getColumnIndex(_stmt, "name")
        val _columnIndexOfOpenSince: Int = getColumnIndex(_stmt, "openSince")
        val _columnIndexOfPhotos: Int = getColumnIndex(_stmt, "photos")
        val _columnIndexOfExchangePointId: Int = getColumnIndex(_stmt, "exchangePointId")
        val _columnIndexOfCanBeSelected: Int = getColumnIndex(_stmt, "canBeSelected")
        val _columnIndexOfMapBranchAddressCity: Int = getColumnIndex(_stmt, "map_branch_address_city")
        val _columnIndexOfMapBranchAddressCountry: Int = getColumnIndex(_stmt, "map_branch_address_country")
        val _columnIndexOfMapBranchAddressName: Int = getColumnIndex(_stmt, "map_branch_address_name")
        val _columnIndexOfMapBranchAddressStreet: Int = getColumnIndex(_stmt, "map_branch_address_street")
        val _columnIndexOfMapBranchAddressZip: Int = getColumnIndex(_stmt, "map_branch_address_zip")
        val _columnIndexOfMapBranchCoordinatesLatitude: Int = getColumnIndex(_stmt, "map_branch_coordinates_latitude")
        val _columnIndexOfMapBranchCoordinatesLongitude: Int = getColumnIndex(_stmt, "map_branch_coordinates_longitude")
        // These index variables use short names, but they look up the full prefixed column names
        // that createQuery writes.
        val _columnIndexOfCar: Int = getColumnIndex(_stmt, "map_branch_directions_car")
        val _columnIndexOfPublicTransport: Int = getColumnIndex(_stmt, "map_branch_directions_publicTransport")
        val _columnIndexOfWalk: Int = getColumnIndex(_stmt, "map_branch_directions_walk")
        val _columnIndexOfCloses: Int = getColumnIndex(_stmt, "map_branch_flags_closes")
        val _columnIndexOfIsAlmostFull: Int = getColumnIndex(_stmt, "map_branch_flags_isAlmostFull")
        val _columnIndexOfIsBox: Int = getColumnIndex(_stmt, "map_branch_flags_isBox")
        val _columnIndexOfIsClaimAssistant: Int = getColumnIndex(_stmt, "map_branch_flags_isClaimAssistant")
        val _columnIndexOfIsClosing: Int = getColumnIndex(_stmt, "map_branch_flags_isClosing")
        val _columnIndexOfIsCreditCardPayment: Int = getColumnIndex(_stmt, "map_branch_flags_isCreditCardPayment")
        val _columnIndexOfIsDepot: Int = getColumnIndex(_stmt, "map_branch_flags_isDepot")
        val _columnIndexOfIsFull: Int = getColumnIndex(_stmt, "map_branch_flags_isFull")
        val _columnIndexOfIsInternal: Int = getColumnIndex(_stmt, "map_branch_flags_isInternal")
        val _columnIndexOfIsNew: Int = getColumnIndex(_stmt, "map_branch_flags_isNew")
        val _columnIndexOfIsOnHolidayPickUpOrder: Int = getColumnIndex(_stmt, "map_branch_flags_isOnHolidayPickUpOrder")
        val _columnIndexOfIsOnHolidayPickUp: Int = getColumnIndex(_stmt, "map_branch_flags_isOnHolidayPickUp")
        val _columnIndexOfIsOnHolidayDropOff: Int = getColumnIndex(_stmt, "map_branch_flags_isOnHolidayDropOff")
        val _columnIndexOfIsOpened: Int = getColumnIndex(_stmt, "map_branch_flags_isOpened")
        val _columnIndexOfIsPacketConsignment: Int = getColumnIndex(_stmt, "map_branch_flags_isPacketConsignment")
        val _columnIndexOfIsRecommended: Int = getColumnIndex(_stmt, "map_branch_flags_isRecommended")
        val _columnIndexOfIsToBeClosed: Int = getColumnIndex(_stmt, "map_branch_flags_isToBeClosed")
        val _columnIndexOfIsWheelChairAccessible: Int = getColumnIndex(_stmt, "map_branch_flags_isWheelChairAccessible")
        val _columnIndexOfExceptionDays: Int = getColumnIndex(_stmt, "map_branch_opening_hours_exceptionDays")
        val _columnIndexOfFriday: Int = getColumnIndex(_stmt,
            "map_branch_opening_hours_map_branch_opening_hours_regular_friday")
        val _columnIndexOfMonday: Int = getColumnIndex(_stmt,
            "map_branch_opening_hours_map_branch_opening_hours_regular_monday")
        val _columnIndexOfSaturday: Int = getColumnIndex(_stmt,
            "map_branch_opening_hours_map_branch_opening_hours_regular_saturday")
        val _columnIndexOfSunday: Int = getColumnIndex(_stmt,
            "map_branch_opening_hours_map_branch_opening_hours_regular_sunday")
        val _columnIndexOfThursday: Int = getColumnIndex(_stmt,
            "map_branch_opening_hours_map_branch_opening_hours_regular_thursday")
        val _columnIndexOfTuesday: Int = getColumnIndex(_stmt,
            "map_branch_opening_hours_map_branch_opening_hours_regular_tuesday")
        val _columnIndexOfWednesday: Int = getColumnIndex(_stmt,
            "map_branch_opening_hours_map_branch_opening_hours_regular_wednesday")
        val _columnIndexOfFrom: Int = getColumnIndex(_stmt, "map_branch_recommended_post_time_from")
        val _columnIndexOfTo: Int = getColumnIndex(_stmt, "map_branch_recommended_post_time_to")
        val _result: MapBranchEntity?
        if (_stmt.step()) {
          val _tmp: BoxTypeEnum
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfBoxType)
          // Reverses the boxTypeToString call made in bind.
          _tmp = __boxTypeConverter.stringToBoxType(_tmp_1)
          val _tmpExternalBranchId: String
          _tmpExternalBranchId = _stmt.getText(_columnIndexOfExternalBranchId)
          val _tmpExternalId: String
          _tmpExternalId = _stmt.getText(_columnIndexOfExternalId)
          val _tmpMaxWeight: Int
          // Narrows the stored Long back to the Int that bind widened. For example, a maxWeight of
          // 30 is stored as 30L and read as 30.
          _tmpMaxWeight = _stmt.getLong(_columnIndexOfMaxWeight).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpOpenSince: String
          _tmpOpenSince = _stmt.getText(_columnIndexOfOpenSince)
          val _tmpPhotos: List<PhotosEntity>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfPhotos)
          // If the converter gives null for the stored text, error throws an
          // IllegalStateException, and the whole lookup fails instead of returning a partly built
          // entity.
          _tmpPhotos = __photoListTypeConverter.stringToPhotosEntityList(_tmp_2)
              ?: error("Expected NON-NULL 'kotlin.collections.List<cz.fenvinia.app.map.model.db.PhotosEntity>', but it was NULL.")
          val _tmpExchangePointId: String
          _tmpExchangePointId = _stmt.getText(_columnIndexOfExchangePointId)
          val _tmpCanBeSelected: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfCanBeSelected).toInt()
          // Any nonzero integer counts as true here, matching the 1 or 0 written by bind.
          _tmpCanBeSelected = _tmp_3 != 0
          val _tmpCity: String
          _tmpCity = _stmt.getText(_columnIndexOfMapBranchAddressCity)
          val _tmpCountry: String
          _tmpCountry = _stmt.getText(_columnIndexOfMapBranchAddressCountry)
          val _tmpName_1: String
          _tmpName_1 = _stmt.getText(_columnIndexOfMapBranchAddressName)
          val _tmpStreet: String
          _tmpStreet = _stmt.getText(_columnIndexOfMapBranchAddressStreet)
          val _tmpZip: String
          _tmpZip = _stmt.getText(_columnIndexOfMapBranchAddressZip)
          // The arguments are positional, so their order must follow the AddressEntity
          // constructor: city, country, name, street, zip.
          val _tmpAddress: AddressEntity = AddressEntity(_tmpCity,_tmpCountry,_tmpName_1,_tmpStreet,_tmpZip)
          val _tmpCoordinates: LocationEntity
          val _tmpLatitude: Double
          _tmpLatitude = _stmt.getDouble(_columnIndexOfMapBranchCoordinatesLatitude)
          val _tmpLongitude: Double
          _tmpLongitude = _stmt.getDouble(_columnIndexOfMapBranchCoordinatesLongitude)
          _tmpCoordinates = LocationEntity(_tmpLatitude,_tmpLongitude)
          val _tmpDirections: DirectionsEntity
          val _tmpCar: String
          _tmpCar = _stmt.getText(_columnIndexOfCar)
          val _tmpPublicTransport: String
          _tmpPublicTransport = _stmt.getText(_columnIndexOfPublicTransport)
          val _tmpWalk: String
          _tmpWalk = _stmt.getText(_columnIndexOfWalk)
          _tmpDirections = DirectionsEntity(_tmpCar,_tmpPublicTransport,_tmpWalk)
          val _tmpFlags: FlagsEntity
          val _tmpCloses: String?
          if (_stmt.isNull(_columnIndexOfCloses)) {
            _tmpCloses = null
          } else {
            _tmpCloses = _stmt.getText(_columnIndexOfCloses)
          }
          val _tmpIsAlmostFull: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsAlmostFull).toInt()
          _tmpIsAlmostFull = _tmp_4 != 0
          val _tmpIsBox: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsBox).toInt()
          _tmpIsBox = _tmp_5 != 0
          val _tmpIsClaimAssistant: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsClaimAssistant).toInt()
          _tmpIsClaimAssistant = _tmp_6 != 0
          val _tmpIsClosing: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsClosing).toInt()
          _tmpIsClosing = _tmp_7 != 0
          val _tmpIsCreditCardPayment: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfIsCreditCardPayment).toInt()
          _tmpIsCreditCardPayment = _tmp_8 != 0
          val _tmpIsDepot: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfIsDepot).toInt()
          _tmpIsDepot = _tmp_9 != 0
          val _tmpIsFull: Boolean
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfIsFull).toInt()
          _tmpIsFull = _tmp_10 != 0
          val _tmpIsInternal: Boolean
          val _tmp_11: Int
          _tmp_11 = _stmt.getLong(_columnIndexOfIsInternal).toInt()
          _tmpIsInternal = _tmp_11 != 0
          val _tmpIsNew: Boolean
          val _tmp_12: Int
          _tmp_12 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          _tmpIsNew = _tmp_12 != 0
          val _tmpIsOnHolidayPickUpOrder: Boolean
          val _tmp_13: Int
          _tmp_13 = _stmt.getLong(_columnIndexOfIsOnHolidayPickUpOrder).toInt()
          _tmpIsOnHolidayPickUpOrder = _tmp_13 != 0
          val _tmpIsOnHolidayPickUp: Boolean
          val _tmp_14: Int
          _tmp_14 = _stmt.getLong(_columnIndexOfIsOnHolidayPickUp).toInt()
          _tmpIsOnHolidayPickUp = _tmp_14 != 0
          val _tmpIsOnHolidayDropOff: Boolean
          val _tmp_15: Int
          _tmp_15 = _stmt.getLong(_columnIndexOfIsOnHolidayDropOff).toInt()
          _tmpIsOnHolidayDropOff = _tmp_15 != 0
          val _tmpIsOpened: Boolean
          val _tmp_16: Int
          _tmp_16 = _stmt.getLong(_columnIndexOfIsOpened).toInt()
          _tmpIsOpened = _tmp_16 != 0
          val _tmpIsPacketConsignment: Boolean
          val _tmp_17: Int
          _tmp_17 = _stmt.getLong(_columnIndexOfIsPacketConsignment).toInt()
          _tmpIsPacketConsignment = _tmp_17 != 0
          val _tmpIsRecommended: Boolean
          val _tmp_18: Int
          _tmp_18 = _stmt.getLong(_columnIndexOfIsRecommended).toInt()
          _tmpIsRecommended = _tmp_18 != 0
          val _tmpIsToBeClosed: Boolean
          val _tmp_19: Int
          _tmp_19 = _stmt.getLong(_columnIndexOfIsToBeClosed).toInt()
          _tmpIsToBeClosed = _tmp_19 != 0
          val _tmpIsWheelChairAccessible: Boolean
          val _tmp_20: Int
          _tmp_20 = _stmt.getLong(_columnIndexOfIsWheelChairAccessible).toInt()
          _tmpIsWheelChairAccessible = _tmp_20 != 0
          // FlagsEntity is built positionally, with closes first and then the 17 booleans in
          // column order. A reordered FlagsEntity constructor must be mirrored here.
          _tmpFlags =
              FlagsEntity(_tmpCloses,_tmpIsAlmostFull,_tmpIsBox,_tmpIsClaimAssistant,_tmpIsClosing,_tmpIsCreditCardPayment,_tmpIsDepot,_tmpIsFull,_tmpIsInternal,_tmpIsNew,_tmpIsOnHolidayPickUpOrder,_tmpIsOnHolidayPickUp,_tmpIsOnHolidayDropOff,_tmpIsOpened,_tmpIsPacketConsignment,_tmpIsRecommended,_tmpIsToBeClosed,_tmpIsWheelChairAccessible)
          val _tmpOpeningHours: OpeningHoursEntity
          val _tmpExceptionDays: List<ExceptionDayEntity>
          val _tmp_21: String
          _tmp_21 = _stmt.getText(_columnIndexOfExceptionDays)
          // The same null check applies as for photos: a null list from the converter aborts the
          // read with an exception.
          _tmpExceptionDays =
              __exceptionDayEntityTypeConverter.stringToExceptionDayEntityList(_tmp_21)
                  ?: error("Expected NON-NULL 'kotlin.collections.List<cz.fenvinia.app.map.model.db.ExceptionDayEntity>', but it was NULL.")
          val _tmpRegular: RegularOpeningHoursEntity
          val _tmpFriday: List<DayOpeningHoursEntity>
          val _tmp_22: String
          _tmp_22 = _stmt.getText(_columnIndexOfFriday)
          // Each weekday is decoded on its own. The first weekday whose converter returns null
          // stops findById with an exception before the entity is built.
          _tmpFriday =
              __dayOpeningHoursTypeConverter.stringToDayOpeningHoursEntityList(_tmp_22)
                  ?: error("Expected NON-NULL 'kotlin.collections.List<cz.fenvinia.app.map.model.db.DayOpeningHoursEntity>', but it was NULL.")
          val _tmpMonday: List<DayOpeningHoursEntity>
          val _tmp_23: String
          _tmp_23 = _stmt.getText(_columnIndexOfMonday)
          _tmpMonday =
              __dayOpeningHoursTypeConverter.stringToDayOpeningHoursEntityList(_tmp_23)
                  ?: error("Expected NON-NULL 'kotlin.collections.List<cz.fenvinia.app.map.model.db.DayOpeningHoursEntity>', but it was NULL.")
          val _tmpSaturday: List<DayOpeningHoursEntity>
          val _tmp_24: String
          _tmp_24 = _stmt.getText(_columnIndexOfSaturday)
          _tmpSaturday =
              __dayOpeningHoursTypeConverter.stringToDayOpeningHoursEntityList(_tmp_24)
                  ?: error("Expected NON-NULL 'kotlin.collections.List<cz.fenvinia.app.map.model.db.DayOpeningHoursEntity>', but it was NULL.")
          val _tmpSunday: List<DayOpeningHoursEntity>
          val _tmp_25: String
          _tmp_25 = _stmt.getText(_columnIndexOfSunday)
          _tmpSunday =
              __dayOpeningHoursTypeConverter.stringToDayOpeningHoursEntityList(_tmp_25)
                  ?: error("Expected NON-NULL 'kotlin.collections.List<cz.fenvinia.app.map.model.db.DayOpeningHoursEntity>', but it was NULL.")
          val _tmpThursday: List<DayOpeningHoursEntity>
          val _tmp_26: String
          _tmp_26 = _stmt.getText(_columnIndexOfThursday)
          _tmpThursday =
              __dayOpeningHoursTypeConverter.stringToDayOpeningHoursEntityList(_tmp_26)
                  ?: error("Expected NON-NULL 'kotlin.collections.List<cz.fenvinia.app.map.model.db.DayOpeningHoursEntity>', but it was NULL.")
          val _tmpTuesday: List<DayOpeningHoursEntity>
          val _tmp_27: String
          _tmp_27 = _stmt.getText(_columnIndexOfTuesday)
          _tmpTuesday =
              __dayOpeningHoursTypeConverter.stringToDayOpeningHoursEntityList(_tmp_27)
                  ?: error("Expected NON-NULL 'kotlin.collections.List<cz.fenvinia.app.map.model.db.DayOpeningHoursEntity>', but it was NULL.")
          val _tmpWednesday: List<DayOpeningHoursEntity>
          val _tmp_28: String
          _tmp_28 = _stmt.getText(_columnIndexOfWednesday)
          _tmpWednesday =
              __dayOpeningHoursTypeConverter.stringToDayOpeningHoursEntityList(_tmp_28)
                  ?: error("Expected NON-NULL 'kotlin.collections.List<cz.fenvinia.app.map.model.db.DayOpeningHoursEntity>', but it was NULL.")
          // The lists are passed in alphabetical weekday order, friday through wednesday, which
          // must match the RegularOpeningHoursEntity constructor's parameter order.
          _tmpRegular =
              RegularOpeningHoursEntity(_tmpFriday,_tmpMonday,_tmpSaturday,_tmpSunday,_tmpThursday,_tmpTuesday,_tmpWednesday)
          _tmpOpeningHours = OpeningHoursEntity(_tmpExceptionDays,_tmpRegular)
          val _tmpRecommendedPostTime: RecommendedPostTimeEntity?
          // The embedded post time is absent only when both of its columns are NULL
          if (_stmt.isNull(_columnIndexOfFrom) && _stmt.isNull(_columnIndexOfTo)) {
            _tmpRecommendedPostTime = null
          } else {
            val _tmpFrom: String
            _tmpFrom = _stmt.getText(_columnIndexOfFrom)
            val _tmpTo: String
            _tmpTo = _stmt.getText(_columnIndexOfTo)
            _tmpRecommendedPostTime = RecommendedPostTimeEntity(_tmpFrom,_tmpTo)
          }
          // The constructor order here (address, boxType, coordinates, directions, and so on,
          // ending with exchangePointId and canBeSelected) differs from the column order. Only
          // these positional arguments tie each read value to its entity field.
          _result = MapBranchEntity(_tmpAddress,_tmp,_tmpCoordinates,_tmpDirections,_tmpExternalBranchId,_tmpExternalId,_tmpFlags,_tmpMaxWeight,_tmpName,_tmpOpenSince,_tmpOpeningHours,_tmpPhotos,_tmpRecommendedPostTime,_tmpExchangePointId,_tmpCanBeSelected)
        } else {
          // No row matched the id, so the caller gets null rather than an exception.
          _result = null
        }
        _result
      } finally {
        // The statement is closed whether or not a row was found or a converter threw.
        _stmt.close()
      }
    }
  }

  /**
   * The table's rows, again after each change to map_branch: the ids, each row then read as findById reads it.
   */
  public override fun observeAll(): Flow<List<MapBranchEntity>> =
    createFlow(__db, false, arrayOf("map_branch")) { _connection ->
      _connection.prepare("SELECT externalId FROM map_branch").use { _stmt ->
        val _ids: MutableList<String> = mutableListOf()
        // The query has no ORDER BY, so the ids, and therefore the emitted list, come in whatever
        // order SQLite returns them.
        while (_stmt.step()) {
          // Index 0 is externalId, the only column selected, which is also the key findById
          // searches by.
          _ids.add(_stmt.getText(0))
        }
        // The block returns only the ids. The following map step turns each id into an entity with
        // findById, and mapNotNull drops any id whose row no longer matches by the time it is
        // looked up.
        _ids
      }
    }.map { _ids -> _ids.mapNotNull { findById(it) } }

  public companion object {
    /**
     * Returns an empty list; the converters this class needs are created directly as its own
     * properties.
     */
    public fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()
  }
}
