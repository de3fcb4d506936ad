/*
 * Converts the JSON response of the packet redirect parameters query into its Kotlin model and
 * back. Data reads the single root field. PacketsRedirectParameters reads __typename first, then
 * uses that name to re-read the same object as either the V1 payload or the shared error fragment.
 * The V1 payload holds two lists, and each item in them is read as a __typename plus a whole
 * fragment. Every adapter here reads or writes only an object's fields, while the obj() wrapper
 * opens and closes the braces; objects that get re-read after rewind are always wrapped with
 * obj(true), which buffers them first.
 */
package cz.fenvinia.packets_data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter
import cz.fenvinia.packets_data.GetPacketsRedirectParametersQuery
import cz.fenvinia.packets_data.fragment.PacketsRedirectParameterFragmentImpl_ResponseAdapter
import cz.fenvinia.packets_data.fragment.PacketsRedirectUiParameterFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "UNCHECKED_CAST", "REDUNDANT_ELSE_IN_WHEN")
public object GetPacketsRedirectParametersQuery_ResponseAdapter {
  public object Data : Adapter<GetPacketsRedirectParametersQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("packetsRedirectParameters")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPacketsRedirectParametersQuery.Data {
      var packetsRedirectParameters: GetPacketsRedirectParametersQuery.PacketsRedirectParameters? =
          null

      while (true) {
        // selectName returns the index of the matching entry in RESPONSE_NAMES, so 0 means
        // packetsRedirectParameters; any other result ends the loop and leaves unread fields at
        // null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered with obj(true) because the nested adapter rewinds and reads this object more
          // than once.
          0 -> packetsRedirectParameters =
              PacketsRedirectParameters.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the field never matched, missingField throws and names it, so no Data is built with the
      // field absent.
      return GetPacketsRedirectParametersQuery.Data(
        packetsRedirectParameters = packetsRedirectParameters
            ?: missingField(reader, "packetsRedirectParameters")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPacketsRedirectParametersQuery.Data,
    ) {
      // Mirrors fromJson: the name comes first, then the buffered wrapper writes the whole object,
      // braces included.
      writer.name("packetsRedirectParameters")
      PacketsRedirectParameters.obj(true).toJson(writer, customScalarAdapters,
          value.packetsRedirectParameters)
    }
  }

  public object PacketsRedirectParameters :
      Adapter<GetPacketsRedirectParametersQuery.PacketsRedirectParameters> {
    /**
     * Only __typename is matched in this first pass; every other field is left for the branch
     * adapters, which read the object again after rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPacketsRedirectParametersQuery.PacketsRedirectParameters {
      var `__typename`: String? = null
      var onPacketsRedirectParametersV1Payload:
          GetPacketsRedirectParametersQuery.OnPacketsRedirectParametersV1Payload? = null
      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException when the object carries no __typename, because both branch
      // choices below depend on it.
      check(`__typename` != null) {
        "__typename was not found"
      }

      val falseVariables = customScalarAdapters.falseVariables
      val deferredFragmentIdentifiers = customScalarAdapters.deferredFragmentIdentifiers
      // True when __typename names PacketsRedirectParametersV1Payload; falseVariables and the
      // deferred identifiers come from the adapter context.
      val isV1Payload = possibleTypes("PacketsRedirectParametersV1Payload").evaluate(
          falseVariables, `__typename`, deferredFragmentIdentifiers, null)

      if (isV1Payload) {
        // rewind returns to the start of the buffered object, so the payload adapter finds
        // parameters and parametersUI even when they appeared before __typename.
        reader.rewind()
        onPacketsRedirectParametersV1Payload = OnPacketsRedirectParametersV1Payload.fromJson(reader,
            customScalarAdapters)
      }

      // Checked independently of the first branch, but both compare one __typename:
      // "ErrorV1Payload" fills only the error fragment, and an unlisted name such as
      // "OtherPayload" leaves both branches null while __typename is still returned.
      val errorFalseVariables = customScalarAdapters.falseVariables
      val errorDeferredFragmentIdentifiers = customScalarAdapters.deferredFragmentIdentifiers
      val isErrorPayload = possibleTypes("ErrorV1Payload").evaluate(errorFalseVariables,
          `__typename`, errorDeferredFragmentIdentifiers, null)

      if (isErrorPayload) {
        reader.rewind()
        dataErrorV1PayloadFragment =
            DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader,
            customScalarAdapters)
      }

      return GetPacketsRedirectParametersQuery.PacketsRedirectParameters(
        `__typename` = `__typename`,
        onPacketsRedirectParametersV1Payload = onPacketsRedirectParametersV1Payload,
        dataErrorV1PayloadFragment = dataErrorV1PayloadFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPacketsRedirectParametersQuery.PacketsRedirectParameters,
    ) {
      // __typename goes first, and then the non-null branch writes its fields into this same
      // object, with no nested key; a null branch writes nothing.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
      if (value.onPacketsRedirectParametersV1Payload != null) {
        OnPacketsRedirectParametersV1Payload.toJson(writer, customScalarAdapters,
            value.onPacketsRedirectParametersV1Payload)
      }
      if (value.dataErrorV1PayloadFragment != null) {
        DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer,
            customScalarAdapters, value.dataErrorV1PayloadFragment)
      }
    }
  }

  public object OnPacketsRedirectParametersV1Payload :
      Adapter<GetPacketsRedirectParametersQuery.OnPacketsRedirectParametersV1Payload> {
    /**
     * Index 0 is parameters and 1 is parametersUI, matching the when branches below; both are
     * required.
     */
    private val RESPONSE_NAMES: List<String> = listOf("parameters", "parametersUI")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPacketsRedirectParametersQuery.OnPacketsRedirectParametersV1Payload {
      var parameters: List<GetPacketsRedirectParametersQuery.Parameter>? = null
      var parametersUI: List<GetPacketsRedirectParametersQuery.ParametersUI>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array, and each element is buffered so that Parameter can rewind
          // within it.
          0 -> parameters = Parameter.obj(true).list().fromJson(reader,
              customScalarAdapters)
          1 -> parametersUI = ParametersUI.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // An empty array yields an empty list and passes, but an absent field throws here.
      return GetPacketsRedirectParametersQuery.OnPacketsRedirectParametersV1Payload(
        parameters = parameters ?: missingField(reader, "parameters"),
        parametersUI = parametersUI ?: missingField(reader, "parametersUI")
      )
    }

    public override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: GetPacketsRedirectParametersQuery.OnPacketsRedirectParametersV1Payload) {
      writer.name("parameters")
      Parameter.obj(true).list().toJson(writer, customScalarAdapters,
          value.parameters)
      writer.name("parametersUI")
      ParametersUI.obj(true).list().toJson(writer, customScalarAdapters,
          value.parametersUI)
    }
  }

  public object Parameter : Adapter<GetPacketsRedirectParametersQuery.Parameter> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPacketsRedirectParametersQuery.Parameter {
      var `__typename`: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike the union above, the fragment is read for every item without a type check: the
      // reader goes back to the item's start and the fragment adapter reads the fields it needs
      // from the whole object.
      reader.rewind()
      val packetsRedirectParameterFragment =
          PacketsRedirectParameterFragmentImpl_ResponseAdapter.PacketsRedirectParameterFragment.fromJson(reader,
          customScalarAdapters)
      // The __typename check runs only after the fragment adapter has already read the item, so an
      // item without it fails at this point.
      return GetPacketsRedirectParametersQuery.Parameter(
        `__typename` = `__typename` ?: missingField(reader, "__typename"),
        packetsRedirectParameterFragment = packetsRedirectParameterFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPacketsRedirectParametersQuery.Parameter,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)

      // The fragment's fields go into the same object right after __typename, not under a key of
      // their own.
      PacketsRedirectParameterFragmentImpl_ResponseAdapter.PacketsRedirectParameterFragment.toJson(writer,
          customScalarAdapters, value.packetsRedirectParameterFragment)
    }
  }

  public object ParametersUI : Adapter<GetPacketsRedirectParametersQuery.ParametersUI> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPacketsRedirectParametersQuery.ParametersUI {
      var `__typename`: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same rewind-then-fragment pattern as Parameter, here with the UI parameter fragment.
      reader.rewind()
      val packetsRedirectUiParameterFragment =
          PacketsRedirectUiParameterFragmentImpl_ResponseAdapter.PacketsRedirectUiParameterFragment.fromJson(reader,
          customScalarAdapters)
      return GetPacketsRedirectParametersQuery.ParametersUI(
        `__typename` = `__typename` ?: missingField(reader, "__typename"),
        packetsRedirectUiParameterFragment = packetsRedirectUiParameterFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPacketsRedirectParametersQuery.ParametersUI,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)

      // Writes the UI fragment's fields flat inside this item's object, after __typename.
      PacketsRedirectUiParameterFragmentImpl_ResponseAdapter.PacketsRedirectUiParameterFragment.toJson(writer,
          customScalarAdapters, value.packetsRedirectUiParameterFragment)
    }
  }
}
