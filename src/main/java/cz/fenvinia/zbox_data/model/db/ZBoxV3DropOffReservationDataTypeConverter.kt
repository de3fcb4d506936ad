/*
 * Stores drop-off reservation data as a JSON string and reads it back, using a reflection-based
 * Moshi adapter built once per converter instance.
 */
package cz.fenvinia.zbox_data.model.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cz.fenvinia.app.packages.model.db.ZBoxDropOffReservationDataEntity
import timber.log.Timber

class ZBoxV3DropOffReservationDataTypeConverter {
    private val moshi: Moshi =
        Moshi
            .Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

    private val adapter: JsonAdapter<ZBoxDropOffReservationDataEntity> =
        moshi.adapter(ZBoxDropOffReservationDataEntity::class.java)

    fun parse(value: String): ZBoxDropOffReservationDataEntity? =
        try {
            adapter.fromJson(value)
        } catch (e: Exception) {
            Timber.e(e, "Failed to parse ZBoxDropOffReservationDataEntity from DB, dropping value")
            null
        }

    /**
     * Unlike parse, failures here are not caught.
     */
    fun serialize(value: ZBoxDropOffReservationDataEntity?): String? = adapter.toJson(value)
}
