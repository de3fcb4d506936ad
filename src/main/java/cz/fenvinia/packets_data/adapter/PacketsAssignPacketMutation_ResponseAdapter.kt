/*
 * Converts the JSON response of the packet-assignment mutation into its Kotlin model and back.
 * Data reads the single root field and hands it, through a buffered object wrapper, to
 * PacketsAssignPacket. That adapter first reads only __typename, then rewinds the buffered object
 * so each matching type condition can read it again from the start. A typename matching
 * PacketsAssignPacketV1Payload is read by OnPacketsAssignPacketV1Payload for its success flag, and
 * one matching ErrorV1Payload is read by the shared error fragment adapter. Writing follows the
 * same shape, with the chosen branch's fields written into the same object as __typename.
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
import cz.fenvinia.packets_data.PacketsAssignPacketMutation

object PacketsAssignPacketMutation_ResponseAdapter {
  object Data : Adapter<PacketsAssignPacketMutation.Data> {
    /**
     * Field names looked up by selectName; the index of a name in this list is the case number
     * used in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "packetsAssignPacket",
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PacketsAssignPacketMutation.Data {
      var _packetsAssignPacket: PacketsAssignPacketMutation.PacketsAssignPacket? = null
      while (true) {
        // selectName skips keys that are not listed, along with their values, and returns -1 once
        // no listed name remains, which ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object, because the rewind calls in
          // PacketsAssignPacket.fromJson need a buffered reader to move back to the object's
          // start.
          0 -> _packetsAssignPacket = PacketsAssignPacket.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a response without packetsAssignPacket never yields Data; the else
      // branch is the only return.
      if (_packetsAssignPacket == null) {
         missingField(reader, "packetsAssignPacket")
      } else {
        return PacketsAssignPacketMutation.Data(
          packetsAssignPacket = _packetsAssignPacket
       )}
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PacketsAssignPacketMutation.Data
    ) {
      writer.name("packetsAssignPacket")
      // The wrapper opens and closes the nested object around the fields that PacketsAssignPacket
      // writes.
      PacketsAssignPacket.obj(true).toJson(writer, customScalarAdapters, value.packetsAssignPacket)
    }
  }

  object PacketsAssignPacket : Adapter<PacketsAssignPacketMutation.PacketsAssignPacket> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): PacketsAssignPacketMutation.PacketsAssignPacket {
      // This pass reads only __typename, so the type conditions below can be evaluated; any other
      // fields are skipped here and read after a rewind.
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Without __typename no type condition can be evaluated, so the object is rejected.
      if (__typename == null)  {
          throw IllegalStateException("__typename was not found")
      }
      var onPacketsAssignPacketV1Payload: PacketsAssignPacketMutation.OnPacketsAssignPacketV1Payload? = null
      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
      // True when __typename is one of the names given to possibleTypes; the false-variable and
      // deferred-fragment sets are passed through from customScalarAdapters.
      val condition_PacketsAssignPacketV1Payload =
        possibleTypes("PacketsAssignPacketV1Payload").evaluate(
          customScalarAdapters.falseVariables,
          __typename,
          customScalarAdapters.deferredFragmentIdentifiers,
          null
        )
      if (condition_PacketsAssignPacketV1Payload) {
         // each matching type condition reads the same object again from its start
         reader.rewind()
        // Called without an object wrapper because, after the rewind, the reader is already inside
        // the object; the branch reads its fields straight from it.
        onPacketsAssignPacketV1Payload = OnPacketsAssignPacketV1Payload.fromJson(reader, customScalarAdapters)
      }
      // Checked independently of the first condition. Since __typename can equal only one of the
      // two names, at most one branch is filled; for any other typename neither is, and the result
      // holds only __typename.
      val condition_ErrorV1Payload =
        possibleTypes("ErrorV1Payload").evaluate(
          customScalarAdapters.falseVariables,
          __typename,
          customScalarAdapters.deferredFragmentIdentifiers,
          null
        )
      if (condition_ErrorV1Payload) {
         reader.rewind()
        dataErrorV1PayloadFragment = DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      }
      return PacketsAssignPacketMutation.PacketsAssignPacket(
        __typename = __typename,
        onPacketsAssignPacketV1Payload = onPacketsAssignPacketV1Payload,
        dataErrorV1PayloadFragment = dataErrorV1PayloadFragment,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: PacketsAssignPacketMutation.PacketsAssignPacket) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Branch fields are written into the already open object right after __typename, with no
      // nesting, which mirrors how fromJson read them from the same object.
      if (value.onPacketsAssignPacketV1Payload != null) {
         OnPacketsAssignPacketV1Payload.toJson(writer, customScalarAdapters, value.onPacketsAssignPacketV1Payload)
      }
      if (value.dataErrorV1PayloadFragment != null) {
         DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer, customScalarAdapters,
            value.dataErrorV1PayloadFragment)
      }
    }
  }

  /**
   * Reads and writes only the success flag of the PacketsAssignPacketV1Payload branch; it opens no
   * object of its own, so it must run inside an object its caller has already begun.
   */
  object OnPacketsAssignPacketV1Payload : Adapter<PacketsAssignPacketMutation.OnPacketsAssignPacketV1Payload> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "success",
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): PacketsAssignPacketMutation.OnPacketsAssignPacketV1Payload {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // success is required; a missing key ends parsing through missingField, which throws.
      if (_success == null) {
         missingField(reader, "success")
      } else {
        return PacketsAssignPacketMutation.OnPacketsAssignPacketV1Payload(
          success = _success
       )}
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PacketsAssignPacketMutation.OnPacketsAssignPacketV1Payload
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
