/*
 * Opens the SDK's SQLite file sdk.db through SQLDelight's Android driver, handing it
 * Database.Schema so the driver can create or upgrade the database.
 */
package com.syralin.zboxsdk

import android.content.Context
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.syralin.zbox.Database

class DriverFactory(private val context: Context) {
    fun createDriver(): SqlDriver {
        return AndroidSqliteDriver(Database.Schema, context, "sdk.db")
    }
}
