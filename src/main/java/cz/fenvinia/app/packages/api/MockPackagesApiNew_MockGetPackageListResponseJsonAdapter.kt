/*
 * Converts MockGetPackageListResponse to and from JSON by hand with Moshi's streaming reader and
 * writer. Only the Content key is read, through the ResponseBody adapter. Other keys are skipped,
 * and a missing or null Content throws.
 */
package cz.fenvinia.app.packages.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MockPackagesApiNew_MockGetPackageListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MockPackagesApiNew.MockGetPackageListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Content")

  private val contentAdapter: JsonAdapter<MockPackagesApiNew.MockGetPackageListResponse.ResponseBody> =
      moshi.adapter(MockPackagesApiNew.MockGetPackageListResponse.ResponseBody::class.java, emptySet(), "content")

  public override fun fromJson(reader: JsonReader): MockPackagesApiNew.MockGetPackageListResponse {
    var content: MockPackagesApiNew.MockGetPackageListResponse.ResponseBody? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for Content and -1 for any other name; if Content appears more than
      // once, the last value wins.
      when (reader.selectName(options)) {
        0 -> content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "Content", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If content is still null here, the key never appeared, and this is reported as a missing
    // property.
    return MockPackagesApiNew.MockGetPackageListResponse(
        content = content ?: throw Util.missingProperty("content", "Content", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MockPackagesApiNew.MockGetPackageListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Content")
    // Writing mirrors reading: one Content key whose value the ResponseBody adapter writes.
    contentAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  public override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("MockPackagesApiNew.MockGetPackageListResponse").append(')')
  }
}
