/*
 * Extensions on the Database class reference: schema exposes DatabaseImpl.Schema so drivers can
 * create or migrate the database, and newInstance wraps a driver and an adapter in a DatabaseImpl.
 */
package com.syralin.zbox.zboxsdk

import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.db.QueryResult
import com.syralin.zbox.Database
import com.syralin.zbox.ShipmentProcessEntity
import kotlin.reflect.KClass

public val KClass<Database>.schema: SqlSchema<QueryResult.Value<Unit>>
  get() = DatabaseImpl.Schema

internal fun KClass<Database>.newInstance(
  driver: SqlDriver,
  ShipmentProcessEntityAdapter: ShipmentProcessEntity.Adapter,
): Database = DatabaseImpl(driver, ShipmentProcessEntityAdapter)
