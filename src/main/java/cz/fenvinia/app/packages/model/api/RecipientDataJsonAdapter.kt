/*
 * Converts RecipientData to and from a JSON object with the keys city, company, country, email,
 * name, phone, street and zip. Reading fills one local variable per key as it loops over the
 * object, then builds RecipientData after endObject. Writing emits all eight keys in a fixed
 * order. Only company and name are required; the other six become null whether the key is absent
 * or holds JSON null.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecipientDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecipientData>() {

    /**
     * The position of each name here is the index that selectName returns, so the branches in
     * fromJson must keep this exact order.
     */
    private val options =
        JsonReader.Options.of(
            "city",
            "company",
            "country",
            "email",
            "name",
            "phone",
            "street",
            "zip",
        )
    /**
     * Both adapters are looked up for plain String with no qualifiers. The last argument is used
     * only in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            setOf(),
            "city",
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            setOf(),
            "company",
        )

    override fun toString(): String = "GeneratedJsonAdapter(RecipientData)"

    override fun fromJson(reader: JsonReader): RecipientData {
        var city: String? = null
        var company: String? = null
        var country: String? = null
        var email: String? = null
        var name: String? = null
        var phone: String? = null
        var street: String? = null
        var zip: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> city = nullableStringAdapter.fromJson(reader)
                // An explicit "company": null fails here with unexpectedNull, while a missing key
                // is caught only after the loop, by missingProperty.
                1 ->
                    company =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "company",
                                "company",
                                reader,
                            )
                2 -> country = nullableStringAdapter.fromJson(reader)
                3 -> email = nullableStringAdapter.fromJson(reader)
                4 ->
                    name =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                5 -> phone = nullableStringAdapter.fromJson(reader)
                6 -> street = nullableStringAdapter.fromJson(reader)
                7 -> zip = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume a name it cannot match, so skipName must run
                    // first. skipValue then drops the whole value, nested objects included.
                    reader.skipValue()
                }
            }
        }
        // Because the closing brace is consumed before validation, a missing required key is
        // reported only once the whole object has been read.
        reader.endObject()
        return RecipientData(
            city = city,
            company = company ?: throw Util.missingProperty("company", "company", reader),
            country = country,
            email = email,
            name = name ?: throw Util.missingProperty("name", "name", reader),
            phone = phone,
            street = street,
            zip = zip,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RecipientData?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // All eight names are written every time; whether a null value keeps its key in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("company")
        stringAdapter.toJson(writer, value_.company)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("street")
        nullableStringAdapter.toJson(writer, value_.street)
        writer.name("zip")
        nullableStringAdapter.toJson(writer, value_.zip)
        writer.endObject()
    }
}
