/*
 * Converts PostPackageServicePriceInfoRequest objects to and from JSON objects with Moshi, mapping
 * snake_case keys such as consign_country onto the Kotlin properties. fromJson reads keys in any
 * order into locals and records in a bit mask whether target_country appeared. That mask decides
 * whether the object is built through its primary constructor or through a reflective constructor
 * that fills in defaults. toJson writes all six keys back in a fixed order, using nested adapters
 * obtained from the shared Moshi instance.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostPackageServicePriceInfoRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostPackageServicePriceInfoRequest>() {
    @Volatile
    private var constructorRef: Constructor<PostPackageServicePriceInfoRequest>? = null

    /**
     * The key order here sets the indices that selectName returns in fromJson, from type at 0
     * through size_class at 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value",
        "consign_country", "target_country", "delivery_type", "size_class")

    /**
     * Serves all three required string keys: type, consign_country and delivery_type.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * This adapter and the nullable Int adapter below accept an explicit JSON null, so value and
     * size_class may be null or absent without error.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "value")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "targetCountryCode")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "sizeClass")

    /**
     * The capacity of 56 is 21 characters of prefix, plus 34 for the class name, plus the closing
     * parenthesis.
     */
    override fun toString(): String = StringBuilder(56)
        .append("GeneratedJsonAdapter(")
        .append("PostPackageServicePriceInfoRequest")
        .append(')')
        .toString()

    override fun fromJson(reader: JsonReader): PostPackageServicePriceInfoRequest {
        // Each local stays null until its key is read, which is how missing required keys are
        // detected after the loop.
        var type: String? = null
        var value: Double? = null
        var consignCountryCode: String? = null
        var targetCountryCode: String? = null
        var deliveryType: String? = null
        var sizeClass: Int? = null
        // Cleared bits mark parameters with defaults that were present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // The result -1 means the key is not in options, so both the key and its value are
            // skipped. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required string fails here, at the reader's
                    // current path, rather than after the object ends.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> value = nullableDoubleAdapter.fromJson(reader)

                2 -> {
                    consignCountryCode = stringAdapter.fromJson(reader)
                    if (consignCountryCode == null) {
                        throw Util.unexpectedNull("consignCountryCode", "consign_country", reader)
                    }
                }
                3 -> {
                    targetCountryCode = nullableStringAdapter.fromJson(reader)
                    // Bit 3 matches targetCountryCode's constructor position, and it is the only
                    // bit ever cleared. It is cleared even when the value read is null, so an
                    // explicit null is kept rather than replaced by the default.
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    deliveryType = stringAdapter.fromJson(reader)
                    if (deliveryType == null) {
                        throw Util.unexpectedNull("deliveryType", "delivery_type", reader)
                    }
                }
                5 -> sizeClass = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: with target_country present, mask becomes -1 with bit 3 cleared, which is -9,
        // and this branch is taken. Without that key mask stays -1 and falls through.
        if (mask == (1 shl 3).inv()) {
            // Every defaulted parameter was read, so the primary constructor can be used
            return PostPackageServicePriceInfoRequest(
                    type = type ?: throw Util.missingProperty("type", "type", reader),
                    value = value,
                    consignCountryCode = consignCountryCode ?: throw Util.missingProperty(
                            "consignCountryCode", "consign_country", reader),
                    targetCountryCode = targetCountryCode,
                    deliveryType = deliveryType ?: throw Util.missingProperty("deliveryType",
                            "delivery_type", reader),
                    sizeClass = sizeClass
            )
        }
        // Otherwise the synthetic constructor fills in the defaults
        val localConstructor: Constructor<PostPackageServicePriceInfoRequest> = this.constructorRef
                ?: PostPackageServicePriceInfoRequest::class.java.getDeclaredConstructor(
                        String::class.java, Double::class.javaObjectType, String::class.java,
                        String::class.java, String::class.java, Int::class.javaObjectType,
                        Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Bit 3 still set in mask tells the synthetic constructor to use the default for
        // targetCountryCode, and the trailing null fills the marker parameter. Missing required
        // keys still throw, with type checked first.
        return localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                value,
                consignCountryCode ?: throw Util.missingProperty(
                        "consignCountryCode", "consign_country", reader),
                targetCountryCode,
                deliveryType ?: throw Util.missingProperty("deliveryType",
                        "delivery_type", reader),
                sizeClass,
                mask,
                null
        )
    }

    /**
     * Every property is named in options order, nullable ones included. Whether a null value then
     * appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PostPackageServicePriceInfoRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("value")
        nullableDoubleAdapter.toJson(writer, value_.value)
        writer.name("consign_country")
        stringAdapter.toJson(writer, value_.consignCountryCode)
        writer.name("target_country")
        nullableStringAdapter.toJson(writer, value_.targetCountryCode)
        writer.name("delivery_type")
        stringAdapter.toJson(writer, value_.deliveryType)
        writer.name("size_class")
        nullableIntAdapter.toJson(writer, value_.sizeClass)
        writer.endObject()
    }
}
