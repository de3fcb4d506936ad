/*
 * Converts AllowedPaymentMethodParameters to and from JSON objects with Moshi. The two string
 * lists share one list adapter, the optional flag uses a boxed Boolean adapter, and the nested
 * address object goes through its own adapter. Reading accepts keys in any order, lets a repeated
 * key overwrite the earlier value, ignores unknown keys, and requires both lists once the object
 * ends. Writing always emits all four keys in declaration order.
 */
package cz.fenvinia.app.packages.model.view.gpay

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AllowedPaymentMethodParametersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AllowedPaymentMethodParameters>() {
    /**
     * Positions 0 to 3 are the branch numbers used in fromJson, so reordering this list means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allowedCardNetworks",
        "allowedAuthMethods", "billingAddressRequired", "billingAddressParameters")

    /**
     * Built for a MutableList of String and reused for both allowedCardNetworks and
     * allowedAuthMethods, although the name argument names only the first.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(),
            "allowedCardNetworks")

    /**
     * javaObjectType asks for the boxed Boolean adapter, so a JSON null is read as a null flag
     * instead of failing as a primitive boolean would.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "billingAddressRequired")

    private val billingAddressParametersAdapter: JsonAdapter<BillingAddressParameters?> =
        moshi.adapter(BillingAddressParameters::class.java, emptySet(), "billingAddressParameters")

    override fun fromJson(reader: JsonReader): AllowedPaymentMethodParameters {
        reader.beginObject()
        var allowedCardNetworks: List<String>? = null
        var allowedAuthMethods: List<String>? = null
        var billingAddressRequired: Boolean? = null
        var billingAddressParameters: BillingAddressParameters? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An empty array is accepted and yields an empty list, and only a JSON null is
                // rejected here.
                0 -> allowedCardNetworks = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("allowedCardNetworks", "allowedCardNetworks", reader)
                1 -> allowedAuthMethods = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("allowedAuthMethods", "allowedAuthMethods", reader)
                // An explicit null and an absent key both leave billingAddressRequired null.
                2 -> billingAddressRequired = booleanAdapter.fromJson(reader)
                3 -> billingAddressParameters = billingAddressParametersAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return AllowedPaymentMethodParameters(
            allowedCardNetworks = allowedCardNetworks
                ?: throw Util.missingProperty("allowedCardNetworks", "allowedCardNetworks", reader),
            allowedAuthMethods = allowedAuthMethods
                ?: throw Util.missingProperty("allowedAuthMethods", "allowedAuthMethods", reader),
            billingAddressRequired = billingAddressRequired,
            billingAddressParameters = billingAddressParameters
        )
    }

    override fun toJson(writer: JsonWriter, value: AllowedPaymentMethodParameters?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allowedCardNetworks")
        listOfStringAdapter.toJson(writer, value.allowedCardNetworks)
        writer.name("allowedAuthMethods")
        listOfStringAdapter.toJson(writer, value.allowedAuthMethods)
        writer.name("billingAddressRequired")
        booleanAdapter.toJson(writer, value.billingAddressRequired)
        writer.name("billingAddressParameters")
        billingAddressParametersAdapter.toJson(writer, value.billingAddressParameters)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("AllowedPaymentMethodParameters").append(')')
    }
}
