/*
 * Reads and writes DimensionClassData as a JSON object with snake_case keys, one key per
 * constructor argument. fromJson scans the object into local variables, then builds the instance
 * in one of two ways: directly when a selected value was read, or through a reflectively found
 * defaults constructor when it was not, so that the class's own default for selected applies.
 * toJson writes every property back under the same keys in a fixed order. The per-type adapters
 * are fetched from the Moshi instance once, at construction, and reused for every call.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DimensionClassDataJsonAdapter(moshi: Moshi) : JsonAdapter<DimensionClassData>() {
    /**
     * The order of keys here fixes the indexes that selectName returns in fromJson, so adding or
     * reordering a key means updating the matching when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "delivery_options",
        "id",
        "name",
        "price",
        "selected",
        "size_limit",
        "total_size_limit",
        "weight_limit"
    )

    private val deliveryOptionsDataAdapter: JsonAdapter<DeliveryOptionsData> =
        moshi.adapter(DeliveryOptionsData::class.java, emptySet(), "deliveryOptions")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Used for name, size_limit, total_size_limit and weight_limit; each call site turns a null
     * result into an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Only price goes through this adapter, and its result is kept even when null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "price")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "selected")

    /**
     * Holds the defaults constructor after its first lookup so later decodes skip the reflective
     * search; volatile makes the stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<DimensionClassData>? = null

    override fun toString(): String {
        return StringBuilder(40)
            .append("GeneratedJsonAdapter(")
            .append("DimensionClassData")
            .append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): DimensionClassData {
        var deliveryOptions: DeliveryOptionsData? = null
        var `id`: Int? = null
        var name: String? = null
        var price: String? = null
        // False is only a placeholder for the reflective path, where the set bit 4 of the mask
        // makes the constructor use its default instead.
        var selected: Boolean? = false
        var sizeLimit: String? = null
        var totalSizeLimit: String? = null
        var weightLimit: String? = null
        // All bits set means every defaultable parameter takes its default; reading selected
        // clears bit 4 (value 16), turning -1 into 0xffffffef, which is -17.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice overwrites the earlier value, since each branch just reassigns its
            // variable.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    deliveryOptions = deliveryOptionsDataAdapter.fromJson(reader)
                    if (deliveryOptions == null) {
                        // An explicit JSON null for a required field fails here, separately from a
                        // missing key, which fails only after the loop.
                        throw Util.unexpectedNull("deliveryOptions", "delivery_options", reader)
                    }
                }

                1 -> `id` = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                2 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                // No null check: a JSON null and an absent price both leave price null.
                3 -> price = nullableStringAdapter.fromJson(reader)

                4 -> {
                    selected = booleanAdapter.fromJson(reader)
                    if (selected == null) {
                        throw Util.unexpectedNull("selected", "selected", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> sizeLimit = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sizeLimit", "size_limit", reader)

                6 -> totalSizeLimit = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalSizeLimit", "total_size_limit", reader)

                7 -> weightLimit = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("weightLimit", "weight_limit", reader)
            }
        }
        reader.endObject()
        // The mask equals 0xffffffef only when selected was read (-1 and 0xffffffef gives
        // 0xffffffef); then every argument is known and the normal constructor is called.
        if (mask0 == 0xffffffef.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return DimensionClassData(
                deliveryOptions = deliveryOptions ?: throw Util.missingProperty("deliveryOptions", "delivery_options", reader),
                `id` = `id` ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                price = price,
                selected = selected as Boolean,
                sizeLimit = sizeLimit ?: throw Util.missingProperty("sizeLimit", "size_limit", reader),
                totalSizeLimit = totalSizeLimit ?: throw Util.missingProperty("totalSizeLimit", "total_size_limit", reader),
                weightLimit = weightLimit ?: throw Util.missingProperty("weightLimit", "weight_limit", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DimensionClassData> =
                this.constructorRef ?: DimensionClassData::class.java.getDeclaredConstructor(
                        DeliveryOptionsData::class.java,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Arguments follow the parameter order of the lookup above, then the mask and a null
            // marker; with mask -1 the placeholder false for selected is replaced by the class
            // default.
            return localConstructor.newInstance(
                deliveryOptions ?: throw Util.missingProperty("deliveryOptions", "delivery_options", reader),
                `id` ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                price,
                selected,
                sizeLimit ?: throw Util.missingProperty("sizeLimit", "size_limit", reader),
                totalSizeLimit ?: throw Util.missingProperty("totalSizeLimit", "total_size_limit", reader),
                weightLimit ?: throw Util.missingProperty("weightLimit", "weight_limit", reader),
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DimensionClassData?) {
        if (value_ == null) {
            // Callers that need nulls must wrap this adapter with nullSafe(), which handles null
            // before this method runs.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("delivery_options")
        deliveryOptionsDataAdapter.toJson(writer, value_.deliveryOptions)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("price")
        // A null price is handed to the writer as a null value instead of raising an error.
        nullableStringAdapter.toJson(writer, value_.price)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.name("size_limit")
        stringAdapter.toJson(writer, value_.sizeLimit)
        writer.name("total_size_limit")
        stringAdapter.toJson(writer, value_.totalSizeLimit)
        writer.name("weight_limit")
        stringAdapter.toJson(writer, value_.weightLimit)
        writer.endObject()
    }
}
