/*
 * Stores a List<NameValuePairEntity> as JSON text for Room and parses it back. Room chooses this
 * pair by matching the List<NameValuePairEntity> parameter and return types, and writing and
 * reading must stay inverses.
 */
package cz.fenvinia.app.common.db

import androidx.room.TypeConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cz.fenvinia.app.packages.model.db.NameValuePairEntity
import java.lang.reflect.ParameterizedType

class NameValuePairTypeConverter {

    @TypeConverter
    fun nameValueListToString(list: List<NameValuePairEntity>): String {
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        // Two entries become a JSON array of two objects, each keyed by the entity's property
        // names.
        val type: ParameterizedType = Types.newParameterizedType(List::class.java, NameValuePairEntity::class.java)
        return moshi.adapter<List<NameValuePairEntity>>(type).toJson(list)
    }

    @TypeConverter
    fun stringToNameValueList(json: String): List<NameValuePairEntity>? {
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        val type: ParameterizedType = Types.newParameterizedType(List::class.java, NameValuePairEntity::class.java)
        // JSON null yields null, and invalid text throws instead of returning an empty list.
        return moshi.adapter<List<NameValuePairEntity>>(type).fromJson(json)
    }
}
