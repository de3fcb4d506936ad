/*
 * Serialises a List<PropertiesEntity> to JSON text for Room and parses it back with Moshi. Room
 * matches converters by parameter and return type, not by class name, so this class serves
 * List<PropertiesEntity> fields.
 */
package cz.fenvinia.app.common.db

import androidx.room.TypeConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cz.fenvinia.app.packages.model.db.PropertiesEntity
import java.lang.reflect.ParameterizedType

class NotesListTypeConverter {

    @TypeConverter
    fun fromList(list: List<PropertiesEntity>): String {
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        // The runtime List<PropertiesEntity> type tells Moshi which adapter to use for each
        // element.
        val type: ParameterizedType = Types.newParameterizedType(List::class.java, PropertiesEntity::class.java)
        return moshi.adapter<List<PropertiesEntity>>(type).toJson(list)
    }

    @TypeConverter
    fun toList(json: String): List<PropertiesEntity>? {
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        val type: ParameterizedType = Types.newParameterizedType(List::class.java, PropertiesEntity::class.java)
        // Returns null for the JSON literal null and throws on malformed input.
        return moshi.adapter<List<PropertiesEntity>>(type).fromJson(json)
    }
}
