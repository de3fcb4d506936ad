/*
 * Converts PackagePriceData to and from a JSON object whose snake_case keys name each part of a
 * price. fromJson walks the object once, matches each key to its index in options, keeps each
 * value in a local and skips unknown keys. Only after the whole object is read does it check that
 * every non-nullable part arrived, and then it builds the result. toJson writes all sixteen keys
 * back in one fixed order. The constructor builds the child adapters once from the shared Moshi
 * instance, and nested lists of BreakdownData and the PaymentProviders object are read and written
 * through Moshi's adapters for those types.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PackagePriceDataJsonAdapter(moshi: Moshi) : JsonAdapter<PackagePriceData>() {
    /**
     * The order of keys here fixes the index that selectName returns, from sum at 0 to payments at
     * 15. The when branches in fromJson rely on this exact order, so inserting a key shifts every
     * later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sum", "sum_value", "sum_currency", "sum_without_vat", "sum_without_vat_value", "sum_without_vat_currency", "sum_presentable", "sum_presentable_value", "sum_presentable_currency", "vat", "vat_value", "vat_currency", "vat_percentage_value", "vat_summary", "breakdown", "payments")

    /**
     * Used only for sum, sum_without_vat, sum_presentable and vat, whose null results are kept;
     * stringAdapter is the same Moshi lookup, but fromJson checks its results for null.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sum")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "sumValue")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sumCurrency")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "vatSummary")

    /**
     * Reads the breakdown array as a java.util.List of BreakdownData; an empty array is accepted,
     * and fromJson rejects only null.
     */
    private val listOfBreakdownDataAdapter: JsonAdapter<List<BreakdownData>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, BreakdownData::class.java), emptySet(), "breakdownList")

    private val paymentProvidersAdapter: JsonAdapter<PaymentProviders> = moshi.adapter(PaymentProviders::class.java, emptySet(), "payment")

    override fun toString(): String {
        // The capacity of 38 is the label's length: 21 characters of prefix, 16 of the class name
        // and the closing parenthesis.
        val sb = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(").append("PackagePriceData").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): PackagePriceData {
        // Each local starts as null, so after the loop null means the key never appeared or, for
        // the four nullable strings only, appeared with null. A repeated key overwrites the
        // earlier value, so the last occurrence wins.
        reader.beginObject()
        var sum: String? = null
        var sumValue: Double? = null
        var sumCurrency: String? = null
        var sumWithoutVat: String? = null
        var sumWithoutVatValue: Double? = null
        var sumWithoutVatCurrency: String? = null
        var sumPresentable: String? = null
        var sumPresentableValue: Double? = null
        var sumPresentableCurrency: String? = null
        var vat: String? = null
        var vatValue: Double? = null
        var vatCurrency: String? = null
        var vatPercentageValue: Double? = null
        var vatSummary: Boolean? = null
        var breakdownList: List<BreakdownData>? = null
        var payment: PaymentProviders? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key such as "discount" yields -1. Its name and its whole value,
                    // nested or not, are skipped so that the next hasNext sees the following key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A null or absent sum is allowed and passes to the constructor as null.
                0 -> sum = nullableStringAdapter.fromJson(reader)
                1 -> {
                    sumValue = doubleAdapter.fromJson(reader)
                    // An explicit JSON null for a required part fails at once, naming both the
                    // Kotlin property and the JSON key, instead of waiting for the missing-key
                    // checks after the loop.
                    if (sumValue == null) {
                        throw Util.unexpectedNull("sumValue", "sum_value", reader)
                    }
                }
                2 -> {
                    sumCurrency = stringAdapter.fromJson(reader)
                    if (sumCurrency == null) {
                        throw Util.unexpectedNull("sumCurrency", "sum_currency", reader)
                    }
                }
                3 -> sumWithoutVat = nullableStringAdapter.fromJson(reader)
                4 -> {
                    sumWithoutVatValue = doubleAdapter.fromJson(reader)
                    if (sumWithoutVatValue == null) {
                        throw Util.unexpectedNull("sumWithoutVatValue", "sum_without_vat_value", reader)
                    }
                }
                5 -> {
                    sumWithoutVatCurrency = stringAdapter.fromJson(reader)
                    if (sumWithoutVatCurrency == null) {
                        throw Util.unexpectedNull("sumWithoutVatCurrency", "sum_without_vat_currency", reader)
                    }
                }
                6 -> sumPresentable = nullableStringAdapter.fromJson(reader)
                7 -> {
                    sumPresentableValue = doubleAdapter.fromJson(reader)
                    if (sumPresentableValue == null) {
                        throw Util.unexpectedNull("sumPresentableValue", "sum_presentable_value", reader)
                    }
                }
                8 -> {
                    sumPresentableCurrency = stringAdapter.fromJson(reader)
                    if (sumPresentableCurrency == null) {
                        throw Util.unexpectedNull("sumPresentableCurrency", "sum_presentable_currency", reader)
                    }
                }
                9 -> vat = nullableStringAdapter.fromJson(reader)
                10 -> {
                    vatValue = doubleAdapter.fromJson(reader)
                    if (vatValue == null) {
                        throw Util.unexpectedNull("vatValue", "vat_value", reader)
                    }
                }
                11 -> {
                    vatCurrency = stringAdapter.fromJson(reader)
                    if (vatCurrency == null) {
                        throw Util.unexpectedNull("vatCurrency", "vat_currency", reader)
                    }
                }
                12 -> {
                    vatPercentageValue = doubleAdapter.fromJson(reader)
                    if (vatPercentageValue == null) {
                        throw Util.unexpectedNull("vatPercentageValue", "vat_percentage_value", reader)
                    }
                }
                13 -> {
                    vatSummary = booleanAdapter.fromJson(reader)
                    if (vatSummary == null) {
                        throw Util.unexpectedNull("vatSummary", "vat_summary", reader)
                    }
                }
                14 -> {
                    breakdownList = listOfBreakdownDataAdapter.fromJson(reader)
                    if (breakdownList == null) {
                        throw Util.unexpectedNull("breakdownList", "breakdown", reader)
                    }
                }
                15 -> {
                    payment = paymentProvidersAdapter.fromJson(reader)
                    if (payment == null) {
                        throw Util.unexpectedNull("payment", "payments", reader)
                    }
                }
            }
        }
        // endObject must run before the checks so the reader is left past this object; the checks
        // come after the loop because keys can arrive in any order.
        reader.endObject()
        // Example: {"sum_value": 12.5, "extra": 1} skips extra and passes this check, then fails
        // at sum_currency as a missing property. Every required key from sum_value through
        // payments is checked in the same order as in options.
        if (sumValue == null) {
            throw Util.missingProperty("sumValue", "sum_value", reader)
        }
        if (sumCurrency == null) {
            throw Util.missingProperty("sumCurrency", "sum_currency", reader)
        }
        if (sumWithoutVatValue == null) {
            throw Util.missingProperty("sumWithoutVatValue", "sum_without_vat_value", reader)
        }
        if (sumWithoutVatCurrency == null) {
            throw Util.missingProperty("sumWithoutVatCurrency", "sum_without_vat_currency", reader)
        }
        if (sumPresentableValue == null) {
            throw Util.missingProperty("sumPresentableValue", "sum_presentable_value", reader)
        }
        if (sumPresentableCurrency == null) {
            throw Util.missingProperty("sumPresentableCurrency", "sum_presentable_currency", reader)
        }
        if (vatValue == null) {
            throw Util.missingProperty("vatValue", "vat_value", reader)
        }
        if (vatCurrency == null) {
            throw Util.missingProperty("vatCurrency", "vat_currency", reader)
        }
        if (vatPercentageValue == null) {
            throw Util.missingProperty("vatPercentageValue", "vat_percentage_value", reader)
        }
        if (vatSummary == null) {
            throw Util.missingProperty("vatSummary", "vat_summary", reader)
        }
        if (breakdownList == null) {
            throw Util.missingProperty("breakdownList", "breakdown", reader)
        }
        if (payment == null) {
            throw Util.missingProperty("payment", "payments", reader)
        }
        // The arguments follow the constructor's parameter order, which matches the order of
        // options; the null checks above let the required values pass as non-null.
        return PackagePriceData(sum, sumValue, sumCurrency, sumWithoutVat, sumWithoutVatValue, sumWithoutVatCurrency, sumPresentable, sumPresentableValue, sumPresentableCurrency, vat, vatValue, vatCurrency, vatPercentageValue, vatSummary, breakdownList, payment)
    }

    override fun toJson(writer: JsonWriter, value_: PackagePriceData?) {
        // Writing null is refused; a caller that needs null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in the same order as options, the nullable strings included, and
        // each value goes through the same child adapter that reads it.
        writer.beginObject()
        writer.name("sum")
        nullableStringAdapter.toJson(writer, value_.sum)
        writer.name("sum_value")
        doubleAdapter.toJson(writer, value_.sumValue)
        writer.name("sum_currency")
        stringAdapter.toJson(writer, value_.sumCurrency)
        writer.name("sum_without_vat")
        nullableStringAdapter.toJson(writer, value_.sumWithoutVat)
        writer.name("sum_without_vat_value")
        doubleAdapter.toJson(writer, value_.sumWithoutVatValue)
        writer.name("sum_without_vat_currency")
        stringAdapter.toJson(writer, value_.sumWithoutVatCurrency)
        writer.name("sum_presentable")
        nullableStringAdapter.toJson(writer, value_.sumPresentable)
        writer.name("sum_presentable_value")
        doubleAdapter.toJson(writer, value_.sumPresentableValue)
        writer.name("sum_presentable_currency")
        stringAdapter.toJson(writer, value_.sumPresentableCurrency)
        writer.name("vat")
        nullableStringAdapter.toJson(writer, value_.vat)
        writer.name("vat_value")
        doubleAdapter.toJson(writer, value_.vatValue)
        writer.name("vat_currency")
        stringAdapter.toJson(writer, value_.vatCurrency)
        writer.name("vat_percentage_value")
        doubleAdapter.toJson(writer, value_.vatPercentageValue)
        writer.name("vat_summary")
        booleanAdapter.toJson(writer, value_.vatSummary)
        writer.name("breakdown")
        // The JSON shape of the breakdown items and of payments comes from Moshi's adapters for
        // those types, not from this class.
        listOfBreakdownDataAdapter.toJson(writer, value_.breakdownList)
        writer.name("payments")
        paymentProvidersAdapter.toJson(writer, value_.payment)
        writer.endObject()
    }
}
