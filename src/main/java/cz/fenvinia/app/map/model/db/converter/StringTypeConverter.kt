/*
 * Lets Room keep a list of strings in one column as JSON text, using a Moshi List<String> adapter
 * in both directions.
 */
package cz.fenvinia.app.map.model.db.converter

import androidx.room.TypeConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class StringTypeConverter {
    @TypeConverter
    fun stringListToString(list: List<String>): String {
        // A new Moshi instance and adapter are built on every call, and nothing is cached between
        // conversions.
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val type = Types.newParameterizedType(List::class.java, String::class.java)
        val adapter = moshi.adapter<List<String>>(type)
        return adapter.toJson(list)
    }

    @TypeConverter
    fun stringToStringList(json: String): List<String>? {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val type = Types.newParameterizedType(List::class.java, String::class.java)
        val adapter = moshi.adapter<List<String>>(type)
        // The nullable return lets JSON null come back as null.
        return adapter.fromJson(json)
    }
}
