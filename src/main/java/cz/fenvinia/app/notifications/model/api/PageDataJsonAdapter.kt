/*
 * Converts PageData to and from JSON with Moshi, matching the snake_case keys in options by index
 * and passing each value to one of three nested adapters. fromJson reads keys in any order, skips
 * unknown ones, and clears one mask bit per known key it sees. It then calls either the plain
 * constructor or the synthetic defaults constructor. toJson writes all six keys in a fixed order
 * and rejects a null PageData.
 */
package cz.fenvinia.app.notifications.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PageDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PageData>() {
    /**
     * Key order here must match the when branches in fromJson, because selectName returns the
     * index of the matched key, or -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "total_items",
            "current_items_count",
            "items_per_page",
            "link_prev",
            "link_next",
            "items",
        )

    /**
     * This adapter is shared by all three Int fields. Asking for the boxed type gives a nullable
     * adapter, so a JSON null becomes a null Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "totalItems",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "linkPrev",
        )

    /**
     * The List<NotificationData> type is built at runtime because generic arguments are erased.
     * The element adapter comes from moshi.
     */
    private val nullableListOfNotificationDataAdapter: JsonAdapter<List<NotificationData>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, NotificationData::class.java),
            emptySet(),
            "items",
        )

    @Volatile private var constructorRef: Constructor<PageData>? = null

    override fun toString(): String =
        buildString(30) {
            this.append("GeneratedJsonAdapter").append('(').append("PageData").append(')')
        }

    override fun fromJson(reader: JsonReader): PageData {
        var totalItems: Int? = null
        var currentItemsCount: Int? = null
        var itemsPerPage: Int? = null
        var linkPrev: String? = null
        var linkNext: String? = null
        var items: List<NotificationData>? = null
        // All bits start set, and bit i is cleared when key i is read. For example, reading only
        // total_items and items clears bits 0 and 5, which gives 0xffffffde. A repeated key clears
        // the same bit again, and its last value wins.
        var mask: Int = -1


        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both the name and the value of an unknown key must be consumed so that the
                    // next hasNext and selectName start at the following key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    totalItems = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    currentItemsCount = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    itemsPerPage = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    linkPrev = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    linkNext = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    items = this.nullableListOfNotificationDataAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 has exactly the low six bits clear, so every key appeared at least once and
        // no field needs its default.
        if (mask == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PageData(
                totalItems = totalItems,
                currentItemsCount = currentItemsCount,
                itemsPerPage = itemsPerPage,
                linkPrev = linkPrev,
                linkNext = linkNext,
                items = items,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PageData> =
                this.constructorRef
                    ?: (
                        PageData::class.java.getDeclaredConstructor(
                            Integer::class.javaObjectType,
                            Integer::class.javaObjectType,
                            Integer::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            List::class.java,
                            Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { this.constructorRef = it }
                    )
            // The synthetic constructor uses the default for each parameter whose bit is still set
            // in mask. The final null fills the marker parameter.
            return localConstructor.newInstance(
                totalItems,
                currentItemsCount,
                itemsPerPage,
                linkPrev,
                linkNext,
                items,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PageData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are passed to the nested adapters as null. Whether name-null pairs appear in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("total_items")
        this.nullableIntAdapter.toJson(writer, value_.totalItems)
        writer.name("current_items_count")
        this.nullableIntAdapter.toJson(writer, value_.currentItemsCount)
        writer.name("items_per_page")
        this.nullableIntAdapter.toJson(writer, value_.itemsPerPage)
        writer.name("link_prev")
        this.nullableStringAdapter.toJson(writer, value_.linkPrev)
        writer.name("link_next")
        this.nullableStringAdapter.toJson(writer, value_.linkNext)
        writer.name("items")
        this.nullableListOfNotificationDataAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
