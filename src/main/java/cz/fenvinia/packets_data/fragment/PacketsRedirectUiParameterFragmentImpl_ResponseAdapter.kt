/*
 * Converts the GraphQL fragment PacketsRedirectUiParameterFragment between JSON and Kotlin objects
 * with Apollo adapters. The outer adapter reads five named fields and passes the nested
 * parameterValue object to the ParameterValue adapter through a buffered wrapper. ParameterValue
 * first captures __typename, then rewinds the buffered reader and hands the same object to the
 * fragment adapter whose type condition matches. Writing follows the same path in reverse: fields
 * go out in a fixed order, and whichever fragment is present is flattened into the parameterValue
 * object.
 */
package cz.fenvinia.packets_data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object PacketsRedirectUiParameterFragmentImpl_ResponseAdapter {

  object PacketsRedirectUiParameterFragment : Adapter<cz.fenvinia.packets_data.fragment.PacketsRedirectUiParameterFragment> {
    /**
     * Each field is collected into a nullable local as its name appears, so keys may arrive in any
     * order. If a key repeats in the JSON, the last value read wins.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.fenvinia.packets_data.fragment.PacketsRedirectUiParameterFragment {
      var __typename: kotlin.String? = null
      var parameterName: kotlin.String? = null
      var parameterValue: cz.fenvinia.packets_data.fragment.PacketsRedirectUiParameterFragment.ParameterValue? = null
      var parameterUiState: kotlin.Boolean? = null
      var parameterInfo: kotlin.String? = null
      // selectName returns the position of the current name in RESPONSE_NAMES, so the when
      // branches must stay aligned with that list's order; any other result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> parameterName = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) wraps ParameterValue so the nested object is buffered; the reader.rewind()
          // calls inside ParameterValue.fromJson depend on that buffer to go back to the object's
          // start.
          2 -> parameterValue = ParameterValue.obj(true).fromJson(reader, customScalarAdapters)
          3 -> parameterUiState = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // parameterInfo is nullable: a JSON null and an absent key both leave it null, and no
          // missingField check follows for it.
          4 -> parameterInfo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so reaching the constructor means all four required fields were
      // present. For example, a response lacking parameterUiState fails here even when every other
      // field parsed.
      if (__typename == null) missingField(reader, "__typename")
      if (parameterName == null) missingField(reader, "parameterName")
      if (parameterValue == null) missingField(reader, "parameterValue")
      if (parameterUiState == null) missingField(reader, "parameterUiState")
      return cz.fenvinia.packets_data.fragment.PacketsRedirectUiParameterFragment(
        __typename = __typename,
        parameterName = parameterName,
        parameterValue = parameterValue,
        parameterUiState = parameterUiState,
        parameterInfo = parameterInfo
      )
    }

    /**
     * Names are written in the same order as RESPONSE_NAMES. parameterInfo is always written, as a
     * JSON null when the value has none.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cz.fenvinia.packets_data.fragment.PacketsRedirectUiParameterFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("parameterName")
      StringAdapter.toJson(writer, customScalarAdapters, value.parameterName)
      writer.name("parameterValue")
      // The obj(true) wrapper opens and closes the nested object around whatever
      // ParameterValue.toJson writes, since that adapter writes no braces of its own.
      ParameterValue.obj(true).toJson(writer, customScalarAdapters, value.parameterValue)
      writer.name("parameterUiState")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.parameterUiState)
      writer.name("parameterInfo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.parameterInfo)
    }

    private val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = kotlin.collections.listOf("__typename", "parameterName", "parameterValue", "parameterUiState", "parameterInfo")
  }

  // Reads __typename first, then rewinds the reader for every fragment whose type condition matches
  object ParameterValue : Adapter<cz.fenvinia.packets_data.fragment.PacketsRedirectUiParameterFragment.ParameterValue> {
    /**
     * Only __typename is decoded in this first pass. The fragment adapters below re-read the whole
     * object from the rewound reader, so their own fields are parsed there, not here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.fenvinia.packets_data.fragment.PacketsRedirectUiParameterFragment.ParameterValue {
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException directly, since none of the type
      // conditions below can be evaluated without it.
      if (__typename == null) throw IllegalStateException("__typename was not found")
      var parameterValue: cz.fenvinia.packets_data.fragment.PacketsRedirectUiParameterFragment.ParameterValue? = null
      // Each possibleTypes(...).evaluate call tests __typename against one concrete type, and
      // every check names a different type, so at most one fragment is filled. For example,
      // "GraphQLIntegerTypeV1" makes only integerTypeV1Fragment non-null; an unlisted type leaves
      // all six null and keeps only __typename.
      parameterValue = cz.fenvinia.packets_data.fragment.PacketsRedirectUiParameterFragment.ParameterValue(
        __typename = __typename,
        booleanTypeV1Fragment = if (possibleTypes("GraphQLBooleanTypeV1").evaluate(
            customScalarAdapters.falseVariables,
            __typename,
            customScalarAdapters.deferredFragmentIdentifiers,
            null)) {
          // Rewinding returns the reader to the start of the buffered object, so the fragment
          // adapter sees __typename and all its own fields even though the loop above already
          // consumed part of the object.
          reader.rewind()
          BooleanTypeV1FragmentImpl_ResponseAdapter.BooleanTypeV1Fragment.fromJson(reader, customScalarAdapters)
        } else {
          null
        },
        dateTimeTypeV1Fragment = if (possibleTypes("GraphQLDateTimeTypeV1").evaluate(
            customScalarAdapters.falseVariables,
            __typename,
            customScalarAdapters.deferredFragmentIdentifiers,
            null)) {
          // The same rewind is repeated before each matching fragment, so every branch starts
          // reading from the object's first key.
          reader.rewind()
          DateTimeTypeV1FragmentImpl_ResponseAdapter.DateTimeTypeV1Fragment.fromJson(reader, customScalarAdapters)
        } else {
          null
        },
        doubleTypeV1Fragment = if (possibleTypes("GraphQLDoubleTypeV1").evaluate(
            customScalarAdapters.falseVariables,
            __typename,
            customScalarAdapters.deferredFragmentIdentifiers,
            null)) {
          reader.rewind()
          DoubleTypeV1FragmentImpl_ResponseAdapter.DoubleTypeV1Fragment.fromJson(reader, customScalarAdapters)
        } else {
          null
        },
        integerTypeV1Fragment = if (possibleTypes("GraphQLIntegerTypeV1").evaluate(
            customScalarAdapters.falseVariables,
            __typename,
            customScalarAdapters.deferredFragmentIdentifiers,
            null)) {
          reader.rewind()
          IntegerTypeV1FragmentImpl_ResponseAdapter.IntegerTypeV1Fragment.fromJson(reader, customScalarAdapters)
        } else {
          null
        },
        stringListTypeV1Fragment = if (possibleTypes("GraphQLStringListTypeV1").evaluate(
            customScalarAdapters.falseVariables,
            __typename,
            customScalarAdapters.deferredFragmentIdentifiers,
            null)) {
          reader.rewind()
          StringListTypeV1FragmentImpl_ResponseAdapter.StringListTypeV1Fragment.fromJson(reader, customScalarAdapters)
        } else {
          null
        },
        stringTypeV1Fragment = if (possibleTypes("GraphQLStringTypeV1").evaluate(
            customScalarAdapters.falseVariables,
            __typename,
            customScalarAdapters.deferredFragmentIdentifiers,
            null)) {
          reader.rewind()
          StringTypeV1FragmentImpl_ResponseAdapter.StringTypeV1Fragment.fromJson(reader, customScalarAdapters)
        } else {
          null
        }
      )
      return parameterValue
    }

    /**
     * Writes __typename, then the fields of each non-null fragment directly into the current
     * object. The parameterValue JSON therefore stays flat instead of nesting one object per
     * fragment, and the checks run in the same order as the reading branches.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cz.fenvinia.packets_data.fragment.PacketsRedirectUiParameterFragment.ParameterValue) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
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

    /**
     * With just __typename listed, selectName can match only index 0 in the first pass; the
     * fragment-specific fields are read after the rewind.
     */
    private val RESPONSE_NAMES: kotlin.collections.List<kotlin.String> = kotlin.collections.listOf(
      "__typename"
    )
  }
}
