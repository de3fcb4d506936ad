/*
 * Reads and writes PatchPackageRequest as a JSON object of nine string fields, each required and
 * non-null. fromJson matches names against the options table and stores each value in a nullable
 * local. After the object closes, it checks the locals in declaration order, so the error names
 * the earliest absent field in that order. A present key with a JSON null fails at once through
 * unexpectedNull. An absent key fails through missingProperty only after the whole object is read.
 * toJson writes the same nine keys in a fixed order.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PatchPackageRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PatchPackageRequest>() {
    /**
     * A name's position in this list is the index selectName returns, so when branches 0 to 8 must
     * keep this exact order; unknown names return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "surname", "company",
        "street", "house_number", "city", "zip", "phone", "email")

    /**
     * One non-null String adapter serves all nine fields; "name" is only the property name handed
     * to Moshi when the adapter is built.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Capacity 41 is the exact length: 21 characters for the prefix, 19 for the class name and 1
     * for the closing bracket.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PatchPackageRequest").append(')')
    }

    /**
     * Each local stays null until its key is read, and a key that appears twice keeps the later
     * value.
     */
    override fun fromJson(reader: JsonReader): PatchPackageRequest {
        var name: String? = null
        var surname: String? = null
        var company: String? = null
        var street: String? = null
        var houseNumber: String? = null
        var city: String? = null
        var zip: String? = null
        var phone: String? = null
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    // A key that is present but holds JSON null is rejected here, before the rest
                    // of the object is read.
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    surname = stringAdapter.fromJson(reader)
                    if (surname == null) {
                        throw Util.unexpectedNull("surname", "surname", reader)
                    }
                }
                2 -> {
                    company = stringAdapter.fromJson(reader)
                    if (company == null) {
                        throw Util.unexpectedNull("company", "company", reader)
                    }
                }
                3 -> {
                    street = stringAdapter.fromJson(reader)
                    if (street == null) {
                        throw Util.unexpectedNull("street", "street", reader)
                    }
                }
                4 -> {
                    houseNumber = stringAdapter.fromJson(reader)
                    if (houseNumber == null) {
                        // Errors carry both the Kotlin property name and the JSON key; this is the
                        // only field where the two differ.
                        throw Util.unexpectedNull("houseNumber", "house_number", reader)
                    }
                }
                5 -> {
                    city = stringAdapter.fromJson(reader)
                    if (city == null) {
                        throw Util.unexpectedNull("city", "city", reader)
                    }
                }
                6 -> {
                    zip = stringAdapter.fromJson(reader)
                    if (zip == null) {
                        throw Util.unexpectedNull("zip", "zip", reader)
                    }
                }
                7 -> {
                    phone = stringAdapter.fromJson(reader)
                    if (phone == null) {
                        throw Util.unexpectedNull("phone", "phone", reader)
                    }
                }
                8 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the next hasNext or
                    // selectName call would start in the middle of a pair.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run after endObject and catch keys that never appeared. For example,
        // {"name":"A"} passes the name check and fails here on surname.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (surname == null) {
            throw Util.missingProperty("surname", "surname", reader)
        }
        if (company == null) {
            throw Util.missingProperty("company", "company", reader)
        }
        if (street == null) {
            throw Util.missingProperty("street", "street", reader)
        }
        if (houseNumber == null) {
            throw Util.missingProperty("houseNumber", "house_number", reader)
        }
        if (city == null) {
            throw Util.missingProperty("city", "city", reader)
        }
        if (zip == null) {
            throw Util.missingProperty("zip", "zip", reader)
        }
        if (phone == null) {
            throw Util.missingProperty("phone", "phone", reader)
        }
        if (email == null) {
            throw Util.missingProperty("email", "email", reader)
        }
        // The checks above smart-cast every local to String, so the constructor never receives a
        // null.
        return PatchPackageRequest(
            name = name,
            surname = surname,
            company = company,
            street = street,
            houseNumber = houseNumber,
            city = city,
            zip = zip,
            phone = phone,
            email = email
        )
    }

    override fun toJson(writer: JsonWriter, value_: PatchPackageRequest?) {
        // Null input throws; callers that need null support wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, whatever order they were read in.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("surname")
        stringAdapter.toJson(writer, value_.surname)
        writer.name("company")
        stringAdapter.toJson(writer, value_.company)
        writer.name("street")
        stringAdapter.toJson(writer, value_.street)
        writer.name("house_number")
        stringAdapter.toJson(writer, value_.houseNumber)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("zip")
        stringAdapter.toJson(writer, value_.zip)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
