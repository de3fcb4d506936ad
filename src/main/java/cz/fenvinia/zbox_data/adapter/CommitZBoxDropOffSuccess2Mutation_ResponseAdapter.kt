/*
 * Converts the JSON response of the drop-off commit mutation into its generated model and back.
 * Data reads the single top-level field and passes it to ZBoxDropOffCommit2 through a buffered
 * object adapter. That adapter reads __typename first, then rewinds the buffered reader and parses
 * the same object again with whichever adapter matches the type: OnZBoxDropOffCommitV2Payload for
 * the success flag, or the shared error fragment adapter. Writing mirrors this by flattening the
 * matched parts into one object after __typename.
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
import cz.fenvinia.zbox_data.CommitZBoxDropOffSuccess2Mutation

public object CommitZBoxDropOffSuccess2Mutation_ResponseAdapter {
  public object Data : Adapter<CommitZBoxDropOffSuccess2Mutation.Data> {
    /**
     * selectName returns the index of the matched name in this list, so 0 means the field was
     * found; any other result ends the read loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("zBoxDropOffCommit2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommitZBoxDropOffSuccess2Mutation.Data {
      var zBoxDropOffCommit2: CommitZBoxDropOffSuccess2Mutation.ZBoxDropOffCommit2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, so ZBoxDropOffCommit2.fromJson can rewind the
          // reader and read it more than once.
          0 -> zBoxDropOffCommit2 = ZBoxDropOffCommit2.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the response lacks this field, missingField fails the parse instead of building a Data
      // with a null child.
      return CommitZBoxDropOffSuccess2Mutation.Data(
          zBoxDropOffCommit2 = zBoxDropOffCommit2 ?: missingField(reader, "zBoxDropOffCommit2")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: CommitZBoxDropOffSuccess2Mutation.Data) {
      writer.name("zBoxDropOffCommit2")
      // The wrapper writes the nested object around the fields, and ZBoxDropOffCommit2.toJson only
      // writes the fields themselves.
      ZBoxDropOffCommit2.obj(true).toJson(writer,
          customScalarAdapters, value.zBoxDropOffCommit2)
    }
  }

  public object ZBoxDropOffCommit2 :
      Adapter<CommitZBoxDropOffSuccess2Mutation.ZBoxDropOffCommit2> {
    /**
     * The first pass reads only __typename; the type-condition adapters read the other keys after
     * the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommitZBoxDropOffSuccess2Mutation.ZBoxDropOffCommit2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type conditions below cannot be evaluated without a typename, so a missing typename is
      // an error and not an absent optional field.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each matching type condition reads the same object again from the start
      var onZBoxDropOffCommitV2Payload:
          CommitZBoxDropOffSuccess2Mutation.OnZBoxDropOffCommitV2Payload? = null
      // Example: __typename "ZBoxDropOffCommitV2Payload" passes this check and fills payload with
      // the success flag. The ErrorV1Payload check below then fails and leaves
      // dataErrorV1PayloadFragment null. An unrecognised typename leaves both parts null.
      if (possibleTypes("ZBoxDropOffCommitV2Payload").evaluate(
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The rewind is needed because the first pass has already moved past fields that this
        // adapter must read. It depends on the buffered reader that Data supplies.
        reader.rewind()
        onZBoxDropOffCommitV2Payload = CommitZBoxDropOffSuccess2Mutation_ResponseAdapter.OnZBoxDropOffCommitV2Payload.fromJson(reader, customScalarAdapters)

      }
      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
      if (possibleTypes("ErrorV1Payload").evaluate(
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        dataErrorV1PayloadFragment =
            DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader,
            customScalarAdapters)

      }
      // The typename is kept even when no condition matched, so callers can still branch on it.
      return CommitZBoxDropOffSuccess2Mutation.ZBoxDropOffCommit2(
          __typename = __typename,
          onZBoxDropOffCommitV2Payload = onZBoxDropOffCommitV2Payload,
          dataErrorV1PayloadFragment = dataErrorV1PayloadFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: CommitZBoxDropOffSuccess2Mutation.ZBoxDropOffCommit2) {
      // The typename goes first, and the fields of each matched part follow in the same object,
      // the same shape fromJson read.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Null parts are skipped, so a round trip writes only what fromJson matched.
      if (value.onZBoxDropOffCommitV2Payload != null) {
        CommitZBoxDropOffSuccess2Mutation_ResponseAdapter.OnZBoxDropOffCommitV2Payload.toJson(writer, customScalarAdapters, value.onZBoxDropOffCommitV2Payload)
      }
      if (value.dataErrorV1PayloadFragment != null) {
        DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer, customScalarAdapters, value.dataErrorV1PayloadFragment)
      }
    }
  }

  public object OnZBoxDropOffCommitV2Payload :
      Adapter<CommitZBoxDropOffSuccess2Mutation.OnZBoxDropOffCommitV2Payload> {
    public val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommitZBoxDropOffSuccess2Mutation.OnZBoxDropOffCommitV2Payload {
      var success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // success is non-nullable in the model, so a matching payload without it fails instead of
      // defaulting to false.
      return CommitZBoxDropOffSuccess2Mutation.OnZBoxDropOffCommitV2Payload(
          success = success ?: missingField(reader, "success")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: CommitZBoxDropOffSuccess2Mutation.OnZBoxDropOffCommitV2Payload) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
