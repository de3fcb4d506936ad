/*
 * Converts between a List<ExceptionDayEntity> and JSON text so Room can hold the list in a single
 * column. The Kotlin reflection adapter uses the entity's property names as JSON keys, so renaming
 * a property changes how stored rows are read.
 */
package cz.fenvinia.app.common.db

import androidx.room.TypeConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cz.fenvinia.app.map.model.db.ExceptionDayEntity
import java.lang.reflect.ParameterizedType

class ExceptionDayEntityTypeConverter {

    @TypeConverter
    fun exceptionDayEntityListToString(list: List<ExceptionDayEntity>): String {
        // Each conversion builds its own Moshi instance, and writing and reading use the same
        // configuration.
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        val type: ParameterizedType = Types.newParameterizedType(List::class.java, ExceptionDayEntity::class.java)
        return moshi.adapter<List<ExceptionDayEntity>>(type).toJson(list)
    }

    @TypeConverter
    fun stringToExceptionDayEntityList(json: String): List<ExceptionDayEntity>? {
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        val type: ParameterizedType = Types.newParameterizedType(List::class.java, ExceptionDayEntity::class.java)
        // Stored JSON null gives null. A required property missing from an object, or malformed
        // text, makes fromJson throw.
        return moshi.adapter<List<ExceptionDayEntity>>(type).fromJson(json)
    }
}
