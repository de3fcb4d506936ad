/*
 * Parses the pickup commit mutation's JSON response into its generated model and writes it back
 * out. Data buffers the one top-level field through obj(true) and hands it to ZBoxPickupCommit2.
 * That adapter first takes __typename, then rewinds and re-parses the object with
 * OnZBoxPickupCommitV2Payload, with the shared error fragment adapter, or with neither. The order
 * matters: the typename must be read before any type condition can be tested. On output,
 * __typename is written first and the matched parts' fields follow in the same object.
 */
package cz.fenvinia.zbox_data.adapter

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
import cz.fenvinia.zbox_data.CommitZBoxPickupSuccess2Mutation

public object CommitZBoxPickupSuccess2Mutation_ResponseAdapter {
  public object Data : Adapter<CommitZBoxPickupSuccess2Mutation.Data> {
    /**
     * This is the only top-level key read; index 0 from selectName means it was found.
     */
    public val RESPONSE_NAMES: List<String> = listOf("zBoxPickupCommit2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommitZBoxPickupSuccess2Mutation.Data {
      var zBoxPickupCommit2: CommitZBoxPickupSuccess2Mutation.ZBoxPickupCommit2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering here lets ZBoxPickupCommit2.fromJson call rewind on the reader. Without it,
          // the second read of the same object would not be possible.
          0 -> zBoxPickupCommit2 = ZBoxPickupCommit2.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // An absent zBoxPickupCommit2 fails through missingField rather than producing a Data with a
      // null child.
      return CommitZBoxPickupSuccess2Mutation.Data(
          zBoxPickupCommit2 = zBoxPickupCommit2 ?: missingField(reader, "zBoxPickupCommit2")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: CommitZBoxPickupSuccess2Mutation.Data) {
      writer.name("zBoxPickupCommit2")
      // The object wrapper writes the nested object around the fields emitted by
      // ZBoxPickupCommit2.toJson.
      ZBoxPickupCommit2.obj(true).toJson(writer,
          customScalarAdapters, value.zBoxPickupCommit2)
    }
  }

  public object ZBoxPickupCommit2 : Adapter<CommitZBoxPickupSuccess2Mutation.ZBoxPickupCommit2> {
    /**
     * The first pass looks only for __typename; the per-type adapters pick up the remaining keys
     * after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommitZBoxPickupSuccess2Mutation.ZBoxPickupCommit2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both type checks below need the typename, so its absence stops parsing immediately.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each matching type condition reads the same object again from the start
      var onZBoxPickupCommitV2Payload:
          CommitZBoxPickupSuccess2Mutation.OnZBoxPickupCommitV2Payload? = null
      // Example: __typename "ErrorV1Payload" fails this check, leaving onZBoxPickupCommitV2Payload
      // null, and passes the next one, which fills dataErrorV1PayloadFragment.
      if (possibleTypes("ZBoxPickupCommitV2Payload").evaluate(
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The rewind restarts reading at the beginning of the buffered object, because the
        // typename pass has already advanced past the fields needed here.
        reader.rewind()
        onZBoxPickupCommitV2Payload = OnZBoxPickupCommitV2Payload.fromJson(reader,
            customScalarAdapters)

      }
      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
      if (possibleTypes("ErrorV1Payload").evaluate(
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        dataErrorV1PayloadFragment =
            DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader,
            customScalarAdapters)

      }
      // The result always carries the typename, while each type-specific part is null unless its
      // condition matched.
      return CommitZBoxPickupSuccess2Mutation.ZBoxPickupCommit2(
          __typename = __typename,
          onZBoxPickupCommitV2Payload = onZBoxPickupCommitV2Payload,
          dataErrorV1PayloadFragment = dataErrorV1PayloadFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: CommitZBoxPickupSuccess2Mutation.ZBoxPickupCommit2) {
      // Writing the typename before the flattened parts gives the output the same one-object shape
      // that fromJson consumed.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only non-null parts are written, so an object that matched neither condition is written as
      // just its typename.
      if (value.onZBoxPickupCommitV2Payload != null) {
        OnZBoxPickupCommitV2Payload.toJson(writer, customScalarAdapters, value.onZBoxPickupCommitV2Payload)
      }
      if (value.dataErrorV1PayloadFragment != null) {
        DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer, customScalarAdapters, value.dataErrorV1PayloadFragment)
      }
    }
  }

  public object OnZBoxPickupCommitV2Payload :
      Adapter<CommitZBoxPickupSuccess2Mutation.OnZBoxPickupCommitV2Payload> {
    public val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommitZBoxPickupSuccess2Mutation.OnZBoxPickupCommitV2Payload {
      var success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A matched success payload without success fails in missingField, because the model does
      // not allow a null flag.
      return CommitZBoxPickupSuccess2Mutation.OnZBoxPickupCommitV2Payload(
          success = success ?: missingField(reader, "success")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: CommitZBoxPickupSuccess2Mutation.OnZBoxPickupCommitV2Payload) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
