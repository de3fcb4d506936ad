/*
 * Converts a redirect parameter between JSON and its data class: a parameter name plus a value
 * object whose concrete shape depends on its __typename. The outer adapter reads keys by their
 * position in RESPONSE_NAMES, requires all three, and hands the value object to the ParameterValue
 * adapter. That adapter reads __typename first; then, for each of six type conditions that
 * matches, it rewinds and lets that type's fragment adapter parse the same object into its own
 * nullable slot. Writing runs the other way: the typename first, then every non-null fragment's
 * fields inside the same JSON object.
 */
package cz.fenvinia.packets_data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object PacketsRedirectParameterFragmentImpl_ResponseAdapter {

  object PacketsRedirectParameterFragment : Adapter<cz.fenvinia.packets_data.fragment.PacketsRedirectParameterFragment> {
    /**
     * The when branches below depend on this order, because selectName gives back a key's position
     * in this list.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "parameterName", "parameterValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.fenvinia.packets_data.fragment.PacketsRedirectParameterFragment {
      var typename: String? = null
      var parameterName: String? = null
      var parameterValue: cz.fenvinia.packets_data.fragment.PacketsRedirectParameterFragment.ParameterValue? = null
      while (true) {
        // Keys may arrive in any order; any result other than 0, 1 or 2 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> parameterName = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) is the buffered form of the wrapper, which ParameterValue needs because it
          // rewinds the reader.
          2 -> parameterValue = ParameterValue.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField does not return, so after these three checks the locals are smart-cast to
      // non-null for the constructor call.
      if (typename == null) {
        missingField(reader, "__typename")
      }
      if (parameterName == null) {
        missingField(reader, "parameterName")
      }
      if (parameterValue == null) {
        missingField(reader, "parameterValue")
      }
      return cz.fenvinia.packets_data.fragment.PacketsRedirectParameterFragment(
        __typename = typename,
        parameterName = parameterName,
        parameterValue = parameterValue
      )
    }

    /**
     * Keys are written in the same order as RESPONSE_NAMES, and the value goes through the same
     * buffered obj wrapper as on read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cz.fenvinia.packets_data.fragment.PacketsRedirectParameterFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("parameterName")
      StringAdapter.toJson(writer, customScalarAdapters, value.parameterName)
      writer.name("parameterValue")
      ParameterValue.obj(true).toJson(writer, customScalarAdapters, value.parameterValue)
    }
  }

  /**
   * Reads a value object whose data is split across type-specific fragments; which slots are
   * filled depends only on the __typename seen.
   */
  object ParameterValue : Adapter<cz.fenvinia.packets_data.fragment.PacketsRedirectParameterFragment.ParameterValue> {
    /**
     * Only the typename is read by name here; every other field is left to the fragment adapters,
     * which each re-read the whole object.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cz.fenvinia.packets_data.fragment.PacketsRedirectParameterFragment.ParameterValue {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException, unlike the outer adapter, which reports absent fields
      // through missingField.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each matching fragment rewinds the reader and parses the same object again
      val mayBeBooleanTypeV1Fragment = possibleTypes("GraphQLBooleanTypeV1").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
      // Example: for __typename "GraphQLIntegerTypeV1", only this integer condition matches, so
      // integerTypeV1Fragment is filled and the other five slots stay null.
      var booleanTypeV1Fragment: BooleanTypeV1Fragment? = null
      if (mayBeBooleanTypeV1Fragment) {
        reader.rewind()
        booleanTypeV1Fragment = BooleanTypeV1FragmentImpl_ResponseAdapter.BooleanTypeV1Fragment.fromJson(reader, customScalarAdapters)
      }

      // Each condition is tested on its own rather than as else-if, so the fragment slots are
      // filled independently of one another.
      val mayBeDateTimeTypeV1Fragment = possibleTypes("GraphQLDateTimeTypeV1").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
      var dateTimeTypeV1Fragment: DateTimeTypeV1Fragment? = null
      if (mayBeDateTimeTypeV1Fragment) {
        reader.rewind()
        dateTimeTypeV1Fragment = DateTimeTypeV1FragmentImpl_ResponseAdapter.DateTimeTypeV1Fragment.fromJson(reader, customScalarAdapters)
      }

      val mayBeDoubleTypeV1Fragment = possibleTypes("GraphQLDoubleTypeV1").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
      var doubleTypeV1Fragment: DoubleTypeV1Fragment? = null
      if (mayBeDoubleTypeV1Fragment) {
        reader.rewind()
        doubleTypeV1Fragment = DoubleTypeV1FragmentImpl_ResponseAdapter.DoubleTypeV1Fragment.fromJson(reader, customScalarAdapters)
      }

      val mayBeIntegerTypeV1Fragment = possibleTypes("GraphQLIntegerTypeV1").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
      var integerTypeV1Fragment: IntegerTypeV1Fragment? = null
      if (mayBeIntegerTypeV1Fragment) {
        reader.rewind()
        integerTypeV1Fragment = IntegerTypeV1FragmentImpl_ResponseAdapter.IntegerTypeV1Fragment.fromJson(reader, customScalarAdapters)
      }

      val mayBeStringListTypeV1Fragment = possibleTypes("GraphQLStringListTypeV1").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
      var stringListTypeV1Fragment: StringListTypeV1Fragment? = null
      if (mayBeStringListTypeV1Fragment) {
        reader.rewind()
        stringListTypeV1Fragment = StringListTypeV1FragmentImpl_ResponseAdapter.StringListTypeV1Fragment.fromJson(reader, customScalarAdapters)
      }

      val mayBeStringTypeV1Fragment = possibleTypes("GraphQLStringTypeV1").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
      var stringTypeV1Fragment: StringTypeV1Fragment? = null
      if (mayBeStringTypeV1Fragment) {
        reader.rewind()
        stringTypeV1Fragment = StringTypeV1FragmentImpl_ResponseAdapter.StringTypeV1Fragment.fromJson(reader, customScalarAdapters)
      }

      // An unrecognised typename still yields a value, with just __typename set and all six
      // fragments null.
      return cz.fenvinia.packets_data.fragment.PacketsRedirectParameterFragment.ParameterValue(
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
     * Emits only keys and values; the enclosing JSON object is opened and closed by the obj
     * wrapper at the call site.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: cz.fenvinia.packets_data.fragment.PacketsRedirectParameterFragment.ParameterValue) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment adapters write their fields straight into this object, so the typename and
      // fragment fields end up side by side at one level.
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
}
