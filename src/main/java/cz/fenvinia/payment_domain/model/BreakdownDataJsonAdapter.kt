/*
 * Converts BreakdownData to and from a JSON object keyed item_name, note and value. Reading
 * matches each key against a precomputed option list, stores the value in a nullable local and
 * builds the object only after the closing brace, so key order in the input does not matter.
 * Unknown keys are skipped along with their values. Writing emits the three keys in a fixed order,
 * with note passed through the nullable adapter.
 */
package cz.fenvinia.payment_domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BreakdownDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BreakdownData>() {
  /**
   * The index of each name here is what selectName returns in fromJson (0 item_name, 1 note, 2
   * value), so reordering this list would send values to the wrong slots.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("item_name", "note", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "itemName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "note")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BreakdownData").append(')') }

  override fun fromJson(reader: JsonReader): BreakdownData {
    var itemName: String? = null
    var note: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // Unknown name: skip it together with its value
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a required field fails here, which is a different error from
        // the missing-key one raised at construction.
        0 -> itemName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemName", "item_name",
            reader)
        1 -> note = this.nullableStringAdapter.fromJson(reader)
        2 -> value_ = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        else -> Unit
      }
    }
    reader.endObject()
    // If a key appears twice, its last value wins. If a required key never appears,
    // missingProperty throws.
    return BreakdownData(
        itemName = itemName ?: throw Util.missingProperty("itemName", "item_name", reader),
        note = note,
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BreakdownData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item_name")
    this.stringAdapter.toJson(writer, value_.itemName)
    writer.name("note")
    this.nullableStringAdapter.toJson(writer, value_.note)
    writer.name("value")
    this.stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
