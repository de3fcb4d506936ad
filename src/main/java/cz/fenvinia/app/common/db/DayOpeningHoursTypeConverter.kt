/*
 * Lets Room keep a List<DayOpeningHoursEntity> field in one text column. The first method writes
 * the list as a JSON array with Moshi and the second parses it back, so both must keep the same
 * Moshi setup for stored values to read again.
 */
package cz.fenvinia.app.common.db

import androidx.room.TypeConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cz.fenvinia.app.map.model.db.DayOpeningHoursEntity
import java.lang.reflect.ParameterizedType

class DayOpeningHoursTypeConverter {

    @TypeConverter
    fun dayOpeningHoursEntityListToString(list: List<DayOpeningHoursEntity>): String {
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        // Generic erasure hides the element type, so it is built at runtime; without it Moshi
        // could not map each array item to DayOpeningHoursEntity.
        val type: ParameterizedType = Types.newParameterizedType(List::class.java, DayOpeningHoursEntity::class.java)
        return moshi.adapter<List<DayOpeningHoursEntity>>(type).toJson(list)
    }

    @TypeConverter
    fun stringToDayOpeningHoursEntityList(json: String): List<DayOpeningHoursEntity>? {
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        val type: ParameterizedType = Types.newParameterizedType(List::class.java, DayOpeningHoursEntity::class.java)
        // An empty list round-trips as "[]". The JSON literal null yields null, and text that is
        // not valid JSON makes Moshi throw.
        return moshi.adapter<List<DayOpeningHoursEntity>>(type).fromJson(json)
    }
}
