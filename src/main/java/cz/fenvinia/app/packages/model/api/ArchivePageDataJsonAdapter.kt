/*
 * Converts ArchivePageData to and from JSON with Moshi. fromJson reads each known key through a
 * matching adapter into a nullable local, then builds the data class after the object closes. The
 * three required integers fail both on an explicit null and on absence, while the list and links
 * accept either. toJson writes all six keys in a fixed order through the same adapters, which are
 * fetched once at construction.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ArchivePageDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArchivePageData>() {
    /**
     * Key order here fixes the indexes selectName returns, and the when branches in fromJson
     * depend on them, so reordering one without the other routes values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current_items_count",
        "items", "items_per_page", "link_next", "link_prev", "total_items")

    /**
     * One Int adapter serves all three count fields; the last argument names only the first of
     * them.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "currentItemsCount")

    private val nullableListOfPackageDataAdapter: JsonAdapter<List<PackageData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PackageData::class.java),
        emptySet(), "packageList")

    /**
     * Shared by linkNext and linkPrev.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "linkNext")

    /**
     * Capacity 37 is the exact length of the result: 21 + 15 + 1 characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ArchivePageData").append(')')
    }

    override fun fromJson(reader: JsonReader): ArchivePageData {
        reader.beginObject()
        // Nullable locals let the final step tell a key that never appeared from one that was
        // read.
        var currentItemsCount: Int? = null
        var packageList: List<PackageData>? = null
        var itemsPerPage: Int? = null
        var linkNext: String? = null
        var linkPrev: String? = null
        var totalItems: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 for an unknown key, so its name and whole value are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required Int throws here; if a key repeats, its last
                // value wins.
                0 -> currentItemsCount = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("currentItemsCount", "current_items_count", reader)
                // A null or absent items key both leave packageList null.
                1 -> packageList = nullableListOfPackageDataAdapter.fromJson(reader)
                2 -> itemsPerPage = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("itemsPerPage", "items_per_page", reader)
                3 -> linkNext = nullableStringAdapter.fromJson(reader)
                4 -> linkPrev = nullableStringAdapter.fromJson(reader)
                5 -> totalItems = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("totalItems", "total_items", reader)
            }
        }
        reader.endObject()
        // A required field still null means its key never appeared; for
        // {"items_per_page":10,"total_items":0} the currentItemsCount check throws first.
        return ArchivePageData(
            currentItemsCount = currentItemsCount ?: throw
                Util.missingProperty("currentItemsCount", "current_items_count", reader),
            packageList = packageList,
            itemsPerPage = itemsPerPage ?: throw
                Util.missingProperty("itemsPerPage", "items_per_page", reader),
            linkNext = linkNext,
            linkPrev = linkPrev,
            totalItems = totalItems ?: throw
                Util.missingProperty("totalItems", "total_items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArchivePageData?) {
        // Null input is rejected; callers that need null support wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current_items_count")
        intAdapter.toJson(writer, value_.currentItemsCount)
        writer.name("items")
        nullableListOfPackageDataAdapter.toJson(writer, value_.packageList)
        writer.name("items_per_page")
        intAdapter.toJson(writer, value_.itemsPerPage)
        writer.name("link_next")
        nullableStringAdapter.toJson(writer, value_.linkNext)
        writer.name("link_prev")
        nullableStringAdapter.toJson(writer, value_.linkPrev)
        writer.name("total_items")
        intAdapter.toJson(writer, value_.totalItems)
        writer.endObject()
    }
}
