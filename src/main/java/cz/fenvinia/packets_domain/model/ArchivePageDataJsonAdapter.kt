/*
 * Reads and writes ArchivePageData as JSON with Moshi, mapping the six snake_case names to the
 * Kotlin properties. fromJson collects each field into a nullable local and builds the object only
 * after the loop ends. toJson writes every property back under its JSON name.
 */
package cz.fenvinia.packets_domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import cz.fenvinia.packets_domain.model.api.PackageData

internal class ArchivePageDataJsonAdapter(moshi: Moshi) : JsonAdapter<ArchivePageData>() {
    /**
     * Order matters: selectName returns the index in this list, and the when branches in fromJson
     * rely on 0 being current_items_count through 5 being total_items.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current_items_count", "items",
                "items_per_page", "link_next", "link_prev", "total_items")

    /**
     * One adapter serves all three Int fields, and stringAdapter serves both links.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(),
                "currentItemsCount")

    private val packageListAdapter: JsonAdapter<List<PackageData>?> =
                moshi.adapter(Types.newParameterizedType(List::class.java, PackageData::class.java), setOf(),
                "packageList")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
                "linkNext")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ArchivePageData").append(')')
    }

    override fun fromJson(reader: JsonReader): ArchivePageData {
        reader.beginObject()
        var currentItemsCount: Int? = null
        var packageList: List<PackageData>? = null
        var itemsPerPage: Int? = null
        var linkNext: String? = null
        var linkPrev: String? = null
        var totalItems: Int? = null
        // A repeated name overwrites the earlier value, since each branch just reassigns its
        // local.
        while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                    // A JSON null for a required count fails here at once, while a missing key
                    // fails later. For example, "total_items": null throws unexpectedNull, and no
                    // total_items key at all throws missingProperty at construction.
                    0 -> currentItemsCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currentItemsCount", "current_items_count", reader)
                    // Nullable fields treat null and absence alike and end up null.
                    1 -> packageList = packageListAdapter.fromJson(reader)
                    2 -> itemsPerPage = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("itemsPerPage", "items_per_page", reader)
                    3 -> linkNext = stringAdapter.fromJson(reader)
                    4 -> linkPrev = stringAdapter.fromJson(reader)
                    5 -> totalItems = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalItems", "total_items", reader)
                }
        }

        // The closing brace is consumed before validation, so missing properties are reported only
        // after the whole object has been read.
        reader.endObject()
        return ArchivePageData(
            currentItemsCount = currentItemsCount ?: throw Util.missingProperty("currentItemsCount", "current_items_count", reader),
            packageList = packageList,
            itemsPerPage = itemsPerPage ?: throw Util.missingProperty("itemsPerPage", "items_per_page", reader),
            linkNext = linkNext,
            linkPrev = linkPrev,
            totalItems = totalItems ?: throw Util.missingProperty("totalItems", "total_items", reader)
        )
    }

    /**
     * Rejects a null value, then writes all six names in the order the fields are declared.
     */
    override fun toJson(writer: JsonWriter, value_: ArchivePageData?) {
        if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("current_items_count")
        intAdapter.toJson(writer, value_.currentItemsCount)
        writer.name("items")
        packageListAdapter.toJson(writer, value_.packageList)
        writer.name("items_per_page")
        intAdapter.toJson(writer, value_.itemsPerPage)
        writer.name("link_next")
        stringAdapter.toJson(writer, value_.linkNext)
        writer.name("link_prev")
        stringAdapter.toJson(writer, value_.linkPrev)
        writer.name("total_items")
        intAdapter.toJson(writer, value_.totalItems)
        writer.endObject()
    }
}
