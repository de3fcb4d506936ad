/*
 * Reads and writes DeliveryOptionData as a JSON object through Moshi and requires title to be
 * present and non-null. fromJson collects each known key into a nullable local and skips unknown
 * keys. It builds the instance only after endObject, so a missing title is detected once the whole
 * object is consumed. toJson emits all four keys in table order and refuses a null instance.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeliveryOptionDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveryOptionData>() {
    /**
     * Indexes 0 to 3 returned by selectName follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "price", "discount",
        "services")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "title")

    /**
     * Shared by price and discount; both accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "price")

    private val nullableDeliveryOptionServicesDataAdapter:
            JsonAdapter<DeliveryOptionServicesData?> =
        moshi.adapter<DeliveryOptionServicesData?>(DeliveryOptionServicesData::class.java,
            emptySet(), "services")

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("DeliveryOptionData").append(')')
    }

    override fun fromJson(reader: JsonReader): DeliveryOptionData {
        var title: String? = null
        var price: String? = null
        var discount: String? = null
        var services: DeliveryOptionServicesData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for title fails here at once, unlike an absent key, which
                // is caught only when the object is constructed.
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> price = nullableStringAdapter.fromJson(reader)
                2 -> discount = nullableStringAdapter.fromJson(reader)
                3 -> services = nullableDeliveryOptionServicesDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"price":"99"} reaches this point with title still null and throws a
        // missing-property error instead of building the object.
        return DeliveryOptionData(
            title = (title ?: throw Util.missingProperty("title", "title", reader)),
            price = price,
            discount = discount,
            services = services,
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeliveryOptionData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value_.price)
        writer.name("discount")
        nullableStringAdapter.toJson(writer, value_.discount)
        writer.name("services")
        nullableDeliveryOptionServicesDataAdapter.toJson(writer, value_.services)
        writer.endObject()
    }
}
