/*
 * Maps PatchUserProfileBankAccountRequest to a JSON object whose single key, bank_accounts, holds
 * an array of BankAccountData. Element conversion goes to whatever adapter Moshi resolves for
 * List<BankAccountData>, so this class only handles the surrounding object and unknown keys.
 * Nothing is required: an empty object yields a request with a null list.
 */
package cz.fenvinia.app.user.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PatchUserProfileBankAccountRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PatchUserProfileBankAccountRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bank_accounts")
    /**
     * The parameterized type makes Moshi supply a list adapter whose elements use the
     * BankAccountData adapter.
     */
    private val nullableListOfBankAccountDataAdapter: JsonAdapter<List<BankAccountData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        BankAccountData::class.java), emptySet(), "bankAccountList")

    public override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("PatchUserProfileBankAccountRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): PatchUserProfileBankAccountRequest {
        var bankAccountList: List<BankAccountData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null and a missing key both leave bankAccountList null, and a repeated
                // key keeps the last value.
                0 -> bankAccountList = nullableListOfBankAccountDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PatchUserProfileBankAccountRequest(
            bankAccountList = bankAccountList
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PatchUserProfileBankAccountRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bank_accounts")
        // A null list is still passed to the writer, so whether bank_accounts is emitted depends
        // on its serializeNulls setting.
        nullableListOfBankAccountDataAdapter.toJson(writer, value_.bankAccountList)
        writer.endObject()
    }
}
