/*
 * Reads and writes the JSON response of the complaint-reasons query. Data reads the one root field
 * and passes it, buffered, to ComplaintsPacketsComplaintReasons. That adapter reads __typename
 * first, then uses it to choose a branch and rewinds to read the same object as either the reasons
 * payload or the error-payload fragment. The reasons payload hands its array to Reason, which
 * reads the id and label strings. toJson follows the same chain down from Data and writes only the
 * branches that are set.
 */
package cz.fenvinia.app.graphql.adapter

import androidx.compose.runtime.internal.StabilityInferred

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

import cz.fenvinia.app.graphql.GetComplaintsPacketsComplaintReasonsQuery
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter

@StabilityInferred(parameters = 0)
public object GetComplaintsPacketsComplaintReasonsQuery_ResponseAdapter {
  /**
   * Reads the root object and keeps only complaintsPacketsComplaintReasons; if that key is absent,
   * missingField fails the whole parse.
   */
  @StabilityInferred(parameters = 0)
  public object Data : Adapter<GetComplaintsPacketsComplaintReasonsQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("complaintsPacketsComplaintReasons")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetComplaintsPacketsComplaintReasonsQuery.Data {
      var _complaintsPacketsComplaintReasons:
          GetComplaintsPacketsComplaintReasonsQuery.ComplaintsPacketsComplaintReasons? = null
      // Reads fields until selectName returns something other than 0, so key order does not
      // matter, and a repeated key overwrites the earlier value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that ComplaintsPacketsComplaintReasons can call
          // rewind() inside it.
          0 -> _complaintsPacketsComplaintReasons =
              ComplaintsPacketsComplaintReasons.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetComplaintsPacketsComplaintReasonsQuery.Data(
        complaintsPacketsComplaintReasons = _complaintsPacketsComplaintReasons
            ?: missingField(reader, "complaintsPacketsComplaintReasons")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetComplaintsPacketsComplaintReasonsQuery.Data,
    ) {
      writer.name("complaintsPacketsComplaintReasons")
      ComplaintsPacketsComplaintReasons.obj(true).toJson(writer, customScalarAdapters,
          value.complaintsPacketsComplaintReasons)
    }
  }

  /**
   * Adapter for the polymorphic root field: the branch is chosen from __typename, not from which
   * fields are present.
   */
  @StabilityInferred(parameters = 0)
  public object ComplaintsPacketsComplaintReasons :
      Adapter<GetComplaintsPacketsComplaintReasonsQuery.ComplaintsPacketsComplaintReasons> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetComplaintsPacketsComplaintReasonsQuery.ComplaintsPacketsComplaintReasons {
      // The first pass collects only __typename; the typed fields are read later, after rewinding.
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing __typename is an error here, because without it neither branch below can be
      // chosen.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each matching fragment reads the same object again from its start
      var _onComplaintsPacketComplaintReasonV1Payload:
          GetComplaintsPacketsComplaintReasonsQuery.OnComplaintsPacketComplaintReasonV1Payload? =
          null
      // Each check lists exactly one type name, so a __typename matches at most one branch. For
      // example, "ComplaintsPacketComplaintReasonV1Payload" fills the reasons branch and leaves
      // the error fragment null, and a name that neither check lists leaves both null.
      if (possibleTypes("ComplaintsPacketComplaintReasonV1Payload").evaluate(
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind() goes back to the start of the buffered object, which is why Data reads this
        // field through obj(true).
        reader.rewind()
        _onComplaintsPacketComplaintReasonV1Payload =
            OnComplaintsPacketComplaintReasonV1Payload.fromJson(reader, customScalarAdapters)
      }
      var __dataErrorV1Payload:
          DataErrorV1PayloadFragment? = null
      if (possibleTypes("ErrorV1Payload").evaluate(
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        __dataErrorV1Payload = DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      }
      return GetComplaintsPacketsComplaintReasonsQuery.ComplaintsPacketsComplaintReasons(
        __typename = __typename,
        onComplaintsPacketComplaintReasonV1Payload = _onComplaintsPacketComplaintReasonV1Payload,
        dataErrorV1PayloadFragment = __dataErrorV1Payload
      )
    }

    /**
     * Writes __typename first, then each branch that is set. The branch adapters are called
     * directly, not through obj(), so their fields go into this same JSON object instead of a
     * nested one, matching how fromJson read them from one object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetComplaintsPacketsComplaintReasonsQuery.ComplaintsPacketsComplaintReasons,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onComplaintsPacketComplaintReasonV1Payload?.let{
        OnComplaintsPacketComplaintReasonV1Payload.toJson(writer, customScalarAdapters, it)
      }
      value.dataErrorV1PayloadFragment?.let{
        DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer, customScalarAdapters, it)
      }
    }
  }

  /**
   * Reads the reasons payload branch. A missing reasons key fails through missingField, while an
   * empty JSON array gives an empty list.
   */
  @StabilityInferred(parameters = 0)
  public object OnComplaintsPacketComplaintReasonV1Payload :
      Adapter<GetComplaintsPacketsComplaintReasonsQuery.OnComplaintsPacketComplaintReasonV1Payload>
      {
    private val RESPONSE_NAMES: List<String> = listOf("reasons")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetComplaintsPacketsComplaintReasonsQuery.OnComplaintsPacketComplaintReasonV1Payload {
      var _reasons:
          List<GetComplaintsPacketsComplaintReasonsQuery.Reason>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and obj() reads each element as an object for Reason; no
          // buffering is needed because Reason never rewinds.
          0 -> _reasons =
              Reason.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetComplaintsPacketsComplaintReasonsQuery.OnComplaintsPacketComplaintReasonV1Payload(reasons =
          _reasons ?: missingField(reader, "reasons"))
    }

    public override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: GetComplaintsPacketsComplaintReasonsQuery.OnComplaintsPacketComplaintReasonV1Payload) {
      writer.name("reasons")
      Reason.obj().list().toJson(writer, customScalarAdapters, value.reasons)
    }
  }

  @StabilityInferred(parameters = 0)
  public object Reason :
      Adapter<GetComplaintsPacketsComplaintReasonsQuery.Reason> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetComplaintsPacketsComplaintReasonsQuery.Reason {
      var id: String? = null
      var label: String? = null
      // Index 0 maps to id and index 1 to label, following the order of RESPONSE_NAMES; reordering
      // that list requires changing these branches too.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField throws, so a Reason is built only when both id and label were read.
      if (id == null) {
        missingField(reader, "id")
      }
      if (label == null) {
        missingField(reader, "label")
      }
      return GetComplaintsPacketsComplaintReasonsQuery.Reason(
        id = id,
        label = label
      )
    }

    /**
     * Writes id then label; fromJson accepts either order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetComplaintsPacketsComplaintReasonsQuery.Reason,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }
}
