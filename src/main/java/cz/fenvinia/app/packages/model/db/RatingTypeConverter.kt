/*
 * Lets Room store a RatingEntity in a single string column as Gson JSON, with null mapping to null
 * in both directions.
 */
package cz.fenvinia.app.packages.model.db

import androidx.room.TypeConverter
import com.google.gson.Gson

class RatingTypeConverter {

    @TypeConverter
    fun ratingFromString(json: String?): RatingEntity? {
        // A null column gives a null rating without any parsing.
        return json?.let {
            val gson = Gson()
            return gson.fromJson(json, RatingEntity::class.java)
        }
    }

    @TypeConverter
    fun ratingToString(rating: RatingEntity?): String? {
        return rating?.let {
            val gson = Gson()
            return gson.toJson(it, RatingEntity::class.java)
        }
    }
}
