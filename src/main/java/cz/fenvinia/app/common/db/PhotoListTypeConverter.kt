/*
 * Lets Room store a List<PhotosEntity> field as one JSON string and restore it. This type is
 * distinct from PhotoEntity, which PhotoModelTypeConverter handles, so the two converters never
 * compete for the same field.
 */
package cz.fenvinia.app.common.db

import androidx.room.TypeConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cz.fenvinia.app.map.model.db.PhotosEntity
import java.lang.reflect.ParameterizedType

class PhotoListTypeConverter {

    @TypeConverter
    fun photosEntityListToString(list: List<PhotosEntity>): String {
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        // Moshi needs the element type spelled out because List<PhotosEntity> is erased at
        // runtime.
        val type: ParameterizedType = Types.newParameterizedType(List::class.java, PhotosEntity::class.java)
        return moshi.adapter<List<PhotosEntity>>(type).toJson(list)
    }

    @TypeConverter
    fun stringToPhotosEntityList(json: String): List<PhotosEntity>? {
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        val type: ParameterizedType = Types.newParameterizedType(List::class.java, PhotosEntity::class.java)
        // An empty column value of "[]" gives an empty list; JSON null gives null; bad JSON
        // throws.
        return moshi.adapter<List<PhotosEntity>>(type).fromJson(json)
    }
}
