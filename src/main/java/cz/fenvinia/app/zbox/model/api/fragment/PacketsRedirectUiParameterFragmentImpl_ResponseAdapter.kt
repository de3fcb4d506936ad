/*
 * Converts the JSON of one redirect UI parameter to and from PacketsRedirectUiParameterFragment
 * using Apollo Kotlin's JsonReader and JsonWriter. The outer adapter reads the plain fields and
 * passes parameterValue to the ParameterValue adapter wrapped by obj(true), which buffers that
 * object so it can be read more than once. ParameterValue first reads only __typename. For the
 * type name that matches, it rewinds and lets that type's fragment adapter read the same fields
 * again. Writing follows the same path in reverse, with the fragment's fields written into the
 * parameterValue object itself.
 */
package cz.fenvinia.app.zbox.model.api.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate

@StabilityInferred(parameters = 0)
object PacketsRedirectUiParameterFragmentImpl_ResponseAdapter {
  /**
   * Decodes a value whose shape depends on its __typename; it has six fragment fields, and at most
   * one of them is set, because each is tied to a different single type name.
   */
  @StabilityInferred(parameters = 8)
  object ParameterValue : Adapter<cz.fenvinia.app.zbox.model.api.fragment.PacketsRedirectUiParameterFragment.ParameterValue> {
    /**
     * Only __typename is matched by name here; every other field of the object is left to the
     * fragment adapter chosen afterwards.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.fenvinia.app.zbox.model.api.fragment.PacketsRedirectUiParameterFragment.ParameterValue {
      var __typename: String? = null
      var stringTypeV1Fragment: StringTypeV1Fragment? = null
      var stringListTypeV1Fragment: StringListTypeV1Fragment? = null
      var integerTypeV1Fragment: IntegerTypeV1Fragment? = null
      var doubleTypeV1Fragment: DoubleTypeV1Fragment? = null
      var dateTimeTypeV1Fragment: DateTimeTypeV1Fragment? = null
      var booleanTypeV1Fragment: BooleanTypeV1Fragment? = null
      while (true) {
        // selectName gives the index of the current field name in RESPONSE_NAMES; a result with no
        // branch below ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename fails here with an IllegalStateException, because without it no
      // fragment can be chosen.
      check(__typename != null) {
          "__typename was not found"
      }
      // Each matching fragment re-reads the same object, so the reader is rewound before it
      if (possibleTypes("GraphQLBooleanTypeV1").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The rewind depends on the object having been buffered, which obj(true) in the outer
        // adapter does.
        reader.rewind()
        booleanTypeV1Fragment = BooleanTypeV1FragmentImpl_ResponseAdapter.BooleanTypeV1Fragment.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("GraphQLDateTimeTypeV1").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        dateTimeTypeV1Fragment = DateTimeTypeV1FragmentImpl_ResponseAdapter.DateTimeTypeV1Fragment.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("GraphQLDoubleTypeV1").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        doubleTypeV1Fragment = DoubleTypeV1FragmentImpl_ResponseAdapter.DoubleTypeV1Fragment.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("GraphQLIntegerTypeV1").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        integerTypeV1Fragment = IntegerTypeV1FragmentImpl_ResponseAdapter.IntegerTypeV1Fragment.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("GraphQLStringListTypeV1").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        stringListTypeV1Fragment = StringListTypeV1FragmentImpl_ResponseAdapter.StringListTypeV1Fragment.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("GraphQLStringTypeV1").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        stringTypeV1Fragment = StringTypeV1FragmentImpl_ResponseAdapter.StringTypeV1Fragment.fromJson(reader, customScalarAdapters)
      }

      // At most one fragment field is non-null here. With __typename "GraphQLStringTypeV1", only
      // the last branch runs, and stringTypeV1Fragment holds the stringValue read after the
      // rewind. A type name matching none of the six leaves all fragments null but still returns a
      // value.
      return cz.fenvinia.app.zbox.model.api.fragment.PacketsRedirectUiParameterFragment.ParameterValue(
        __typename = __typename,
        booleanTypeV1Fragment = booleanTypeV1Fragment,
        dateTimeTypeV1Fragment = dateTimeTypeV1Fragment,
        doubleTypeV1Fragment = doubleTypeV1Fragment,
        integerTypeV1Fragment = integerTypeV1Fragment,
        stringListTypeV1Fragment = stringListTypeV1Fragment,
        stringTypeV1Fragment = stringTypeV1Fragment
      )
    }

    /**
     * Writes no beginObject or endObject of its own; the obj(true) wrapper supplies them, so
     * __typename and the fields of each non-null fragment all land in one parameterValue object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.fenvinia.app.zbox.model.api.fragment.PacketsRedirectUiParameterFragment.ParameterValue,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A null fragment writes nothing, so only the fragment matching the type adds fields after
      // __typename.
      if (value.booleanTypeV1Fragment != null) {
        BooleanTypeV1FragmentImpl_ResponseAdapter.BooleanTypeV1Fragment.toJson(writer, customScalarAdapters, value.booleanTypeV1Fragment)
      }
      if (value.dateTimeTypeV1Fragment != null) {
        DateTimeTypeV1FragmentImpl_ResponseAdapter.DateTimeTypeV1Fragment.toJson(writer, customScalarAdapters, value.dateTimeTypeV1Fragment)
      }
      if (value.doubleTypeV1Fragment != null) {
        DoubleTypeV1FragmentImpl_ResponseAdapter.DoubleTypeV1Fragment.toJson(writer, customScalarAdapters, value.doubleTypeV1Fragment)
      }
      if (value.integerTypeV1Fragment != null) {
        IntegerTypeV1FragmentImpl_ResponseAdapter.IntegerTypeV1Fragment.toJson(writer, customScalarAdapters, value.integerTypeV1Fragment)
      }
      if (value.stringListTypeV1Fragment != null) {
        StringListTypeV1FragmentImpl_ResponseAdapter.StringListTypeV1Fragment.toJson(writer, customScalarAdapters, value.stringListTypeV1Fragment)
      }
      if (value.stringTypeV1Fragment != null) {
        StringTypeV1FragmentImpl_ResponseAdapter.StringTypeV1Fragment.toJson(writer, customScalarAdapters, value.stringTypeV1Fragment)
      }
    }
  }

  /**
   * Reads and writes the whole parameter object: its name, UI state flag, optional info text and
   * the nested ParameterValue.
   */
  @StabilityInferred(parameters = 8)
  object PacketsRedirectUiParameterFragment : Adapter<cz.fenvinia.app.zbox.model.api.fragment.PacketsRedirectUiParameterFragment> {
    /**
     * The position in this list is what selectName returns, so the branch numbers in fromJson must
     * follow this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "parameterName",
        "parameterValue",
        "parameterUiState",
        "parameterInfo"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.fenvinia.app.zbox.model.api.fragment.PacketsRedirectUiParameterFragment {
      var __typename: String? = null
      var parameterName: String? = null
      var parameterValue: cz.fenvinia.app.zbox.model.api.fragment.PacketsRedirectUiParameterFragment.ParameterValue? = null
      var parameterUiState: Boolean? = null
      var parameterInfo: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> parameterName = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object and handles its braces, which lets
          // ParameterValue.fromJson rewind within it.
          2 -> parameterValue = ParameterValue.obj(true).fromJson(reader, customScalarAdapters)
          3 -> parameterUiState = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // parameterInfo may be JSON null or absent from the response; both cases leave it null.
          4 -> parameterInfo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The four required fields use !!, so if any one of them is missing from the response, a
      // NullPointerException is thrown instead of a partial object being built.
      return cz.fenvinia.app.zbox.model.api.fragment.PacketsRedirectUiParameterFragment(
        __typename = __typename!!,
        parameterName = parameterName!!,
        parameterValue = parameterValue!!,
        parameterUiState = parameterUiState!!,
        parameterInfo = parameterInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.fenvinia.app.zbox.model.api.fragment.PacketsRedirectUiParameterFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("parameterName")
      StringAdapter.toJson(writer, customScalarAdapters, value.parameterName)
      writer.name("parameterValue")
      ParameterValue.obj(true).toJson(writer, customScalarAdapters, value.parameterValue)
      writer.name("parameterUiState")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.parameterUiState)
      // parameterInfo is always written, as JSON null when it is null, so the key appears in every
      // output.
      writer.name("parameterInfo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.parameterInfo)
    }
  }
}
