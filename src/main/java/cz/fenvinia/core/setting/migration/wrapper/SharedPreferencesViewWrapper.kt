/*
 * Read-only getters for boolean, int, long and nullable string preferences, each taking a key and
 * a default.
 */
package cz.fenvinia.core.setting.migration.wrapper

interface SharedPreferencesViewWrapper {

    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    fun getInt(key: String, defaultValue: Int): Int

    fun getLong(key: String, defaultValue: Long): Long

    fun getString(key: String, defaultValue: String?): String?
}
