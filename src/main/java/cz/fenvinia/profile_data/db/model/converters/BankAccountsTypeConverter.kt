/*
 * Converts a list of BankAccountEntity to and from one JSON string so Room can keep it in a single
 * column, using Moshi with reflection-based Kotlin adapters.
 */
package cz.fenvinia.profile_data.db.model.converters

import androidx.room.TypeConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cz.fenvinia.profile_data.db.model.BankAccountEntity

class BankAccountsTypeConverter {
    @TypeConverter
    fun toJson(list: List<BankAccountEntity>): String {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

        // The element type must be given explicitly, because List::class.java alone loses it to
        // erasure.
        val type = Types.newParameterizedType(List::class.java, BankAccountEntity::class.java)
        val adapter = moshi.adapter<List<BankAccountEntity>>(type)

        return adapter.toJson(list)
    }

    @TypeConverter
    fun fromJson(json: String): List<BankAccountEntity>? {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

        val type = Types.newParameterizedType(List::class.java, BankAccountEntity::class.java)
        val adapter = moshi.adapter<List<BankAccountEntity>>(type)

        // Null only for a JSON null literal; malformed text throws.
        return adapter.fromJson(json)
    }
}
