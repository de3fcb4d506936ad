/*
 * Writes a List<PhotoEntity> to JSON text for Room and reads it back. The reflection-based Kotlin
 * adapter maps entity properties to keys, and writing and reading use identical Moshi setups so
 * stored values parse again.
 */
package cz.fenvinia.app.common.db

import androidx.room.TypeConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cz.fenvinia.app.packages.model.db.PhotoEntity
import java.lang.reflect.ParameterizedType

class PhotoModelTypeConverter {

    @TypeConverter
    fun photoModelListToString(list: List<PhotoEntity>): String {
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        // The runtime parameterized type ties each JSON array item to PhotoEntity.
        val type: ParameterizedType = Types.newParameterizedType(List::class.java, PhotoEntity::class.java)
        return moshi.adapter<List<PhotoEntity>>(type).toJson(list)
    }

    @TypeConverter
    fun stringToPhotoModelList(json: String): List<PhotoEntity>? {
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        val type: ParameterizedType = Types.newParameterizedType(List::class.java, PhotoEntity::class.java)
        // JSON null returns null, and a missing required property or malformed text throws.
        return moshi.adapter<List<PhotoEntity>>(type).fromJson(json)
    }
}
