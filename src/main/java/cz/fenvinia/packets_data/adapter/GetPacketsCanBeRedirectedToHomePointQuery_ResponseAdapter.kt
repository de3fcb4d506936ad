/*
 * Converts the JSON response of GetPacketsCanBeRedirectedToHomePointQuery to and from its data
 * classes. Data reads the one root field and hands the nested object to
 * PacketsCanBeRedirectedToHomePoint. That adapter reads __typename first, then, for each type
 * condition that matches, rewinds and parses the same object again with
 * OnPacketsCanBeRedirectedToHomePointV1Payload or the error fragment adapter. Writing follows the
 * same nesting. Each adapter keeps a private RESPONSE_NAMES list whose indexes select the when
 * branches in fromJson.
 */
package cz.fenvinia.packets_data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter
import cz.fenvinia.packets_data.GetPacketsCanBeRedirectedToHomePointQuery

public object GetPacketsCanBeRedirectedToHomePointQuery_ResponseAdapter {
  public object Data : Adapter<GetPacketsCanBeRedirectedToHomePointQuery.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPacketsCanBeRedirectedToHomePointQuery.Data {
      // Starts null so that an absent field can be detected once the loop ends.
      var packetsCanBeRedirectedToHomePoint: GetPacketsCanBeRedirectedToHomePointQuery.PacketsCanBeRedirectedToHomePoint?
          = null
      while (true) {
        // selectName gives the index of the next name found in RESPONSE_NAMES; any result other
        // than 0 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // obj(true) buffers the nested object, which is what lets the inner adapter call
            // reader.rewind() and parse it more than once.
            packetsCanBeRedirectedToHomePoint =
                GetPacketsCanBeRedirectedToHomePointQuery_ResponseAdapter.PacketsCanBeRedirectedToHomePoint.obj(
                true).fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // missingField does not return, so a response without this field never yields Data and the
      // value below is smart-cast to non-null.
      if (packetsCanBeRedirectedToHomePoint == null) {
        missingField(reader, "packetsCanBeRedirectedToHomePoint")
      }
      return GetPacketsCanBeRedirectedToHomePointQuery.Data(
        packetsCanBeRedirectedToHomePoint = packetsCanBeRedirectedToHomePoint
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPacketsCanBeRedirectedToHomePointQuery.Data,
    ) {
      writer.name("packetsCanBeRedirectedToHomePoint")
      // Uses the same buffered wrapper as fromJson, after writing the field name.
      GetPacketsCanBeRedirectedToHomePointQuery_ResponseAdapter.PacketsCanBeRedirectedToHomePoint.obj(
          true).toJson(writer, customScalarAdapters, value.packetsCanBeRedirectedToHomePoint)
    }

    private val RESPONSE_NAMES: List<String> = listOf("packetsCanBeRedirectedToHomePoint")
  }

  public object PacketsCanBeRedirectedToHomePoint :
      Adapter<GetPacketsCanBeRedirectedToHomePointQuery.PacketsCanBeRedirectedToHomePoint> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPacketsCanBeRedirectedToHomePointQuery.PacketsCanBeRedirectedToHomePoint {
      var __typename: String? = null
      var onPacketsCanBeRedirectedToHomePointV1Payload:
          GetPacketsCanBeRedirectedToHomePointQuery.OnPacketsCanBeRedirectedToHomePointV1Payload? =
          null
      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // Only __typename is wanted in this first pass; every other name in the object is
            // passed over.
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Without __typename no type condition can be evaluated, so parsing stops here.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each matching type condition re-reads the same object from the start.
      if (possibleTypes("PacketsCanBeRedirectedToHomePointV1Payload").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first pass has already consumed the object, so it must be read again from its start.
        reader.rewind()
        onPacketsCanBeRedirectedToHomePointV1Payload =
            OnPacketsCanBeRedirectedToHomePointV1Payload.fromJson(reader, customScalarAdapters)
      }
      // A separate if, not an else, so each condition is tested on its own.
      if (possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        dataErrorV1PayloadFragment = DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader,
            customScalarAdapters)
      }
      // __typename is non-null here thanks to the throw above.
      return GetPacketsCanBeRedirectedToHomePointQuery.PacketsCanBeRedirectedToHomePoint(
        __typename = __typename,
        onPacketsCanBeRedirectedToHomePointV1Payload =
            onPacketsCanBeRedirectedToHomePointV1Payload,
        dataErrorV1PayloadFragment = dataErrorV1PayloadFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPacketsCanBeRedirectedToHomePointQuery.PacketsCanBeRedirectedToHomePoint,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The payload and fragment adapters write their fields straight into the current object with
      // no name of their own, so the output is one flat object like the one fromJson read.
      if (value.onPacketsCanBeRedirectedToHomePointV1Payload != null) {
        OnPacketsCanBeRedirectedToHomePointV1Payload.toJson(writer, customScalarAdapters,
            value.onPacketsCanBeRedirectedToHomePointV1Payload)
      }
      if (value.dataErrorV1PayloadFragment != null) {
        DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer,
            customScalarAdapters, value.dataErrorV1PayloadFragment)
      }
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  public object OnPacketsCanBeRedirectedToHomePointV1Payload :
      Adapter<GetPacketsCanBeRedirectedToHomePointQuery.OnPacketsCanBeRedirectedToHomePointV1Payload> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPacketsCanBeRedirectedToHomePointQuery.OnPacketsCanBeRedirectedToHomePointV1Payload {
      // Nullable so that a missing value can be told apart from false.
      var isRedirectionAvailable: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            isRedirectionAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Fails the parse rather than defaulting to false when the field is absent.
      if (isRedirectionAvailable == null) {
        missingField(reader, "isRedirectionAvailable")
      }
      return GetPacketsCanBeRedirectedToHomePointQuery.OnPacketsCanBeRedirectedToHomePointV1Payload(
        isRedirectionAvailable = isRedirectionAvailable
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPacketsCanBeRedirectedToHomePointQuery.OnPacketsCanBeRedirectedToHomePointV1Payload,
    ) {
      writer.name("isRedirectionAvailable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRedirectionAvailable)
    }

    /**
     * Index 0 is the only one the when branch in fromJson accepts.
     */
    private val RESPONSE_NAMES: List<String> = listOf("isRedirectionAvailable")
  }
}
