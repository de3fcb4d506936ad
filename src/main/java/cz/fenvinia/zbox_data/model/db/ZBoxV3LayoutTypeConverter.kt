/*
 * Stores a list of pickup cabinet data as one JSON array string and reads it back.
 */
package cz.fenvinia.zbox_data.model.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cz.fenvinia.packets_domain.model.api.ZBoxPickupCabinetData
import java.lang.reflect.ParameterizedType

class ZBoxV3LayoutTypeConverter {
    private val moshi: Moshi =
        Moshi
            .Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

    /**
     * Built once so Moshi creates an adapter for the element type rather than for an untyped list.
     */
    private val listType: ParameterizedType =
        Types.newParameterizedType(
            List::class.java,
            ZBoxPickupCabinetData::class.java,
        )

    private val adapter: JsonAdapter<List<ZBoxPickupCabinetData>> =
        moshi.adapter(listType)

    fun parse(json: String?): List<ZBoxPickupCabinetData>? =
        json?.let { adapter.fromJson(it) }

    fun serialize(zboxLayout: List<ZBoxPickupCabinetData>?): String? = adapter.toJson(zboxLayout)
}
