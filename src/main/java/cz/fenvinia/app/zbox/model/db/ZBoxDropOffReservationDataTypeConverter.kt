/*
 * Lets Room store a ZBoxDropOffReservationDataEntity in a single column as a JSON string, using
 * one reflection-based Moshi adapter built when the converter is created.
 */
package cz.fenvinia.app.zbox.model.db

import androidx.room.TypeConverter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import cz.fenvinia.app.packages.model.db.ZBoxDropOffReservationDataEntity

class ZBoxDropOffReservationDataTypeConverter {
    /**
     * addLast places the reflective Kotlin factory after Moshi's built-in adapters, so it only
     * handles types those do not claim.
     */
    val moshi: Moshi = Moshi.Builder()
        .addLast(KotlinJsonAdapterFactory())
        .build()
    val adapter: JsonAdapter<ZBoxDropOffReservationDataEntity> =
        moshi.adapter(ZBoxDropOffReservationDataEntity::class.java)

    @TypeConverter
    fun stringToZBoxDropOffReservationDataEntity(value: String): ZBoxDropOffReservationDataEntity? {
        // Malformed JSON makes fromJson throw rather than return null.
        return adapter.fromJson(value)
    }

    @TypeConverter
    fun zboxDropOffReservationDataEntityToString(value: ZBoxDropOffReservationDataEntity?): String? {
        return adapter.toJson(value)
    }
}
