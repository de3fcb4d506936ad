/*
 * Converts a DateTimeTypeV1Fragment to and from JSON with the fields __typename and dateTimeValue.
 * fromJson fills two nullable locals in whatever order the keys arrive, stops when selectName no
 * longer returns 0 or 1, then requires both values. toJson writes them back as name and value
 * pairs without object brackets.
 */
package cz.fenvinia.app.zbox.model.api.fragment

import com.apollographql.apollo3.adapter.JavaOffsetDateTimeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.time.OffsetDateTime

// @formatter:off
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
  "RemoveExplicitTypeArguments", "UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY", "USELESS_CAST",
  "RedundantExplicitType", "RedundantLambdaArrow", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
object DateTimeTypeV1FragmentImpl_ResponseAdapter {
  object DateTimeTypeV1Fragment : Adapter<cz.fenvinia.app.zbox.model.api.fragment.DateTimeTypeV1Fragment> {
    /**
     * Indices 0 and 1 correspond to the when branches in fromJson, so the list order and the
     * branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "dateTimeValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.fenvinia.app.zbox.model.api.fragment.DateTimeTypeV1Fragment {
      var __typename: String? = null
      var dateTimeValue: OffsetDateTime? = null
      while (true) { 
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> dateTimeValue = JavaOffsetDateTimeAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A response missing dateTimeValue or __typename makes the matching !! throw a
      // NullPointerException.
      return cz.fenvinia.app.zbox.model.api.fragment.DateTimeTypeV1Fragment(
        __typename = __typename!!,
        dateTimeValue = dateTimeValue!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cz.fenvinia.app.zbox.model.api.fragment.DateTimeTypeV1Fragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("dateTimeValue")
      // dateTimeValue is written back through JavaOffsetDateTimeAdapter, the same adapter that
      // parsed it.
      JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters,
          value.dateTimeValue)
    }
  }
}
