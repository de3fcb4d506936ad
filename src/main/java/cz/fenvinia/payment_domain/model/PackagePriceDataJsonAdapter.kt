/*
 * Converts PackagePriceData to and from a JSON object with snake_case keys, using delegate
 * adapters that the Moshi instance builds once in the constructor and both directions share.
 * fromJson walks the object's keys once. It matches each key to its index in options, reads the
 * value through the delegate for that type and keeps it in a local variable. When the object
 * closes, it checks that every required local was set, then builds the model. toJson writes all
 * sixteen keys in a fixed order through the same delegates.
 */
package cz.fenvinia.payment_domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PackagePriceDataJsonAdapter(moshi: Moshi) :
  JsonAdapter<PackagePriceData>() {
  /**
   * The position of each name is the index that selectName returns and that the when branches in
   * fromJson switch on, so inserting or reordering a name here shifts every branch after it; for
   * example, "vat_summary" is index 13 and is read into vatSummary.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sum", "sum_value", "sum_currency",
      "sum_without_vat", "sum_without_vat_value", "sum_without_vat_currency", "sum_presentable",
      "sum_presentable_value", "sum_presentable_currency", "vat", "vat_value", "vat_currency",
      "vat_percentage_value", "vat_summary", "breakdown", "payments")

  /**
   * Serves the four optional text fields sum, sumWithoutVat, sumPresentable and vat; Moshi's
   * String adapter reads a JSON null as Kotlin null, and these fields accept it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "sum")

  /**
   * One instance serves all five numeric fields; the last argument only names the first property
   * that uses it in Moshi's lookup error messages, and the same holds for the other delegates.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "sumValue")

  /**
   * Serves the four currency fields; it is the same Moshi String adapter as above, but fromJson
   * rejects a null result for these fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sumCurrency")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "vatSummary")

  /**
   * The parameterized type makes Moshi choose an adapter for BreakdownData elements instead of an
   * untyped list.
   */
  private val listOfBreakdownDataAdapter: JsonAdapter<List<BreakdownData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BreakdownData::class.java),
      emptySet(), "breakdownList")

  private val paymentProvidersAdapter: JsonAdapter<PaymentProviders> =
      moshi.adapter(PaymentProviders::class.java, emptySet(), "payment")

  /**
   * Capacity 38 is the exact label length: "GeneratedJsonAdapter(" is 21 characters,
   * "PackagePriceData" is 16 and ")" is 1.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PackagePriceData").append(')') }

  /**
   * Keys may come in any order. If a key repeats, its last value wins because each branch only
   * assigns. A key not in options is skipped, and an absent optional string stays null.
   */
  override fun fromJson(reader: JsonReader): PackagePriceData {
    reader.beginObject()
    // Null means "not seen yet"; the required fields stay nullable until the checks after the
    // loop.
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
      // Returns the index of the key in options, or -1 for a key not in the table.
      when (reader.selectName(options)) {
        0 -> sum = nullableStringAdapter.fromJson(reader)
        1 -> {
          sumValue = doubleAdapter.fromJson(reader)
          // A key that is present with a null value fails here with unexpectedNull, which is a
          // different error from the missingProperty raised for an absent key after the loop.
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
              throw Util.unexpectedNull("sumWithoutVatCurrency", "sum_without_vat_currency",
                  reader)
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
              throw Util.unexpectedNull("sumPresentableCurrency", "sum_presentable_currency",
                  reader)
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

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array whole, so the next loop pass starts at the
          // next key.
          reader.skipValue()
        }
      }
    }
    // The whole object is consumed before any missing key is reported.
    reader.endObject()
    // Any required field still null here never appeared in the object. The checks run in this
    // order, so {"sum_value": 1.0} fails on sumCurrency first. The four optional strings are never
    // checked.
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
    // The checks above smart-cast each required local to non-null, so they can be passed directly.
    return PackagePriceData(
        sum = sum,
        sumValue = sumValue,
        sumCurrency = sumCurrency,
        sumWithoutVat = sumWithoutVat,
        sumWithoutVatValue = sumWithoutVatValue,
        sumWithoutVatCurrency = sumWithoutVatCurrency,
        sumPresentable = sumPresentable,
        sumPresentableValue = sumPresentableValue,
        sumPresentableCurrency = sumPresentableCurrency,
        vat = vat,
        vatValue = vatValue,
        vatCurrency = vatCurrency,
        vatPercentageValue = vatPercentageValue,
        vatSummary = vatSummary,
        breakdownList = breakdownList,
        payment = payment
    )
  }

  /**
   * Writes all sixteen properties in the same order as options. An optional string that is null is
   * written through writer.nullValue(), and Moshi's JsonWriter drops that key unless
   * serializeNulls is on. Callers that need to write a null PackagePriceData must wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: PackagePriceData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
    listOfBreakdownDataAdapter.toJson(writer, value_.breakdownList)
    writer.name("payments")
    paymentProvidersAdapter.toJson(writer, value_.payment)
    writer.endObject()
  }
}
