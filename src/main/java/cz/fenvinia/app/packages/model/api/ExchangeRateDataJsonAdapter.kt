/*
 * Reads and writes ExchangeRateData, whose constructor takes only exchange_rate, while error and
 * success are mutable properties assigned after construction. fromJson scans the object into
 * locals, builds the instance from the required rate, then copies error and success only where the
 * JSON supplied them, leaving the instance's own values otherwise. toJson writes all three keys in
 * a fixed order.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import cz.fenvinia.core.model.ErrorResponse

class ExchangeRateDataJsonAdapter(moshi: Moshi) : JsonAdapter<ExchangeRateData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "exchange_rate",
        "error",
        "success"
    )

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "exchangeRate")

    private val nullableErrorResponseAdapter: JsonAdapter<ErrorResponse?> =
        moshi.adapter(ErrorResponse::class.java, emptySet(), "error")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "success")

    override fun toString(): String {
        return StringBuilder(38)
            .append("GeneratedJsonAdapter(")
            .append("ExchangeRateData")
            .append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): ExchangeRateData {
        var exchangeRate: Double? = null
        var error: ErrorResponse? = null
        var success: Boolean? = null
        // Slot 1 marks whether the error key appeared, so an explicit null error can be told apart
        // from an absent one.
        val setterMask0 = BooleanArray(2)
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    exchangeRate = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("exchangeRate", "exchange_rate", reader)

                }

                1 -> {
                    error = nullableErrorResponseAdapter.fromJson(reader)
                    // Marked even when the value is null, so "error": null clears error after
                    // construction, while a missing key leaves it as it is.
                    setterMask0[1] = true
                }

                // A JSON null fails here instead of falling back to the instance's existing value.
                2 -> success = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("success", "success", reader)

            }
        }
        reader.endObject()
        // A missing exchange_rate fails here before any property is assigned.
        return ExchangeRateData(
            exchangeRate = exchangeRate ?: throw Util.missingProperty("exchangeRate", "exchange_rate", reader)
        ).also {
            if (setterMask0[1]) it.error = error
            // An absent success key keeps whatever value the new instance already holds.
            it.success = success ?: it.success
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExchangeRateData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("exchange_rate")
        doubleAdapter.toJson(writer, value_.exchangeRate)
        writer.name("error")
        nullableErrorResponseAdapter.toJson(writer, value_.error)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }
}
