/*
 * Converts PostPackagePriceInfoRequest to and from JSON with Moshi. fromJson matches keys through
 * the options table, stores values in local variables and records in a bit mask which optional
 * fields appeared. It then calls the plain constructor or, when some optional keys were absent, a
 * reflectively found defaults constructor cached in constructorRef. The delegate adapters created
 * once at construction do the value parsing and writing in both directions. toJson writes all
 * fifteen keys in a fixed order.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostPackagePriceInfoRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostPackagePriceInfoRequest>() {
    /**
     * selectName returns the index of the matched key in this list, or -1 for an unlisted key.
     * This order must stay aligned with the branch numbers in fromJson and with the mask bit each
     * branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("adult_content",
            "branch_id", "city", "cod", "consign_country", "delivery_type", "email",
            "insurance", "name", "phone", "promo_code", "size_class", "street", "target_country",
            "zip")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "adultContent")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "branchId")

    /**
     * Float and Double are looked up as object types, so cod and insurance can be read or written
     * as JSON null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "cod")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "insurance")

    @Volatile
    private var constructorRef: Constructor<PostPackagePriceInfoRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PostPackagePriceInfoRequest)"

    /**
     * Reads one JSON object. Both required Int keys must appear with non-null values or a
     * JsonDataException is thrown. Each optional key that is absent falls back to its Kotlin
     * default.
     */
    override fun fromJson(reader: JsonReader): PostPackagePriceInfoRequest {
        var adultContent: Int? = null
        var branchId: String? = null
        var city: String? = null
        var cod: Float? = null
        var consignCountryCode: String? = null
        var deliveryType: String? = null
        var email: String? = null
        var insurance: Double? = null
        var name: String? = null
        var phone: String? = null
        var promoCode: String? = null
        var sizeClass: Int? = null
        var street: String? = null
        var targetCountryCode: String? = null
        var zip: String? = null
        // All 32 bits start set. Reading the optional field at constructor position n clears bit
        // n, so a bit that is still set later means "use the default". Bits 0 and 11 (adultContent
        // and sizeClass) are never cleared. Example: JSON with only adult_content, size_class and
        // city ends with mask 0xfffffffb, where only bit 2 is cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the whole value, including any nested object or array, so the loop
                    // resumes at the next key.
                    reader.skipValue()
                }
                0 -> {
                    adultContent = intAdapter.fromJson(reader)
                    // A key that is present with JSON null is reported here as an unexpected null.
                    // A key that never appears is reported after the loop as missing.
                    if (adultContent == null) {
                        throw Util.unexpectedNull("adultContent",
                                "adult_content", reader)
                    }
                }
                1 -> {
                    branchId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null is
                    // passed on as given.
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    cod = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    consignCountryCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    deliveryType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    insurance = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    promoCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    sizeClass = intAdapter.fromJson(reader)
                    if (sizeClass == null) {
                        throw Util.unexpectedNull("sizeClass",
                                "size_class", reader)
                    }
                }
                12 -> {
                    street = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    targetCountryCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffdfff.toInt()
                }
                14 -> {
                    zip = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffbfff.toInt()
                }
                else -> continue
            }
        }
        reader.endObject()
        // 0xffff8801 leaves only bits 0, 11 and 15 to 31 set. The mask reaches that value exactly
        // when all thirteen optional keys were read, so every argument is known and the
        // constructor runs without reflection.
        if (mask == 0xffff8801.toInt()) {
            // All parameters with reflection defaults are provided.
            return PostPackagePriceInfoRequest(
                    adultContent = adultContent ?: throw Util.missingProperty("adultContent",
                            "adult_content", reader),
                    branchId = branchId,
                    city = city,
                    cod = cod,
                    consignCountryCode = consignCountryCode,
                    deliveryType = deliveryType,
                    email = email,
                    insurance = insurance,
                    name = name,
                    phone = phone,
                    promoCode = promoCode,
                    sizeClass = sizeClass ?: throw Util.missingProperty("sizeClass", "size_class", reader),
                    street = street,
                    targetCountryCode = targetCountryCode,
                    zip = zip
            )
        } else {
            // Reflection with default for non-provided parameters
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PostPackagePriceInfoRequest> =
                    this.constructorRef ?: PostPackagePriceInfoRequest::class.java.getDeclaredConstructor(
                            Int::class.javaPrimitiveType,
                            String::class.java,
                            String::class.java,
                            Float::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Double::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        // Later calls skip getDeclaredConstructor. The type list above must match
                        // the data class parameters in order and type, followed by one Int mask
                        // and the marker.
                        this.constructorRef = it
                    }
            // Set bits in the mask make Kotlin substitute declared defaults, and the trailing null
            // fills the marker slot. In the earlier example only city comes from the JSON, and the
            // other twelve optional fields get their default of null.
            return localConstructor.newInstance(
                    adultContent ?: throw Util.missingProperty("adultContent", "adult_content", reader),
                    branchId,
                    city,
                    cod,
                    consignCountryCode,
                    deliveryType,
                    email,
                    insurance,
                    name,
                    phone,
                    promoCode,
                    sizeClass ?: throw Util.missingProperty("sizeClass", "size_class", reader),
                    street,
                    targetCountryCode,
                    zip,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PostPackagePriceInfoRequest?) {
        // This adapter can't write a null request itself; a nullSafe() wrapper handles null before
        // the call reaches here.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even when its value is null. Whether a null then appears as JSON
        // null or is dropped together with its name depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("adult_content")
        intAdapter.toJson(writer, value.adultContent)

        writer.name("branch_id")
        nullableStringAdapter.toJson(writer, value.branchId)

        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)

        writer.name("cod")
        nullableFloatAdapter.toJson(writer, value.cod)

        writer.name("consign_country")
        nullableStringAdapter.toJson(writer, value.consignCountryCode)

        writer.name("delivery_type")
        nullableStringAdapter.toJson(writer, value.deliveryType)

        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)

        writer.name("insurance")
        nullableDoubleAdapter.toJson(writer, value.insurance)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)

        writer.name("promo_code")
        nullableStringAdapter.toJson(writer, value.promoCode)

        writer.name("size_class")
        intAdapter.toJson(writer, value.sizeClass)

        writer.name("street")
        nullableStringAdapter.toJson(writer, value.street)

        writer.name("target_country")
        nullableStringAdapter.toJson(writer, value.targetCountryCode)

        writer.name("zip")
        nullableStringAdapter.toJson(writer, value.zip)

        writer.endObject()
    }
}
