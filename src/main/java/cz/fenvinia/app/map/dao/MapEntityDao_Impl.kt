/*
 * Maps MapPinEntity objects to and from rows of the map_pins table. Every Boolean field becomes a
 * 0 or 1 integer, the BoxType groupType becomes its constant name, and the three LocationEntity
 * corners become six prefixed latitude and longitude columns. Writes go through performSuspending
 * in a transaction, and insertAll passes its entities to one shared insert adapter that binds all
 * 23 columns. observeAll and getByData repeat the same row-reading steps, one inside createFlow
 * and one inside performSuspending, so a change to the table's columns has to be made in the
 * adapter and in both readers.
 */
package cz.fenvinia.app.map.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import cz.fenvinia.app.map.model.api.wps.BoxType
import cz.fenvinia.app.map.model.db.LocationEntity
import cz.fenvinia.app.map.model.db.MapPinEntity

import kotlinx.coroutines.flow.Flow

/**
 * Each method prepares its statement on the connection it is given and closes it in a finally
 * block, so no statement outlives the call even when reading or binding fails.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class MapEntityDao_Impl(private val __db: RoomDatabase) : MapEntityDao {
  /**
   * Created once with the DAO and shared by every insertAll call; the INSERT OR REPLACE means a
   * row whose key clashes with a stored one is removed and the new row takes its place.
   */
  private val __insertAdapterOfMapPinEntity: EntityInsertAdapter<MapPinEntity> = object :
      EntityInsertAdapter<MapPinEntity>() {
    // The 23 placeholders pair with bind positions 1 to 23 in column order, so adding or moving a
    // column means changing both this list and bind.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `map_pins` (`dataNodesCount`,`externalId`,`flag_IsBox`,`flag_IsClosing`,`flag_IsFull`,`flag_IsOnHoliday`,`flag_IsOpened`,`flag_IsToBeClosed`,`canBeSelected`,`id`,`isData`,`medianChildrenDistance`,`name`,`path`,`place`,`groupType`,`exchangePointId`,`map_pin_coordinates_center_latitude`,`map_pin_coordinates_center_longitude`,`map_pin_coordinates_northeast_latitude`,`map_pin_coordinates_northeast_longitude`,`map_pin_coordinates_southwest_latitude`,`map_pin_coordinates_southwest_longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // SQLite parameter positions start at 1; for example, position 10 takes id and 11 takes
    // isData, matching the tenth and eleventh names in the column list.
    protected override fun bind(statement: SQLiteStatement, entity: MapPinEntity) {
      // dataNodesCount is an Int widened to Long for bindLong, so no value is lost on the way in.
      statement.bindLong(1, entity.dataNodesCount.toLong())
      statement.bindText(2, entity.externalId)
      // Booleans are stored as integers, true as 1 and false as 0, which the readers turn back
      // with a not-zero test.
      val _tmp: Int = if (entity.flagIsBox) 1 else 0
      statement.bindLong(3, _tmp.toLong())
      val _tmp_1: Int = if (entity.flagIsClosing) 1 else 0
      statement.bindLong(4, _tmp_1.toLong())
      val _tmp_2: Int = if (entity.flagIsFull) 1 else 0
      statement.bindLong(5, _tmp_2.toLong())
      val _tmp_3: Int = if (entity.flagIsOnHoliday) 1 else 0
      statement.bindLong(6, _tmp_3.toLong())
      val _tmp_4: Int = if (entity.flagIsOpened) 1 else 0
      statement.bindLong(7, _tmp_4.toLong())
      val _tmp_5: Int = if (entity.flagIsToBeClosed) 1 else 0
      statement.bindLong(8, _tmp_5.toLong())
      val _tmp_6: Int = if (entity.canBeSelected) 1 else 0
      statement.bindLong(9, _tmp_6.toLong())
      statement.bindText(10, entity.id)
      val _tmp_7: Int = if (entity.isData) 1 else 0
      statement.bindLong(11, _tmp_7.toLong())
      statement.bindDouble(12, entity.medianChildrenDistance)
      statement.bindText(13, entity.name)
      // path is the value that observeAll and getByData sort by and that deleteByPath matches
      // against.
      statement.bindText(14, entity.path)
      statement.bindText(15, entity.place)
      // groupType is stored as the constant's name, so ZBOX is written as the text ZBOX rather
      // than as an ordinal.
      statement.bindText(16, __BoxType_enumToString(entity.groupType))
      statement.bindText(17, entity.exchangePointId)
      // Each of the three embedded locations fills two adjacent positions, latitude then
      // longitude: center uses 18 and 19, northeast 20 and 21, southwest 22 and 23.
      val _tmpCenter: LocationEntity = entity.center
      statement.bindDouble(18, _tmpCenter.latitude)
      statement.bindDouble(19, _tmpCenter.longitude)
      val _tmpNortheast: LocationEntity = entity.northeast
      statement.bindDouble(20, _tmpNortheast.latitude)
      statement.bindDouble(21, _tmpNortheast.longitude)
      val _tmpSouthwest: LocationEntity = entity.southwest
      statement.bindDouble(22, _tmpSouthwest.latitude)
      statement.bindDouble(23, _tmpSouthwest.longitude)
    }
  }

  /**
   * Returns a Flow rather than suspending; the query runs when the Flow is collected and again
   * after the map_pins table is written, each time giving the full list sorted by path.
   */
  public override fun observeAll(): Flow<List<MapPinEntity>> {
    val _sql: String = "SELECT * from map_pins ORDER BY path"
    // The array names the table whose changes cause a new emission; the false argument keeps each
    // query out of a transaction.
    return createFlow(__db, false, arrayOf("map_pins")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once per query, before any row is read, because
        // SELECT * fixes no order; a column missing from the table throws here.
        val _columnIndexOfDataNodesCount: Int = getColumnIndexOrThrow(_stmt, "dataNodesCount")
        val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "externalId")
        val _columnIndexOfFlagIsBox: Int = getColumnIndexOrThrow(_stmt, "flag_IsBox")
        val _columnIndexOfFlagIsClosing: Int = getColumnIndexOrThrow(_stmt, "flag_IsClosing")
        val _columnIndexOfFlagIsFull: Int = getColumnIndexOrThrow(_stmt, "flag_IsFull")
        val _columnIndexOfFlagIsOnHoliday: Int = getColumnIndexOrThrow(_stmt, "flag_IsOnHoliday")
        val _columnIndexOfFlagIsOpened: Int = getColumnIndexOrThrow(_stmt, "flag_IsOpened")
        val _columnIndexOfFlagIsToBeClosed: Int = getColumnIndexOrThrow(_stmt, "flag_IsToBeClosed")
        val _columnIndexOfCanBeSelected: Int = getColumnIndexOrThrow(_stmt, "canBeSelected")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsData: Int = getColumnIndexOrThrow(_stmt, "isData")
        val _columnIndexOfMedianChildrenDistance: Int =
            getColumnIndexOrThrow(_stmt, "medianChildrenDistance")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfPlace: Int = getColumnIndexOrThrow(_stmt, "place")
        val _columnIndexOfGroupType: Int = getColumnIndexOrThrow(_stmt, "groupType")
        val _columnIndexOfExchangePointId: Int = getColumnIndexOrThrow(_stmt, "exchangePointId")
        val _columnIndexOfCenterLatitude: Int =
            getColumnIndexOrThrow(_stmt, "map_pin_coordinates_center_latitude")
        val _columnIndexOfCenterLongitude: Int =
            getColumnIndexOrThrow(_stmt, "map_pin_coordinates_center_longitude")
        val _columnIndexOfNortheastLatitude: Int =
            getColumnIndexOrThrow(_stmt, "map_pin_coordinates_northeast_latitude")
        val _columnIndexOfNortheastLongitude: Int =
            getColumnIndexOrThrow(_stmt, "map_pin_coordinates_northeast_longitude")
        val _columnIndexOfSouthwestLatitude: Int =
            getColumnIndexOrThrow(_stmt, "map_pin_coordinates_southwest_latitude")
        val _columnIndexOfSouthwestLongitude: Int =
            getColumnIndexOrThrow(_stmt, "map_pin_coordinates_southwest_longitude")
        // An empty table leaves this list empty, and the Flow still emits it.
        val _result: MutableList<MapPinEntity> = mutableListOf<MapPinEntity>()
        // step moves to the next row and returns false after the last, so each pass builds one
        // MapPinEntity from the current row.
        while (_stmt.step()) {
          val _item: MapPinEntity
          val _tmpDataNodesCount: Int
          // The count is read as a Long and cut to an Int with toInt, which keeps only the low 32
          // bits of any larger stored value.
          _tmpDataNodesCount = _stmt.getLong(_columnIndexOfDataNodesCount).toInt()
          val _tmpExternalId: String
          _tmpExternalId = _stmt.getText(_columnIndexOfExternalId)
          val _tmpFlagIsBox: Boolean
          // Any non-zero stored value reads as true, so both 1 and 2 give true and only 0 gives
          // false.
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfFlagIsBox).toInt()
          _tmpFlagIsBox = _tmp != 0
          val _tmpFlagIsClosing: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfFlagIsClosing).toInt()
          _tmpFlagIsClosing = _tmp_1 != 0
          val _tmpFlagIsFull: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfFlagIsFull).toInt()
          _tmpFlagIsFull = _tmp_2 != 0
          val _tmpFlagIsOnHoliday: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfFlagIsOnHoliday).toInt()
          _tmpFlagIsOnHoliday = _tmp_3 != 0
          val _tmpFlagIsOpened: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfFlagIsOpened).toInt()
          _tmpFlagIsOpened = _tmp_4 != 0
          val _tmpFlagIsToBeClosed: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfFlagIsToBeClosed).toInt()
          _tmpFlagIsToBeClosed = _tmp_5 != 0
          val _tmpCanBeSelected: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfCanBeSelected).toInt()
          _tmpCanBeSelected = _tmp_6 != 0
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpIsData: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfIsData).toInt()
          _tmpIsData = _tmp_7 != 0
          val _tmpMedianChildrenDistance: Double
          _tmpMedianChildrenDistance = _stmt.getDouble(_columnIndexOfMedianChildrenDistance)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          val _tmpPlace: String
          _tmpPlace = _stmt.getText(_columnIndexOfPlace)
          val _tmpGroupType: BoxType
          val _tmp_8: String
          _tmp_8 = _stmt.getText(_columnIndexOfGroupType)
          // A groupType text other than ZPOINT or ZBOX throws IllegalArgumentException here, which
          // ends the whole query after the statement is closed.
          _tmpGroupType = __BoxType_stringToEnum(_tmp_8)
          val _tmpExchangePointId: String
          _tmpExchangePointId = _stmt.getText(_columnIndexOfExchangePointId)
          val _tmpCenter: LocationEntity
          val _tmpCenterLatitude: Double
          _tmpCenterLatitude = _stmt.getDouble(_columnIndexOfCenterLatitude)
          val _tmpCenterLongitude: Double
          _tmpCenterLongitude = _stmt.getDouble(_columnIndexOfCenterLongitude)
          // The six coordinate columns are rebuilt into the three LocationEntity values that the
          // pin embeds.
          _tmpCenter =
              LocationEntity(latitude = _tmpCenterLatitude, longitude = _tmpCenterLongitude)
          val _tmpNortheast: LocationEntity
          val _tmpNortheastLatitude: Double
          _tmpNortheastLatitude = _stmt.getDouble(_columnIndexOfNortheastLatitude)
          val _tmpNortheastLongitude: Double
          _tmpNortheastLongitude = _stmt.getDouble(_columnIndexOfNortheastLongitude)
          _tmpNortheast =
              LocationEntity(latitude = _tmpNortheastLatitude, longitude = _tmpNortheastLongitude)
          val _tmpSouthwest: LocationEntity
          val _tmpSouthwestLatitude: Double
          _tmpSouthwestLatitude = _stmt.getDouble(_columnIndexOfSouthwestLatitude)
          val _tmpSouthwestLongitude: Double
          _tmpSouthwestLongitude = _stmt.getDouble(_columnIndexOfSouthwestLongitude)
          _tmpSouthwest =
              LocationEntity(latitude = _tmpSouthwestLatitude, longitude = _tmpSouthwestLongitude)
          // Named arguments let the constructor take the fields in a different order from the
          // columns read above.
          _item = MapPinEntity(center = _tmpCenter, northeast = _tmpNortheast, southwest =
              _tmpSouthwest, dataNodesCount = _tmpDataNodesCount, externalId = _tmpExternalId,
              flagIsBox = _tmpFlagIsBox, flagIsClosing = _tmpFlagIsClosing, flagIsFull =
              _tmpFlagIsFull, flagIsOnHoliday = _tmpFlagIsOnHoliday, flagIsOpened =
              _tmpFlagIsOpened, flagIsToBeClosed = _tmpFlagIsToBeClosed, canBeSelected =
              _tmpCanBeSelected, id = _tmpId, isData = _tmpIsData, medianChildrenDistance =
              _tmpMedianChildrenDistance, name = _tmpName, path = _tmpPath, place = _tmpPlace,
              groupType = _tmpGroupType, exchangePointId = _tmpExchangePointId)
          _result.add(_item)
        }
        // The list goes out as the Flow's next value for this run of the query.
        _result
      } finally {
        // Runs on success and on any throw, so a failed read still releases the statement.
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same reading steps as observeAll, but as a single suspending read limited to pins
   * whose isData equals the argument, still sorted by path; the flags ask for a read-only call
   * with no transaction.
   */
  public override suspend fun getByData(isData: Boolean): List<MapPinEntity> =
      performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * from map_pins WHERE isData = ? ORDER BY path"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // _argIndex starts at 1 because SQLite parameter positions are 1-based; this query has only
    // one.
    var _argIndex: Int = 1
    // The Boolean argument is bound as 1 or 0 to match how isData is stored, so getByData(true)
    // selects rows holding 1.
    val _tmp: Int = if (isData) 1 else 0
    try {
      _stmt.bindLong(_argIndex, _tmp.toLong())
      // SELECT * with a WHERE clause still returns every column, so the same 23 lookups apply.
      val _columnIndexOfDataNodesCount: Int = getColumnIndexOrThrow(_stmt, "dataNodesCount")
      val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "externalId")
      val _columnIndexOfFlagIsBox: Int = getColumnIndexOrThrow(_stmt, "flag_IsBox")
      val _columnIndexOfFlagIsClosing: Int = getColumnIndexOrThrow(_stmt, "flag_IsClosing")
      val _columnIndexOfFlagIsFull: Int = getColumnIndexOrThrow(_stmt, "flag_IsFull")
      val _columnIndexOfFlagIsOnHoliday: Int = getColumnIndexOrThrow(_stmt, "flag_IsOnHoliday")
      val _columnIndexOfFlagIsOpened: Int = getColumnIndexOrThrow(_stmt, "flag_IsOpened")
      val _columnIndexOfFlagIsToBeClosed: Int = getColumnIndexOrThrow(_stmt, "flag_IsToBeClosed")
      val _columnIndexOfCanBeSelected: Int = getColumnIndexOrThrow(_stmt, "canBeSelected")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfIsData: Int = getColumnIndexOrThrow(_stmt, "isData")
      val _columnIndexOfMedianChildrenDistance: Int =
          getColumnIndexOrThrow(_stmt, "medianChildrenDistance")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
      val _columnIndexOfPlace: Int = getColumnIndexOrThrow(_stmt, "place")
      val _columnIndexOfGroupType: Int = getColumnIndexOrThrow(_stmt, "groupType")
      val _columnIndexOfExchangePointId: Int = getColumnIndexOrThrow(_stmt, "exchangePointId")
      val _columnIndexOfCenterLatitude: Int =
          getColumnIndexOrThrow(_stmt, "map_pin_coordinates_center_latitude")
      val _columnIndexOfCenterLongitude: Int =
          getColumnIndexOrThrow(_stmt, "map_pin_coordinates_center_longitude")
      val _columnIndexOfNortheastLatitude: Int =
          getColumnIndexOrThrow(_stmt, "map_pin_coordinates_northeast_latitude")
      val _columnIndexOfNortheastLongitude: Int =
          getColumnIndexOrThrow(_stmt, "map_pin_coordinates_northeast_longitude")
      val _columnIndexOfSouthwestLatitude: Int =
          getColumnIndexOrThrow(_stmt, "map_pin_coordinates_southwest_latitude")
      val _columnIndexOfSouthwestLongitude: Int =
          getColumnIndexOrThrow(_stmt, "map_pin_coordinates_southwest_longitude")
      val _result: MutableList<MapPinEntity> = mutableListOf<MapPinEntity>()
      // Each row is converted exactly as in observeAll: booleans by a not-zero test, groupType by
      // name, and six coordinates into three locations.
      while (_stmt.step()) {
        val _item: MapPinEntity
        val _tmpDataNodesCount: Int
        _tmpDataNodesCount = _stmt.getLong(_columnIndexOfDataNodesCount).toInt()
        val _tmpExternalId: String
        _tmpExternalId = _stmt.getText(_columnIndexOfExternalId)
        val _tmpFlagIsBox: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfFlagIsBox).toInt()
        _tmpFlagIsBox = _tmp_1 != 0
        val _tmpFlagIsClosing: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfFlagIsClosing).toInt()
        _tmpFlagIsClosing = _tmp_2 != 0
        val _tmpFlagIsFull: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfFlagIsFull).toInt()
        _tmpFlagIsFull = _tmp_3 != 0
        val _tmpFlagIsOnHoliday: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_columnIndexOfFlagIsOnHoliday).toInt()
        _tmpFlagIsOnHoliday = _tmp_4 != 0
        val _tmpFlagIsOpened: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfFlagIsOpened).toInt()
        _tmpFlagIsOpened = _tmp_5 != 0
        val _tmpFlagIsToBeClosed: Boolean
        val _tmp_6: Int
        _tmp_6 = _stmt.getLong(_columnIndexOfFlagIsToBeClosed).toInt()
        _tmpFlagIsToBeClosed = _tmp_6 != 0
        val _tmpCanBeSelected: Boolean
        val _tmp_7: Int
        _tmp_7 = _stmt.getLong(_columnIndexOfCanBeSelected).toInt()
        _tmpCanBeSelected = _tmp_7 != 0
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpIsData: Boolean
        val _tmp_8: Int
        _tmp_8 = _stmt.getLong(_columnIndexOfIsData).toInt()
        _tmpIsData = _tmp_8 != 0
        val _tmpMedianChildrenDistance: Double
        _tmpMedianChildrenDistance = _stmt.getDouble(_columnIndexOfMedianChildrenDistance)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpPath: String
        _tmpPath = _stmt.getText(_columnIndexOfPath)
        val _tmpPlace: String
        _tmpPlace = _stmt.getText(_columnIndexOfPlace)
        val _tmpGroupType: BoxType
        val _tmp_9: String
        _tmp_9 = _stmt.getText(_columnIndexOfGroupType)
        // As in observeAll, an unknown groupType text throws, and the whole call fails instead of
        // returning part of the list.
        _tmpGroupType = __BoxType_stringToEnum(_tmp_9)
        val _tmpExchangePointId: String
        _tmpExchangePointId = _stmt.getText(_columnIndexOfExchangePointId)
        val _tmpCenter: LocationEntity
        val _tmpCenterLatitude: Double
        _tmpCenterLatitude = _stmt.getDouble(_columnIndexOfCenterLatitude)
        val _tmpCenterLongitude: Double
        _tmpCenterLongitude = _stmt.getDouble(_columnIndexOfCenterLongitude)
        _tmpCenter = LocationEntity(latitude = _tmpCenterLatitude, longitude = _tmpCenterLongitude)
        val _tmpNortheast: LocationEntity
        val _tmpNortheastLatitude: Double
        _tmpNortheastLatitude = _stmt.getDouble(_columnIndexOfNortheastLatitude)
        val _tmpNortheastLongitude: Double
        _tmpNortheastLongitude = _stmt.getDouble(_columnIndexOfNortheastLongitude)
        _tmpNortheast =
            LocationEntity(latitude = _tmpNortheastLatitude, longitude = _tmpNortheastLongitude)
        val _tmpSouthwest: LocationEntity
        val _tmpSouthwestLatitude: Double
        _tmpSouthwestLatitude = _stmt.getDouble(_columnIndexOfSouthwestLatitude)
        val _tmpSouthwestLongitude: Double
        _tmpSouthwestLongitude = _stmt.getDouble(_columnIndexOfSouthwestLongitude)
        _tmpSouthwest =
            LocationEntity(latitude = _tmpSouthwestLatitude, longitude = _tmpSouthwestLongitude)
        // Because the same columns are read that bind writes, each field stored by insertAll comes
        // back here with its value restored.
        _item = MapPinEntity(center = _tmpCenter, northeast = _tmpNortheast, southwest =
            _tmpSouthwest, dataNodesCount = _tmpDataNodesCount, externalId = _tmpExternalId,
            flagIsBox = _tmpFlagIsBox, flagIsClosing = _tmpFlagIsClosing, flagIsFull =
            _tmpFlagIsFull, flagIsOnHoliday = _tmpFlagIsOnHoliday, flagIsOpened = _tmpFlagIsOpened,
            flagIsToBeClosed = _tmpFlagIsToBeClosed, canBeSelected = _tmpCanBeSelected, id =
            _tmpId, isData = _tmpIsData, medianChildrenDistance = _tmpMedianChildrenDistance,
            name = _tmpName, path = _tmpPath, place = _tmpPlace, groupType = _tmpGroupType,
            exchangePointId = _tmpExchangePointId)
        _result.add(_item)
      }
      // Pins with the other isData value never reach this list, because the WHERE clause filters
      // them in SQLite.
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Clears every pin in one DELETE inside a transaction; on an empty table it changes nothing.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM map_pins"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // A DELETE returns no rows, so one step runs it to completion.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes only rows where isData matches and path equals clusterPath exactly; rows with the same
   * path but the other isData value stay, and no match deletes nothing.
   */
  public override suspend fun deleteByPath(
    isData: Boolean,
    clusterPath: String,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM map_pins WHERE isData = ? AND path = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    val _tmp: Int = if (isData) 1 else 0
    try {
      // Positions follow the order of the placeholders: 1 is isData as 1 or 0, and 2 is the path
      // text.
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, clusterPath)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs the adapter inside a transaction, so the entities from one call are written in a single
   * transaction; with no arguments, nothing is inserted.
   */
  public override suspend fun insertAll(vararg mapPinEntity: MapPinEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMapPinEntity.insert(_connection, mapPinEntity)
  }

  /**
   * The when has no else, so adding a BoxType constant stops this from compiling until a branch
   * for it is added.
   */
  private fun __BoxType_enumToString(_value: BoxType): String = when (_value) {
    BoxType.ZPOINT -> "ZPOINT"
    BoxType.ZBOX -> "ZBOX"
  }

  /**
   * Inverse of __BoxType_enumToString: the text must match a constant name exactly, including
   * case, or the call throws.
   */
  private fun __BoxType_stringToEnum(_value: String): BoxType = when (_value) {
    "ZPOINT" -> BoxType.ZPOINT
    "ZBOX" -> BoxType.ZBOX
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    // This DAO needs no type converters, so the list is always empty.
    public fun getTypeConverters(): List<Any> = emptyList()
  }
}
