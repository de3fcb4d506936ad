/*
 * Maps rows of the ShipmentProcessEntity table to Kotlin values and writes changes back through a
 * SqlDriver. Reads come back as observable Query objects that listen on that table. Each write
 * runs its SQL, then notifies that table so those listeners re-run. The cmd column is the only one
 * converted through the injected adapter: it is encoded to a string on insert and decoded back to
 * a Command on every read. Column positions in the cursor reads and the insert bindings must stay
 * in the same order as the SELECT list and the table's columns.
 */
package com.syralin.zbox

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

import com.syralin.zboxsdk.model.enum_.Command

/**
 * Extends TransacterImpl, which supplies the driver field and notifyQueries used below, and so
 * ties writes to the listeners of the returned queries.
 */
public class ShipmentProcessEntityQueries(
  driver: SqlDriver,
  private val ShipmentProcessEntityAdapter: ShipmentProcessEntity.Adapter,
) : TransacterImpl(driver) {
  /**
   * Reads every row and passes each one's 26 columns to mapper in SELECT order. Index i of the
   * cursor is the i-th column named in the SQL. The non-null columns (token_key,
   * operation_in_progress, shipment_confirmed, friendly_name, cmd) use !!, so a stored NULL there
   * throws when that row is mapped. The Query is registered on the ShipmentProcessEntity table, so
   * any write below that notifies the table marks it for re-execution.
   */
  public fun <T : Any> selectAll(mapper: (
    token_key: String,
    operation_in_progress: Boolean,
    last_change: String?,
    shipment_confirmed: Boolean,
    token: String?,
    friendly_name: String,
    cmd: Command,
    shipment_id: Long?,
    shipment_state: Long?,
    door_status: Long?,
    slot_idx: Long?,
    timeout_for_reopen_cancel: String?,
    cmd_status: Long?,
    operation_status: Long?,
    shutdown: String?,
    lbcs: Long?,
    imei: Long?,
    sim: String?,
    lid: Long?,
    fw: String?,
    ble_rssi: Long?,
    modem_rssi: Long?,
    modem_ber: Long?,
    modem_net: Long?,
    batt: Long?,
    board_type: Long?,
  ) -> T): Query<T> = Query(-1_185_454_586, arrayOf("ShipmentProcessEntity"), driver, "ShipmentProcessEntity.sq", "selectAll", "SELECT ShipmentProcessEntity.token_key, ShipmentProcessEntity.operation_in_progress, ShipmentProcessEntity.last_change, ShipmentProcessEntity.shipment_confirmed, ShipmentProcessEntity.token, ShipmentProcessEntity.friendly_name, ShipmentProcessEntity.cmd, ShipmentProcessEntity.shipment_id, ShipmentProcessEntity.shipment_state, ShipmentProcessEntity.door_status, ShipmentProcessEntity.slot_idx, ShipmentProcessEntity.timeout_for_reopen_cancel, ShipmentProcessEntity.cmd_status, ShipmentProcessEntity.operation_status, ShipmentProcessEntity.shutdown, ShipmentProcessEntity.lbcs, ShipmentProcessEntity.imei, ShipmentProcessEntity.sim, ShipmentProcessEntity.lid, ShipmentProcessEntity.fw, ShipmentProcessEntity.ble_rssi, ShipmentProcessEntity.modem_rssi, ShipmentProcessEntity.modem_ber, ShipmentProcessEntity.modem_net, ShipmentProcessEntity.batt, ShipmentProcessEntity.board_type FROM ShipmentProcessEntity") { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getBoolean(1)!!,
      cursor.getString(2),
      cursor.getBoolean(3)!!,
      cursor.getString(4),
      cursor.getString(5)!!,
      ShipmentProcessEntityAdapter.cmdAdapter.decode(cursor.getString(6)!!),
      cursor.getLong(7),
      cursor.getLong(8),
      cursor.getLong(9),
      cursor.getLong(10),
      cursor.getString(11),
      cursor.getLong(12),
      cursor.getLong(13),
      cursor.getString(14),
      cursor.getLong(15),
      cursor.getLong(16),
      cursor.getString(17),
      cursor.getLong(18),
      cursor.getString(19),
      cursor.getLong(20),
      cursor.getLong(21),
      cursor.getLong(22),
      cursor.getLong(23),
      cursor.getLong(24),
      cursor.getLong(25)
    )
  }

  /**
   * Convenience overload that builds a ShipmentProcessEntity from each row, passing the mapper's
   * arguments straight through in the same order.
   */
  public fun selectAll(): Query<ShipmentProcessEntity> = selectAll { token_key, operation_in_progress,
      last_change, shipment_confirmed, token, friendly_name, cmd, shipment_id, shipment_state,
      door_status, slot_idx, timeout_for_reopen_cancel, cmd_status, operation_status, shutdown,
      lbcs, imei, sim, lid, fw, ble_rssi, modem_rssi, modem_ber, modem_net, batt, board_type ->
    ShipmentProcessEntity(
      token_key,
      operation_in_progress,
      last_change,
      shipment_confirmed,
      token,
      friendly_name,
      cmd,
      shipment_id,
      shipment_state,
      door_status,
      slot_idx,
      timeout_for_reopen_cancel,
      cmd_status,
      operation_status,
      shutdown,
      lbcs,
      imei,
      sim,
      lid,
      fw,
      ble_rssi,
      modem_rssi,
      modem_ber,
      modem_net,
      batt,
      board_type
    )
  }

  /**
   * Same column mapping as selectAll, but the rows are limited by token_key through
   * SelectOneQuery. The caller chooses how to consume the result. With executeAsOneOrNull, no
   * match gives null, while executeAsOne throws on zero rows and also on more than one.
   */
  public fun <T : Any> selectOne(token_key: String, mapper: (
    token_key: String,
    operation_in_progress: Boolean,
    last_change: String?,
    shipment_confirmed: Boolean,
    token: String?,
    friendly_name: String,
    cmd: Command,
    shipment_id: Long?,
    shipment_state: Long?,
    door_status: Long?,
    slot_idx: Long?,
    timeout_for_reopen_cancel: String?,
    cmd_status: Long?,
    operation_status: Long?,
    shutdown: String?,
    lbcs: Long?,
    imei: Long?,
    sim: String?,
    lid: Long?,
    fw: String?,
    ble_rssi: Long?,
    modem_rssi: Long?,
    modem_ber: Long?,
    modem_net: Long?,
    batt: Long?,
    board_type: Long?,
  ) -> T): Query<T> = SelectOneQuery(token_key) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getBoolean(1)!!,
      cursor.getString(2),
      cursor.getBoolean(3)!!,
      cursor.getString(4),
      cursor.getString(5)!!,
      ShipmentProcessEntityAdapter.cmdAdapter.decode(cursor.getString(6)!!),
      cursor.getLong(7),
      cursor.getLong(8),
      cursor.getLong(9),
      cursor.getLong(10),
      cursor.getString(11),
      cursor.getLong(12),
      cursor.getLong(13),
      cursor.getString(14),
      cursor.getLong(15),
      cursor.getLong(16),
      cursor.getString(17),
      cursor.getLong(18),
      cursor.getString(19),
      cursor.getLong(20),
      cursor.getLong(21),
      cursor.getLong(22),
      cursor.getLong(23),
      cursor.getLong(24),
      cursor.getLong(25)
    )
  }

  public fun selectOne(token_key: String): Query<ShipmentProcessEntity> = selectOne(token_key) {
      // The lambda names its first parameter token_key_ so that it does not shadow the token_key
      // argument of the enclosing function.
      token_key_, operation_in_progress, last_change, shipment_confirmed, token, friendly_name, cmd,
      shipment_id, shipment_state, door_status, slot_idx, timeout_for_reopen_cancel, cmd_status,
      operation_status, shutdown, lbcs, imei, sim, lid, fw, ble_rssi, modem_rssi, modem_ber,
      modem_net, batt, board_type ->
    ShipmentProcessEntity(
      token_key_,
      operation_in_progress,
      last_change,
      shipment_confirmed,
      token,
      friendly_name,
      cmd,
      shipment_id,
      shipment_state,
      door_status,
      slot_idx,
      timeout_for_reopen_cancel,
      cmd_status,
      operation_status,
      shutdown,
      lbcs,
      imei,
      sim,
      lid,
      fw,
      ble_rssi,
      modem_rssi,
      modem_ber,
      modem_net,
      batt,
      board_type
    )
  }

  /**
   * Writes a full row with 26 arguments whose order mirrors the table's columns. The nullable
   * arguments are bound as SQL NULL when null.
   */
  public fun insertOrReplace(
    token_key: String,
    operation_in_progress: Boolean,
    last_change: String?,
    shipment_confirmed: Boolean,
    token: String?,
    friendly_name: String,
    cmd: Command,
    shipment_id: Long?,
    shipment_state: Long?,
    door_status: Long?,
    slot_idx: Long?,
    timeout_for_reopen_cancel: String?,
    cmd_status: Long?,
    operation_status: Long?,
    shutdown: String?,
    lbcs: Long?,
    imei: Long?,
    sim: String?,
    lid: Long?,
    fw: String?,
    ble_rssi: Long?,
    modem_rssi: Long?,
    modem_ber: Long?,
    modem_net: Long?,
    batt: Long?,
    board_type: Long?,
  ): QueryResult<Long> {
    // VALUES lists no column names, so each bind index must match the table's column declaration
    // order. For example, bindLong(7, shipment_id) only works because shipment_id is the eighth
    // column. The 26 passed here is the parameter count and must equal the number of placeholders.
    val result = driver.execute(-1_416_210_994, "INSERT OR REPLACE INTO ShipmentProcessEntity VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 26) {
          bindString(0, token_key)
          bindBoolean(1, operation_in_progress)
          bindString(2, last_change)
          bindBoolean(3, shipment_confirmed)
          bindString(4, token)
          bindString(5, friendly_name)
          // Command is stored as the string produced by the adapter. The readers decode it with
          // the same adapter, so both directions must stay consistent.
          bindString(6, ShipmentProcessEntityAdapter.cmdAdapter.encode(cmd))
          bindLong(7, shipment_id)
          bindLong(8, shipment_state)
          bindLong(9, door_status)
          bindLong(10, slot_idx)
          bindString(11, timeout_for_reopen_cancel)
          bindLong(12, cmd_status)
          bindLong(13, operation_status)
          bindString(14, shutdown)
          bindLong(15, lbcs)
          bindLong(16, imei)
          bindString(17, sim)
          bindLong(18, lid)
          bindString(19, fw)
          bindLong(20, ble_rssi)
          bindLong(21, modem_rssi)
          bindLong(22, modem_ber)
          bindLong(23, modem_net)
          bindLong(24, batt)
          bindLong(25, board_type)
        }
    // Notification happens only after execute returns, so listeners of selectAll and selectOne see
    // the new row when they re-query. Inside a transaction, TransacterImpl defers these
    // notifications until commit.
    notifyQueries(-1_416_210_994) { emit ->
      emit("ShipmentProcessEntity")
    }
    // The QueryResult carries the row count the driver reports for the statement.
    return result
  }

  /**
   * Parameters are listed in the same order as the placeholders they fill: shipment_confirmed,
   * then last_change, then token_key.
   */
  public fun updateConfirmation(
    shipment_confirmed: Boolean,
    last_change: String?,
    token_key: String,
  ): QueryResult<Long> {
    // Only shipment_confirmed and last_change change; every other column keeps its value. An
    // unknown token_key matches nothing, so the result reports zero rows. Passing a null
    // last_change stores NULL.
    val result = driver.execute(-1_942_395_299, "UPDATE ShipmentProcessEntity SET shipment_confirmed = ?, last_change = ? WHERE token_key = ?", 3) {
          bindBoolean(0, shipment_confirmed)
          bindString(1, last_change)
          bindString(2, token_key)
        }
    // Listeners are notified even when no row matched, so observers may re-query without any
    // visible change.
    notifyQueries(-1_942_395_299) { emit ->
      emit("ShipmentProcessEntity")
    }
    return result
  }

  /**
   * Removes the rows whose token_key equals the argument. The count in the result tells a caller
   * whether anything was deleted.
   */
  public fun deleteByTokenKey(token_key: String): QueryResult<Long> {
    val result = driver.execute(-1_969_360_633, "DELETE FROM ShipmentProcessEntity WHERE token_key = ?", 1) {
          bindString(0, token_key)
        }
    // Notifying the table makes an active selectOne for this token_key re-run, and it then returns
    // no row.
    notifyQueries(-1_969_360_633) { emit ->
      emit("ShipmentProcessEntity")
    }
    return result
  }

  /**
   * An inner class, so it can reach the outer driver. It keeps token_key so that every execution
   * binds the same value.
   */
  private inner class SelectOneQuery<out T : Any>(
    public val token_key: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Listens at table level rather than per key. A write to any token_key therefore triggers
     * re-execution of every SelectOneQuery.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("ShipmentProcessEntity", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("ShipmentProcessEntity", listener = listener)
    }

    /**
     * Runs the SQL again on each execute call, with the same column list as selectAll plus a WHERE
     * clause. The mapper passed in here wraps the row mapper from the constructor.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1_185_441_077, "SELECT ShipmentProcessEntity.token_key, ShipmentProcessEntity.operation_in_progress, ShipmentProcessEntity.last_change, ShipmentProcessEntity.shipment_confirmed, ShipmentProcessEntity.token, ShipmentProcessEntity.friendly_name, ShipmentProcessEntity.cmd, ShipmentProcessEntity.shipment_id, ShipmentProcessEntity.shipment_state, ShipmentProcessEntity.door_status, ShipmentProcessEntity.slot_idx, ShipmentProcessEntity.timeout_for_reopen_cancel, ShipmentProcessEntity.cmd_status, ShipmentProcessEntity.operation_status, ShipmentProcessEntity.shutdown, ShipmentProcessEntity.lbcs, ShipmentProcessEntity.imei, ShipmentProcessEntity.sim, ShipmentProcessEntity.lid, ShipmentProcessEntity.fw, ShipmentProcessEntity.ble_rssi, ShipmentProcessEntity.modem_rssi, ShipmentProcessEntity.modem_ber, ShipmentProcessEntity.modem_net, ShipmentProcessEntity.batt, ShipmentProcessEntity.board_type FROM ShipmentProcessEntity WHERE token_key = ?", mapper, 1) {
      // The key is bound as the only placeholder, at index 0, which matches the 1 passed as the
      // parameter count.
      bindString(0, token_key)
    }

    /**
     * Returns the source file and query name, so logs and errors identify which query produced
     * this object.
     */
    override fun toString(): String = "ShipmentProcessEntity.sq:selectOne"
  }
}
