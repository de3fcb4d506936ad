/*
 * Android entry point that places the preferences file inside the app's private files directory,
 * delegating to the path-based createDataStore.
 */
package com.syralin.zboxsdk

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

fun createDataStore(context: Context): DataStore<Preferences> = createDataStore(
    producePath = { context.filesDir.resolve("dice.preferences_pb").absolutePath }
)
