/*
 * Implements the generated Database on top of a SQLDelight driver, exposing one query object for
 * the ShipmentProcessEntity table plus the schema that creates and upgrades that table.
 * Schema.create builds the version-4 layout in one statement. migrate walks from an old version to
 * a new one, interleaving caller-supplied AfterVersion callbacks with the per-version steps in
 * migrateVersions. Every step drops and recreates the table, so rows do not survive any upgrade.
 * The transacter base class and the query object share the same driver.
 */
package com.syralin.zbox.zboxsdk

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.syralin.zbox.Database
import com.syralin.zbox.ShipmentProcessEntity
import com.syralin.zbox.ShipmentProcessEntityQueries

/**
 * The adapter is handed only to the query object, which uses it to convert custom-typed columns
 * between Kotlin values and stored values.
 */
internal class DatabaseImpl(
  driver: SqlDriver,
  ShipmentProcessEntityAdapter: ShipmentProcessEntity.Adapter,
) : TransacterImpl(driver), Database {
  /**
   * Built once at construction and bound to the same driver as the inherited transaction support.
   */
  override val shipmentProcessEntityQueries: ShipmentProcessEntityQueries =
      ShipmentProcessEntityQueries(driver, ShipmentProcessEntityAdapter)

  internal object Schema : SqlSchema<QueryResult.Value<Unit>> {
    // Must equal one past the highest step in migrateVersions (the last step fires when crossing 3
    // to 4), and the table built by create must match that last step's layout.
    override val version: Long
      get() = 4

    // Used only for an empty database: it builds the current layout directly instead of replaying
    // the migration steps.
    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // A null identifier means the statement is not cached, and 0 means it binds no parameters;
      // trimMargin strips everything up to each leading pipe.
      driver.execute(null, """
          |CREATE TABLE ShipmentProcessEntity (
          |    token_key TEXT NOT NULL,
          |    operation_in_progress INTEGER NOT NULL DEFAULT 0,
          |    last_change TEXT,
          |    shipment_confirmed INTEGER NOT NULL DEFAULT 0,
          |    token TEXT,
          |    friendly_name TEXT NOT NULL,
          |    cmd TEXT NOT NULL,
          |    shipment_id INTEGER,
          |    shipment_state INTEGER,
          |    door_status INTEGER,
          |    slot_idx INTEGER,
          |    timeout_for_reopen_cancel TEXT,
          |    cmd_status INTEGER,
          |    operation_status INTEGER,
          |    shutdown TEXT,
          |    lbcs INTEGER,
          |    imei INTEGER,
          |    sim TEXT,
          |    lid INTEGER,
          |    fw TEXT,
          |    ble_rssi INTEGER,
          |    modem_rssi INTEGER,
          |    modem_ber INTEGER,
          |    modem_net INTEGER,
          |    batt INTEGER,
          |    board_type INTEGER,
          |    PRIMARY KEY(token_key)
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    // Example: oldVersion 1, newVersion 4, and one callback with afterVersion 2. Steps 1→2 and 2→3
    // run, then the callback runs, lastVersion becomes 3, and the final check runs step 3→4.
    // Callbacks whose afterVersion falls outside oldVersion until newVersion are ignored.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> {
      var lastVersion = oldVersion
      // Sorting makes callbacks fire in ascending version order whatever order the caller passed
      // them in.
      callbacks.filter { it.afterVersion in oldVersion until newVersion }
          .sortedBy { it.afterVersion }
          .forEach { callback ->
            migrateVersions(driver, lastVersion, callback.afterVersion + 1)
            callback.block(driver)
            // The next segment starts here, so steps already applied are not repeated. A second
            // callback with the same afterVersion gets an empty range, because no step fires when
            // the old and new versions are equal.
            lastVersion = callback.afterVersion + 1
          }
      // Covers the steps after the last callback, or the whole range when no callback matched.
      if (lastVersion < newVersion) {
        migrateVersions(driver, lastVersion, newVersion)
      }
      return QueryResult.Unit
    }

    // Step k fires when oldVersion <= k < newVersion, and the steps run in ascending order. A
    // multi-version jump such as 1→4 drops and recreates the table three times, and the last step
    // that fires decides the final layout.
    private fun migrateVersions(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
    ): QueryResult.Value<Unit> {
      // The version-2 layout has no operation_in_progress or operation_status column, and
      // shipment_confirmed is nullable.
      if (oldVersion <= 1 && newVersion > 1) {
        // IF EXISTS lets the step succeed whether or not an earlier version left the table behind.
        driver.execute(null, "DROP TABLE IF EXISTS ShipmentProcessEntity", 0)
        driver.execute(null, """
            |CREATE TABLE ShipmentProcessEntity (
            |    token_key TEXT NOT NULL,
            |    last_change TEXT,
            |    shipment_confirmed INTEGER DEFAULT 0,
            |    token TEXT,
            |    friendly_name TEXT NOT NULL,
            |    cmd TEXT NOT NULL,
            |    shipment_id INTEGER,
            |    shipment_state INTEGER,
            |    door_status INTEGER,
            |    slot_idx INTEGER,
            |    timeout_for_reopen_cancel TEXT,
            |    cmd_status INTEGER,
            |    shutdown TEXT,
            |    lbcs INTEGER,
            |    imei INTEGER,
            |    sim TEXT,
            |    lid INTEGER,
            |    fw TEXT,
            |    ble_rssi INTEGER,
            |    modem_rssi INTEGER,
            |    modem_ber INTEGER,
            |    modem_net INTEGER,
            |    batt INTEGER,
            |    board_type INTEGER,
            |    PRIMARY KEY(token_key)
            |)
            """.trimMargin(), 0)
      }
      // The version-3 layout adds operation_in_progress and makes shipment_confirmed NOT NULL with
      // a default of 0.
      if (oldVersion <= 2 && newVersion > 2) {
        driver.execute(null, "DROP TABLE IF EXISTS ShipmentProcessEntity", 0)
        driver.execute(null, """
            |CREATE TABLE ShipmentProcessEntity (
            |    token_key TEXT NOT NULL,
            |    operation_in_progress INTEGER NOT NULL DEFAULT 0,
            |    last_change TEXT,
            |    shipment_confirmed INTEGER NOT NULL DEFAULT 0,
            |    token TEXT,
            |    friendly_name TEXT NOT NULL,
            |    cmd TEXT NOT NULL,
            |    shipment_id INTEGER,
            |    shipment_state INTEGER,
            |    door_status INTEGER,
            |    slot_idx INTEGER,
            |    timeout_for_reopen_cancel TEXT,
            |    cmd_status INTEGER,
            |    shutdown TEXT,
            |    lbcs INTEGER,
            |    imei INTEGER,
            |    sim TEXT,
            |    lid INTEGER,
            |    fw TEXT,
            |    ble_rssi INTEGER,
            |    modem_rssi INTEGER,
            |    modem_ber INTEGER,
            |    modem_net INTEGER,
            |    batt INTEGER,
            |    board_type INTEGER,
            |    PRIMARY KEY(token_key)
            |)
            """.trimMargin(), 0)
      }
      // The version-4 layout adds operation_status and is identical to the table built by create.
      if (oldVersion <= 3 && newVersion > 3) {
        driver.execute(null, "DROP TABLE IF EXISTS ShipmentProcessEntity", 0)
        driver.execute(null, """
            |CREATE TABLE ShipmentProcessEntity (
            |    token_key TEXT NOT NULL,
            |    operation_in_progress INTEGER NOT NULL DEFAULT 0,
            |    last_change TEXT,
            |    shipment_confirmed INTEGER NOT NULL DEFAULT 0,
            |    token TEXT,
            |    friendly_name TEXT NOT NULL,
            |    cmd TEXT NOT NULL,
            |    shipment_id INTEGER,
            |    shipment_state INTEGER,
            |    door_status INTEGER,
            |    slot_idx INTEGER,
            |    timeout_for_reopen_cancel TEXT,
            |    cmd_status INTEGER,
            |    operation_status INTEGER,
            |    shutdown TEXT,
            |    lbcs INTEGER,
            |    imei INTEGER,
            |    sim TEXT,
            |    lid INTEGER,
            |    fw TEXT,
            |    ble_rssi INTEGER,
            |    modem_rssi INTEGER,
            |    modem_ber INTEGER,
            |    modem_net INTEGER,
            |    batt INTEGER,
            |    board_type INTEGER,
            |    PRIMARY KEY(token_key)
            |)
            """.trimMargin(), 0)
      }
      return QueryResult.Unit
    }
  }
}
