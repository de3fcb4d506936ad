/*
 * SQLDelight database exposing shipmentProcessEntityQueries; create builds an instance from a
 * driver plus the adapter needed for the cmd column, and schema returns its schema.
 */
package com.syralin.zbox

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlSchema
import com.syralin.zbox.zboxsdk.newInstance
import com.syralin.zbox.zboxsdk.schema

public interface Database : Transacter {
  public val shipmentProcessEntityQueries: ShipmentProcessEntityQueries

  public companion object {
    public val Schema: SqlSchema<QueryResult.Value<Unit>>
      get() = Database::class.schema

    public operator fun invoke(driver: SqlDriver, ShipmentProcessEntityAdapter: ShipmentProcessEntity.Adapter): Database = Database::class.newInstance(driver, ShipmentProcessEntityAdapter)
  }
}
