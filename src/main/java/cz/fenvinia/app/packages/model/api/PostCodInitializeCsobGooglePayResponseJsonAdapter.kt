/*
 * Parses and writes PostCodInitializeCsobGooglePayResponse JSON, where every field except success
 * is required and non-null. While reading, a bit mask records which defaulted parameters appeared.
 * When success was present, the public constructor is called directly. Otherwise a constructor
 * that takes the mask is found by reflection, cached in constructorRef and invoked, so the class
 * supplies its own default. Writing emits all five keys in fixed order.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PostCodInitializeCsobGooglePayResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostCodInitializeCsobGooglePayResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "payment_id",
            "recipient_country", "currency", "total_price")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "success")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "paymentId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "recipientCountry")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "totalPrice")

    @Volatile
    private var constructorRef: Constructor<PostCodInitializeCsobGooglePayResponse>? = null

    override fun toString(): String = buildString(60) {
            append("GeneratedJsonAdapter(").append("PostCodInitializeCsobGooglePayResponse").append(')') }

    override fun fromJson(reader: JsonReader): PostCodInitializeCsobGooglePayResponse {
        // Starts as false rather than null so it can fill the primitive boolean slot of the mask
        // constructor; that value is ignored whenever bit 0 of the mask stays set.
        var success: Boolean? = false
        var paymentId: Long? = null
        var recipientCountry: String? = null
        var currency: String? = null
        var totalPrice: Double? = null
        // All bits set means every defaulted parameter is still missing; bit 0 stands for success,
        // the only parameter with a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for success fails here rather than falling back to the default
                    // of true.
                    success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                    // Clearing bit 0 turns -1 into 0xfffffffe, which marks success as supplied.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> paymentId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentId", "payment_id", reader)
                2 -> recipientCountry = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("recipientCountry", "recipient_country", reader)
                3 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
                        "currency", reader)
                4 -> totalPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPrice",
                        "total_price", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"success":false,...} leaves mask0 at 0xfffffffe and takes the direct path,
        // where success!! cannot fail because it started as false and nulls were rejected.
        // Omitting success keeps mask0 at -1, takes the reflective path and yields success = true.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            PostCodInitializeCsobGooglePayResponse(
                success = success!!,
                paymentId = paymentId ?: throw Util.missingProperty("paymentId", "payment_id", reader),
                recipientCountry = recipientCountry ?: throw Util.missingProperty("recipientCountry",
                        "recipient_country", reader),
                currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
                totalPrice = totalPrice ?: throw Util.missingProperty("totalPrice", "total_price", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor with the parameters and the mask
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PostCodInitializeCsobGooglePayResponse> =
                this.constructorRef ?:
                    PostCodInitializeCsobGooglePayResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, String::class.java, String::class.java,
                    Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the constructor signature looked up above: the five fields, then
            // the mask, then null for the marker parameter; required fields still throw
            // missingProperty if absent.
            localConstructor.newInstance(
                success,
                paymentId ?: throw Util.missingProperty("paymentId", "payment_id", reader),
                recipientCountry ?: throw Util.missingProperty("recipientCountry", "recipient_country",
                        reader),
                currency ?: throw Util.missingProperty("currency", "currency", reader),
                totalPrice ?: throw Util.missingProperty("totalPrice", "total_price", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Rejects a null response; otherwise writes success too, even when its value came from the
     * default.
     */
    override fun toJson(writer: JsonWriter, value_: PostCodInitializeCsobGooglePayResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("payment_id")
        longAdapter.toJson(writer, value_.paymentId)
        writer.name("recipient_country")
        stringAdapter.toJson(writer, value_.recipientCountry)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("total_price")
        doubleAdapter.toJson(writer, value_.totalPrice)
        writer.endObject()
    }
}
