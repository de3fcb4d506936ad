/*
 * SQLDelight database exposing shipmentProcessEntityQueries; create builds an instance from a
 * driver plus the adapter needed for the cmd column, and schema returns its schema.
 */
package com.syralin.zbox

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

public interface Database : Transacter {
  public val shipmentProcessEntityQueries: ShipmentProcessEntityQueries

  public companion object {
    public val schema: SqlSchema
      get() = com.syralin.zbox.zboxsdk.schemaFor(Database::class)

    public fun create(driver: SqlDriver, ShipmentProcessEntityAdapter: ShipmentProcessEntity.Adapter): Database = com.syralin.zbox.zboxsdk.newDatabase(Database::class, driver, ShipmentProcessEntityAdapter)
  }
}
