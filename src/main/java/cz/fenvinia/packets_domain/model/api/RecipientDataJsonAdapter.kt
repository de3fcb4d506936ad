/*
 * Converts RecipientData to and from a JSON object with eight string keys. Reading matches each
 * key through the options table and skips unknown ones. Values are collected into local variables
 * that start as null, and after endObject the object is built, with only company and name
 * required. Writing passes all eight keys to the writer in the order of options, null-valued ones
 * included.
 */
package cz.fenvinia.packets_domain.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecipientDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecipientData>() {
    /**
     * A key's position in this list is the index selectName returns, for example email is 3 and
     * zip is 7. The when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("city", "company", "country", "email", "name", "phone", "street",
            "zip")

    /**
     * This is the same String lookup as stringAdapter. The two differ only in use: results from
     * this one are stored even when null, while results from stringAdapter are null-checked.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "city")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "company")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("RecipientData").append(')')
    }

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
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null and an absent city both leave null, so the constructor gets null
                    // either way.
                    city = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // An explicit null for company fails immediately. A missing company fails only
                    // after the whole object is read, in the constructor call.
                    company = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("company",
                        "company", reader)
                }
                2 -> {
                    country = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    email = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                }
                5 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    street = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    zip = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return RecipientData(
            city = city,
            company = company ?: throw Util.missingProperty("company", "company", reader),
            country = country,
            email = email,
            name = name ?: throw Util.missingProperty("name", "name", reader),
            phone = phone,
            street = street,
            zip = zip
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecipientData?) {
        // Rejects a null RecipientData outright instead of writing a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
