/*
 * Converts a DoubleTypeV1Fragment to and from JSON, pairing a __typename string with a doubleValue
 * number handled by DoubleAdapter. The read loop and the required-field checks work as in the
 * other fragment adapters: keys may come in any order, and a missing key fails at the !! when the
 * object is built.
 */
package cz.fenvinia.app.zbox.model.api.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// @formatter:off
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
  "RemoveExplicitTypeArguments", "UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY", "USELESS_CAST",
  "RedundantExplicitType", "RedundantLambdaArrow", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
object DoubleTypeV1FragmentImpl_ResponseAdapter {
  object DoubleTypeV1Fragment : Adapter<cz.fenvinia.app.zbox.model.api.fragment.DoubleTypeV1Fragment> {
    /**
     * Position 0 is __typename and position 1 is doubleValue; the when branches in fromJson rely
     * on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "doubleValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.fenvinia.app.zbox.model.api.fragment.DoubleTypeV1Fragment {
      var __typename: String? = null
      var doubleValue: Double? = null
      while (true) { 
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> doubleValue = DoubleAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // An object such as {"__typename":"X"} leaves doubleValue null, so doubleValue!! throws
      // rather than defaulting to 0.0.
      return cz.fenvinia.app.zbox.model.api.fragment.DoubleTypeV1Fragment(
        __typename = __typename!!,
        doubleValue = doubleValue!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cz.fenvinia.app.zbox.model.api.fragment.DoubleTypeV1Fragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("doubleValue")
      DoubleAdapter.toJson(writer, customScalarAdapters,
          value.doubleValue)
    }
  }
}
