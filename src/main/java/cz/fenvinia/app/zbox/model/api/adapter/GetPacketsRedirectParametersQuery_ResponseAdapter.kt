/*
 * Converts the redirect-parameters query's JSON response to and from Kotlin model objects through
 * a chain of nested adapters. PacketsRedirectParameters reads __typename from a buffered object,
 * then rewinds and passes that object to the V1 payload adapter or to the shared error fragment
 * adapter. The V1 payload holds two lists, and each element is buffered, read for __typename,
 * rewound and parsed in full by a named fragment adapter. Writing follows the same chain, putting
 * each wrapper's fields and its fragment's fields into one JSON object.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate

import cz.fenvinia.app.zbox.model.api.GetPacketsRedirectParametersQuery
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter
import cz.fenvinia.app.zbox.model.api.fragment.PacketsRedirectParameterFragmentImpl_ResponseAdapter
import cz.fenvinia.app.zbox.model.api.fragment.PacketsRedirectUiParameterFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetPacketsRedirectParametersQuery_ResponseAdapter {

  object Data : Adapter<GetPacketsRedirectParametersQuery.Data> {
    val RESPONSE_NAMES = listOf(
      "packetsRedirectParameters"
    )

    /**
     * The loop ends at the first selectName result other than 0. A response lacking
     * packetsRedirectParameters fails at the !! below with a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPacketsRedirectParametersQuery.Data {
      var _packetsRedirectParameters: GetPacketsRedirectParametersQuery.PacketsRedirectParameters? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffered object adapter keeps the whole nested object in memory so
          // PacketsRedirectParameters can rewind over it. It also handles the braces, so the
          // nested adapter deals only in fields.
          0 -> _packetsRedirectParameters = PacketsRedirectParameters.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPacketsRedirectParametersQuery.Data(
        packetsRedirectParameters = _packetsRedirectParameters!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPacketsRedirectParametersQuery.Data) {
      writer.name("packetsRedirectParameters")
      PacketsRedirectParameters.obj(true).toJson(writer, customScalarAdapters, value.packetsRedirectParameters)
    }
  }

  object PacketsRedirectParameters : Adapter<GetPacketsRedirectParametersQuery.PacketsRedirectParameters> {
    val RESPONSE_NAMES = listOf(
      "__typename"
    )

    /**
     * Chooses branches by __typename. "PacketsRedirectParametersV1Payload" fills only the V1
     * payload, and "ErrorV1Payload" fills only the error fragment. Any other name leaves both null
     * without failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPacketsRedirectParametersQuery.PacketsRedirectParameters {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike Parameter and ParametersUI below, a missing __typename fails here with an
      // IllegalStateException before any branch is tried.
      check(__typename != null) {
        "__typename was not found"    
      }

      var onPacketsRedirectParametersV1Payload: GetPacketsRedirectParametersQuery.OnPacketsRedirectParametersV1Payload? = null
      if (possibleTypes("PacketsRedirectParametersV1Payload").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinding to the start of the buffered object lets the branch adapter read parameters
        // and parametersUI even when they came before __typename.
        reader.rewind()
        onPacketsRedirectParametersV1Payload = OnPacketsRedirectParametersV1Payload.fromJson(reader, customScalarAdapters)
      }

      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
      if (possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinds again since the V1 branch, when taken, has already read the object's fields.
        reader.rewind()
        dataErrorV1PayloadFragment = DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      }

      return GetPacketsRedirectParametersQuery.PacketsRedirectParameters(
        __typename = __typename,
        onPacketsRedirectParametersV1Payload = onPacketsRedirectParametersV1Payload,
        dataErrorV1PayloadFragment = dataErrorV1PayloadFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPacketsRedirectParametersQuery.PacketsRedirectParameters) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onPacketsRedirectParametersV1Payload?.let { OnPacketsRedirectParametersV1Payload.toJson(writer, customScalarAdapters, it) }
      value.dataErrorV1PayloadFragment?.let { DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer, customScalarAdapters, it) }
    }
  }

  object OnPacketsRedirectParametersV1Payload : Adapter<GetPacketsRedirectParametersQuery.OnPacketsRedirectParametersV1Payload> {
    val RESPONSE_NAMES = listOf(
      "parameters",
      "parametersUI"
    )

    /**
     * Each key sets its own variable by its index in RESPONSE_NAMES; for example, parametersUI
     * gives 1. Both lists are required, and if either key is never selected, its !! below throws a
     * NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPacketsRedirectParametersQuery.OnPacketsRedirectParametersV1Payload {
      var _parameters: List<GetPacketsRedirectParametersQuery.Parameter>? = null
      var _parametersUI: List<GetPacketsRedirectParametersQuery.ParametersUI>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list element gets its own buffered object adapter, so every Parameter rewinds
          // within its own element rather than over the whole list.
          0 -> _parameters = Parameter.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> _parametersUI = ParametersUI.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPacketsRedirectParametersQuery.OnPacketsRedirectParametersV1Payload(
        parameters = _parameters!!,
        parametersUI = _parametersUI!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPacketsRedirectParametersQuery.OnPacketsRedirectParametersV1Payload) {
      writer.name("parameters")
      Parameter.obj(true).list().toJson(writer, customScalarAdapters, value.parameters)
      writer.name("parametersUI")
      ParametersUI.obj(true).list().toJson(writer, customScalarAdapters, value.parametersUI)
    }
  }

  object Parameter : Adapter<GetPacketsRedirectParametersQuery.Parameter> {
    val RESPONSE_NAMES = listOf(
      "__typename"
    )

    /**
     * Every element is read twice: once here for __typename, then in full by the named fragment
     * adapter, which runs whatever the type name is.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPacketsRedirectParametersQuery.Parameter {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      
      // Without rewinding, the fragment adapter would start after the fields the typename scan has
      // already consumed.
      reader.rewind()
      val packetsRedirectParameterFragment = PacketsRedirectParameterFragmentImpl_ResponseAdapter.PacketsRedirectParameterFragment.fromJson(reader, customScalarAdapters)

      // There is no check call here, so a missing __typename ends in a NullPointerException at !!
      // after the fragment has already been parsed.
      return GetPacketsRedirectParametersQuery.Parameter(
        __typename = __typename!!,
        packetsRedirectParameterFragment = packetsRedirectParameterFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPacketsRedirectParametersQuery.Parameter) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written right after __typename into the same element object,
      // matching how fromJson read them from it.
      PacketsRedirectParameterFragmentImpl_ResponseAdapter.PacketsRedirectParameterFragment.toJson(writer, customScalarAdapters, value.packetsRedirectParameterFragment)
    }
  }

  object ParametersUI : Adapter<GetPacketsRedirectParametersQuery.ParametersUI> {
    val RESPONSE_NAMES = listOf(
      "__typename"
    )

    /**
     * Works like Parameter but for the parametersUI elements: it reads __typename, rewinds, and
     * parses the whole element with the UI parameter fragment adapter. A missing __typename throws
     * a NullPointerException at the !! below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPacketsRedirectParametersQuery.ParametersUI {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      
      reader.rewind()
      val packetsRedirectUiParameterFragment = PacketsRedirectUiParameterFragmentImpl_ResponseAdapter.PacketsRedirectUiParameterFragment.fromJson(reader, customScalarAdapters)

      return GetPacketsRedirectParametersQuery.ParametersUI(
        __typename = __typename!!,
        packetsRedirectUiParameterFragment = packetsRedirectUiParameterFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPacketsRedirectParametersQuery.ParametersUI) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PacketsRedirectUiParameterFragmentImpl_ResponseAdapter.PacketsRedirectUiParameterFragment.toJson(writer, customScalarAdapters, value.packetsRedirectUiParameterFragment)
    }
  }
}
