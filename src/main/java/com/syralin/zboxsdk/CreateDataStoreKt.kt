/*
 * Builds a Preferences DataStore at a caller-supplied file path, passing the path lambda through
 * as produceFile after converting the string to an okio Path.
 */
package com.syralin.zboxsdk

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import okio.Path.Companion.toPath

fun createDataStore(producePath: () -> String): DataStore<Preferences> =
    PreferenceDataStoreFactory.createWithPath (
        produceFile = { producePath().toPath() },
    )
