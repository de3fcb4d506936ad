/*
 * Assembles the Database from a fresh driver on every call, adding an adapter that stores the
 * Command enum column by entry name through EnumColumnAdapter.
 */
package com.syralin.zboxsdk

import app.cash.sqldelight.EnumColumnAdapter
import com.syralin.zbox.Database
import com.syralin.zbox.ShipmentProcessEntity
import com.syralin.zboxsdk.model.enum_.Command

fun createDatabase(driverFactory: DriverFactory): Database {
    val driver = driverFactory.createDriver()
    return Database(
        driver,
        ShipmentProcessEntity.Adapter(
            EnumColumnAdapter<Command>()
        )
    )
}
