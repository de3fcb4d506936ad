/*
 * Room type converter that stores a ZBoxPickupErrorV1Input as a JSON string column and parses it
 * back, using a Moshi set up per converter instance.
 */
package cz.fenvinia.app.zbox.model.db

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cz.fenvinia.app.zbox.model.api.ZBoxPickupErrorV1InputJsonAdapter
import cz.fenvinia.graphql.gwd.type.ZBoxPickupErrorV1Input

class ZBoxPickupErrorV1InputTypeConverter {
    /**
     * ZBoxPickupErrorV1InputJsonAdapter is added before the reflective factory, so it handles
     * ZBoxPickupErrorV1Input first.
     */
    val moshi = Moshi.Builder()
        .add(ZBoxPickupErrorV1InputJsonAdapter)
        .add(KotlinJsonAdapterFactory())
        .build()
    val adapter: JsonAdapter<ZBoxPickupErrorV1Input> = moshi.adapter(ZBoxPickupErrorV1Input::class.java)
    @TypeConverter
    fun ZBoxPickupErrorV1InputToString(value: ZBoxPickupErrorV1Input): String {
        return adapter.toJson(value)
    }

    /**
     * Returns a nullable result, because the adapter yields null for a JSON null.
     */
    @TypeConverter
    fun stringToZBoxPickupErrorV1Input(value: String): ZBoxPickupErrorV1Input? =
        adapter.fromJson(value)
}
