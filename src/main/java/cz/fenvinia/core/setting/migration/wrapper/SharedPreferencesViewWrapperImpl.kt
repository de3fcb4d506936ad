/*
 * Adapts a DataStore SharedPreferencesView to the SharedPreferencesViewWrapper interface. Each
 * typed read passes its key and default straight to the view, so migration code depends on the
 * interface and not on the library type.
 */
package cz.fenvinia.core.setting.migration.wrapper

import androidx.datastore.migrations.SharedPreferencesView

class SharedPreferencesViewWrapperImpl(
    private val sharedPreferences: SharedPreferencesView
) : SharedPreferencesViewWrapper {

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean = sharedPreferences.getBoolean(key, defaultValue)

    override fun getInt(key: String, defaultValue: Int): Int = sharedPreferences.getInt(key, defaultValue)

    override fun getLong(key: String, defaultValue: Long): Long = sharedPreferences.getLong(key, defaultValue)

    /**
     * A null default is passed on unchanged, so callers must handle a null result when the key is
     * absent.
     */
    override fun getString(key: String, defaultValue: String?): String? = sharedPreferences.getString(key, defaultValue)

}
