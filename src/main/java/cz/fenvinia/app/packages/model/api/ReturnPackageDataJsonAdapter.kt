/*
 * Parses and writes ReturnPackageData as a JSON object whose three keys are all required strings.
 * One string adapter serves every field. fromJson fills nullable locals in a single pass over the
 * object's names and skips unknown names. It throws unexpectedNull for an explicit null and
 * missingProperty for an absent key. toJson writes the three keys in declaration order.
 */
package cz.fenvinia.app.packages.model.api

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class ReturnPackageDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReturnPackageData>() {
    /**
     * selectName returns 0, 1 or 2 in this order, and the when branches in fromJson depend on that
     * mapping.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("eshop",
            "consign_password",
            "package_id")

    /**
     * Shared by all three properties because each one is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "eshop")

    /**
     * The capacity 39 is the result length: 21 characters for "GeneratedJsonAdapter(", 17 for
     * "ReturnPackageData" and 1 for ")".
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("ReturnPackageData").append(')')
          }

    override fun fromJson(reader: JsonReader): ReturnPackageData {
            reader.beginObject()
            var eshop: String? = null
            var consignPassword: String? = null
            var packageId: String? = null
            // A repeated key overwrites the value read earlier.
            while (reader.hasNext()) {
              when (reader.selectName(options)) {
                0 -> eshop = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("eshop", "eshop", reader)

                // A null consign_password fails here and reports both the Kotlin property name and
                // the JSON key.
                1 -> consignPassword = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("consignPassword", "consign_password", reader)

                2 -> packageId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("packageId", "package_id", reader)

                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
                }
              }
            }
            reader.endObject()
            // The missing-property checks run in parameter order, so when several keys are absent
            // only eshop is reported.
            return ReturnPackageData(
        eshop = eshop ?: throw Util.missingProperty("eshop", "eshop", reader),
        consignPassword = consignPassword ?: throw
                Util.missingProperty("consignPassword", "consign_password", reader),
        packageId = packageId ?: throw Util.missingProperty("packageId", "package_id", reader)
    )
          }

    override fun toJson(writer: JsonWriter, value: ReturnPackageData?) {
            // The adapter handles only non-null values; nullSafe is needed to write null.
            if (value == null) {
              throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }

            // The writer emits every key each time, because none of the three values can be null.
            writer.beginObject()
            writer.name("eshop")
            stringAdapter.toJson(writer, value.eshop)
            writer.name("consign_password")
            stringAdapter.toJson(writer, value.consignPassword)
            writer.name("package_id")
            stringAdapter.toJson(writer, value.packageId)
            writer.endObject()
          }
}
