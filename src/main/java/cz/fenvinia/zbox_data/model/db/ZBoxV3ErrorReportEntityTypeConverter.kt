/*
 * Stores error reports as JSON while keeping which subtype each one is. On writing, the
 * polymorphic factory adds an error_report_type field set to PICKUP or DROPOFF; on reading, that
 * label picks the pickup or drop-off class.
 */
package cz.fenvinia.zbox_data.model.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cz.fenvinia.zbox_domain.model.report.ZBoxDropOffErrorReport
import cz.fenvinia.zbox_domain.model.report.ZBoxErrorReport
import cz.fenvinia.zbox_domain.model.report.ZBoxPickupErrorReport

class ZBoxV3ErrorReportEntityTypeConverter {
    private val moshi: Moshi =
        Moshi
            .Builder()
            .add(OffsetDateTimeJsonAdapter)
            .add(
                PolymorphicJsonAdapterFactory
                    .of(ZBoxErrorReport::class.java, "error_report_type")
                    .withSubtype(ZBoxPickupErrorReport::class.java, "PICKUP")
                    .withSubtype(ZBoxDropOffErrorReport::class.java, "DROPOFF"),
            ).add(KotlinJsonAdapterFactory())
            .build()

    private val adapter: JsonAdapter<ZBoxErrorReport> =
        moshi.adapter(ZBoxErrorReport::class.java)

    /**
     * No catch here: an unknown or missing type label throws.
     */
    fun parse(value: String): ZBoxErrorReport? = adapter.fromJson(value)

    fun serialize(value: ZBoxErrorReport): String = adapter.toJson(value)
}
