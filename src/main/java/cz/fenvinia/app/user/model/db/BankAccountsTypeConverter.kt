/*
 * Lets Room keep a list of bank accounts in one text column by turning it into a JSON array and
 * back with Moshi.
 */
package cz.fenvinia.app.user.model.db

import androidx.room.TypeConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

internal class BankAccountsTypeConverter {

    @TypeConverter
    fun bankAccountsToString(list: List<BankAccountEntity>): String {
        // Builds a fresh Moshi with reflection-based Kotlin adapters on each call; the
        // parameterized type keeps the element type of List.
        return Moshi
            .Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter<List<BankAccountEntity>>(Types.newParameterizedType(List::class.java, BankAccountEntity::class.java))
            .toJson(list)
    }

    @TypeConverter
    fun stringToBankAccounts(json: String): List<BankAccountEntity>? {
        // Returns null if the JSON is the literal null, and throws on malformed text.
        return Moshi
            .Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter<List<BankAccountEntity>>(Types.newParameterizedType(List::class.java, BankAccountEntity::class.java))
            .fromJson(json)
    }
}
