/*
 * Reads and writes HomefeedData as a JSON object with four optional keys: "faq_pages",
 * "nearby_branch", "promotion_pages" and "warning_message". Each key goes to an adapter obtained
 * once from the Moshi instance at construction. The two page lists share one adapter for
 * List<PageData>. Every property is nullable with no default, so an absent key and an explicit
 * null both yield null, and unknown keys are skipped. Encoding writes the four names in a fixed
 * order.
 */
package cz.fenvinia.app.dashboard.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.io.IOException

class HomefeedDataJsonAdapter(moshi: Moshi) : JsonAdapter<HomefeedData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "faq_pages",
            "nearby_branch",
            "promotion_pages",
            "warning_message")

    /**
     * newParameterizedType builds the List<PageData> type, so Moshi can choose an element adapter
     * for PageData instead of treating the list as raw.
     */
    private val nullableListOfPageDataAdapter: JsonAdapter<List<PageData>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PageData::class.java),
            emptySet(), "faqPages")

    private val nullableNearbyBranchDataAdapter: JsonAdapter<NearbyBranchData?> =
            moshi.adapter(NearbyBranchData::class.java, emptySet(), "nearbyBranch")

    private val nullableWarningMessageDataAdapter: JsonAdapter<WarningMessageData?> =
            moshi.adapter(WarningMessageData::class.java, emptySet(), "warningMessage")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): HomefeedData {
        var faqPages: List<PageData>? = null
        var nearbyBranch: NearbyBranchData? = null
        var promotionPages: List<PageData>? = null
        var warningMessage: WarningMessageData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the order of the names in options, and a repeated key keeps its last
            // value.
            when (reader.selectName(options)) {
                0 -> faqPages = nullableListOfPageDataAdapter.fromJson(reader)
                1 -> nearbyBranch = nullableNearbyBranchDataAdapter.fromJson(reader)
                2 -> promotionPages = nullableListOfPageDataAdapter.fromJson(reader)
                3 -> warningMessage = nullableWarningMessageDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HomefeedData(
                faqPages = faqPages,
                nearbyBranch = nearbyBranch,
                promotionPages = promotionPages,
                warningMessage = warningMessage
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: HomefeedData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null root throws above. Null properties are passed on to the adapters, and whether
        // their name-value pairs appear depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("faq_pages")
        nullableListOfPageDataAdapter.toJson(writer, value_.faqPages)
        writer.name("nearby_branch")
        nullableNearbyBranchDataAdapter.toJson(writer, value_.nearbyBranch)
        writer.name("promotion_pages")
        nullableListOfPageDataAdapter.toJson(writer, value_.promotionPages)
        writer.name("warning_message")
        nullableWarningMessageDataAdapter.toJson(writer, value_.warningMessage)
        writer.endObject()
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(" + "HomefeedData" + ")"
    }
}
