/*
 * Converts a List<NotesEntity> to JSON text and back so Room can keep it in one column. Room picks
 * this pair by its List<NotesEntity> types rather than by the class name, and both directions must
 * stay in step.
 */
package cz.fenvinia.app.common.db

import androidx.room.TypeConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cz.fenvinia.app.packages.model.db.NotesEntity
import java.lang.reflect.ParameterizedType

class PropertiesListTypeConverter {

    @TypeConverter
    fun propertiesModelListToString(list: List<NotesEntity>): String {
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        // Without this runtime type, erasure would leave Moshi unable to build NotesEntity items.
        val type: ParameterizedType = Types.newParameterizedType(List::class.java, NotesEntity::class.java)
        return moshi.adapter<List<NotesEntity>>(type).toJson(list)
    }

    @TypeConverter
    fun stringToPropertiesModelList(json: String): List<NotesEntity>? {
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        val type: ParameterizedType = Types.newParameterizedType(List::class.java, NotesEntity::class.java)
        // Gives null for JSON null and throws on text Moshi cannot parse.
        return moshi.adapter<List<NotesEntity>>(type).fromJson(json)
    }
}
