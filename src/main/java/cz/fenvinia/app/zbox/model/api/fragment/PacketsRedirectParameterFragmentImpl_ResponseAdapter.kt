/*
 * Converts a redirect parameter fragment between JSON and its Kotlin data class, using a nested
 * adapter for the parameter value, whose concrete type can vary. The outer adapter reads the type
 * name, parameter name and value by field position, and passes the value object to ParameterValue
 * through obj(true). ParameterValue first scans only for __typename. Then, for each concrete value
 * type that matches it, it rewinds the reader and lets that type's fragment adapter read the same
 * object again. Writing mirrors this: the type name is written first, and each non-null nested
 * fragment then writes its fields into the same object.
 */
package cz.fenvinia.app.zbox.model.api.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate

object PacketsRedirectParameterFragmentImpl_ResponseAdapter {
  object PacketsRedirectParameterFragment :
      Adapter<cz.fenvinia.app.zbox.model.api.fragment.PacketsRedirectParameterFragment> {
    /**
     * The order here matters, because selectName returns the index of the matched name in this
     * list, and the when branches in fromJson depend on indexes 0, 1 and 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "parameterName", "parameterValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.fenvinia.app.zbox.model.api.fragment.PacketsRedirectParameterFragment {
      var __typename: String? = null
      var parameterName: String? = null
      var parameterValue: cz.fenvinia.app.zbox.model.api.fragment.PacketsRedirectParameterFragment.ParameterValue? = null
      // The loop reads fields in whatever order they arrive and stops as soon as selectName gives
      // an index outside 0..2.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> parameterName = StringAdapter.fromJson(reader, customScalarAdapters)
          // The value is read with obj(true), which buffers the nested object; ParameterValue
          // needs that buffer so it can rewind and read the object more than once.
          2 -> parameterValue = ParameterValue.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If any of the three fields is missing from the response, the !! below throws, so all three
      // are required.
      return cz.fenvinia.app.zbox.model.api.fragment.PacketsRedirectParameterFragment(
        __typename = __typename!!,
        parameterName = parameterName!!,
        parameterValue = parameterValue!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.fenvinia.app.zbox.model.api.fragment.PacketsRedirectParameterFragment
    ) {
      // Fields are written in the same order as RESPONSE_NAMES; this method does not begin or end
      // the object itself, which is left to the caller or to the obj wrapper.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("parameterName")
      StringAdapter.toJson(writer, customScalarAdapters, value.parameterName)
      writer.name("parameterValue")
      ParameterValue.obj(true).toJson(writer, customScalarAdapters, value.parameterValue)
    }
  }

  object ParameterValue :
      Adapter<cz.fenvinia.app.zbox.model.api.fragment.PacketsRedirectParameterFragment.ParameterValue> {
    /**
     * Only __typename is read directly here; every other field belongs to the nested fragments and
     * is read in later passes after rewinding.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cz.fenvinia.app.zbox.model.api.fragment.PacketsRedirectParameterFragment.ParameterValue {
      var __typename: String? = null
      // Each of these stays null unless __typename matches that fragment's type in the checks
      // below.
      var booleanTypeV1Fragment: BooleanTypeV1Fragment? = null
      var dateTimeTypeV1Fragment: DateTimeTypeV1Fragment? = null
      var doubleTypeV1Fragment: DoubleTypeV1Fragment? = null
      var integerTypeV1Fragment: IntegerTypeV1Fragment? = null
      var stringListTypeV1Fragment: StringListTypeV1Fragment? = null
      var stringTypeV1Fragment: StringTypeV1Fragment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A type name is needed to choose which fragments to read; if it is missing, an
      // IllegalStateException with this message is thrown.
      check(__typename != null) {
        "__typename was not found"
      }
      // evaluate tests whether __typename is one of the listed types; for example, a value with
      // __typename GraphQLBooleanTypeV1 passes only this test, and the other five fragments stay
      // null.
      if (possibleTypes("GraphQLBooleanTypeV1").evaluate(
            customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null
          )) {
        // The scan above has already consumed the fields, so the reader must go back to the start
        // of the buffered object before the nested adapter reads it; this works only because the
        // parent read it with obj(true).
        reader.rewind()
        booleanTypeV1Fragment =
            BooleanTypeV1FragmentImpl_ResponseAdapter.BooleanTypeV1Fragment.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("GraphQLDateTimeTypeV1").evaluate(
            customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null
          )) {
        reader.rewind()
        dateTimeTypeV1Fragment =
            DateTimeTypeV1FragmentImpl_ResponseAdapter.DateTimeTypeV1Fragment.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("GraphQLDoubleTypeV1").evaluate(
            customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null
          )) {
        reader.rewind()
        doubleTypeV1Fragment =
            DoubleTypeV1FragmentImpl_ResponseAdapter.DoubleTypeV1Fragment.fromJson(reader,
            customScalarAdapters)
      }
      // Every check uses the same __typename and variables, so a type name that matches several
      // listed types fills several fragments, each read from a fresh rewind.
      if (possibleTypes("GraphQLIntegerTypeV1").evaluate(
            customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null
          )) {
        reader.rewind()
        integerTypeV1Fragment =
            IntegerTypeV1FragmentImpl_ResponseAdapter.IntegerTypeV1Fragment.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("GraphQLStringListTypeV1").evaluate(
            customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null
          )) {
        reader.rewind()
        stringListTypeV1Fragment =
            StringListTypeV1FragmentImpl_ResponseAdapter.StringListTypeV1Fragment.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("GraphQLStringTypeV1").evaluate(
            customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null
          )) {
        reader.rewind()
        stringTypeV1Fragment =
            StringTypeV1FragmentImpl_ResponseAdapter.StringTypeV1Fragment.fromJson(reader,
            customScalarAdapters)
      }
      // __typename is known to be non-null here because of the check above, so the !! cannot fail
      // at this point.
      return cz.fenvinia.app.zbox.model.api.fragment.PacketsRedirectParameterFragment.ParameterValue(
        __typename = __typename!!,
        booleanTypeV1Fragment = booleanTypeV1Fragment,
        dateTimeTypeV1Fragment = dateTimeTypeV1Fragment,
        doubleTypeV1Fragment = doubleTypeV1Fragment,
        integerTypeV1Fragment = integerTypeV1Fragment,
        stringListTypeV1Fragment = stringListTypeV1Fragment,
        stringTypeV1Fragment = stringTypeV1Fragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cz.fenvinia.app.zbox.model.api.fragment.PacketsRedirectParameterFragment.ParameterValue
    ) {
      // Only the type name is written here; each non-null fragment below adds its own fields to
      // the same object, so when more than one fragment is set, their fields end up merged into
      // one object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.booleanTypeV1Fragment != null) {
        BooleanTypeV1FragmentImpl_ResponseAdapter.BooleanTypeV1Fragment.toJson(writer,
            customScalarAdapters, value.booleanTypeV1Fragment)
      }
      if (value.dateTimeTypeV1Fragment != null) {
        DateTimeTypeV1FragmentImpl_ResponseAdapter.DateTimeTypeV1Fragment.toJson(writer,
            customScalarAdapters, value.dateTimeTypeV1Fragment)
      }
      if (value.doubleTypeV1Fragment != null) {
        DoubleTypeV1FragmentImpl_ResponseAdapter.DoubleTypeV1Fragment.toJson(writer,
            customScalarAdapters, value.doubleTypeV1Fragment)
      }
      if (value.integerTypeV1Fragment != null) {
        IntegerTypeV1FragmentImpl_ResponseAdapter.IntegerTypeV1Fragment.toJson(writer,
            customScalarAdapters, value.integerTypeV1Fragment)
      }
      if (value.stringListTypeV1Fragment != null) {
        StringListTypeV1FragmentImpl_ResponseAdapter.StringListTypeV1Fragment.toJson(writer,
            customScalarAdapters, value.stringListTypeV1Fragment)
      }
      // The fragments are written in the same fixed order they are read in, and any fragment that
      // is null writes nothing.
      if (value.stringTypeV1Fragment != null) {
        StringTypeV1FragmentImpl_ResponseAdapter.StringTypeV1Fragment.toJson(writer,
            customScalarAdapters, value.stringTypeV1Fragment)
      }
    }
  }
}
