/*
 * Converts between JSON objects and PageData. fromJson reads keys in any order into nullable
 * locals. A JSON null for a required string fails as soon as it is read, and a required key that
 * never appears fails after the object closes. The content list is handed to whatever adapter the
 * Moshi instance supplies for a list of PageContentData. toJson writes all four keys in a fixed
 * order.
 */
package cz.fenvinia.app.dashboard.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PageDataJsonAdapter(moshi: Moshi) : JsonAdapter<PageData>() {
  /**
   * The indexes in fromJson's branches follow this order, so both must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "page_content", "page_image_url",
      "page_title")

  /**
   * Shared by id, page_image_url and page_title; it can yield null for a JSON null, and fromJson
   * turns that into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableListOfPageContentDataAdapter: JsonAdapter<List<PageContentData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PageContentData::class.java),
      emptySet(), "pageContent")

  /**
   * Capacity 30 equals 21 for the prefix, 8 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("PageData").append(')') }

  override fun fromJson(reader: JsonReader): PageData {
    reader.beginObject()
    var id: String? = null
    var pageContent: List<PageContentData>? = null
    var pageImageUrl: String? = null
    var pageTitle: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails immediately through unexpectedNull, naming both the Kotlin
        // property and the JSON key.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)
        // An absent key and a JSON null both give a null list, which the constructor accepts.
        1 -> pageContent = nullableListOfPageContentDataAdapter.fromJson(reader)
        2 -> pageImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageImageUrl",
            "page_image_url", reader)
        3 -> pageTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageTitle",
            "page_title", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are detected only after the whole object is read; for example,
    // {"id":"a","page_title":"t"} throws missingProperty for pageImageUrl.
    return PageData(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        pageContent = pageContent,
        pageImageUrl = pageImageUrl ?: throw Util.missingProperty("pageImageUrl", "page_image_url",
            reader),
        pageTitle = pageTitle ?: throw Util.missingProperty("pageTitle", "page_title", reader)
    )
  }

  /**
   * The three required strings are non-null by type, while a null pageContent is handed to the
   * list adapter as is.
   */
  override fun toJson(writer: JsonWriter, value_: PageData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("page_content")
    nullableListOfPageContentDataAdapter.toJson(writer, value_.pageContent)
    writer.name("page_image_url")
    stringAdapter.toJson(writer, value_.pageImageUrl)
    writer.name("page_title")
    stringAdapter.toJson(writer, value_.pageTitle)
    writer.endObject()
  }
}
