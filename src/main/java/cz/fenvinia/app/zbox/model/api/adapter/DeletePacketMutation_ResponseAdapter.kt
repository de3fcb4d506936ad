/*
 * Parses and writes the packet deletion response, whose packetsDeletePacket object is handled in
 * two shapes: a PacketsDeletePacketByIdV1Payload with a success flag, or an ErrorV1Payload read by
 * the shared DataErrorV1PayloadFragment adapter. Data enters that object through a buffered
 * obj(true). PacketsDeletePacket reads __typename first. Then, for each type condition that
 * __typename satisfies, it rewinds and passes the same object to the matching adapter.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate

import cz.fenvinia.app.zbox.model.api.DeletePacketMutation
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter

@Suppress("unused")
object DeletePacketMutation_ResponseAdapter {
  object Data: Adapter<DeletePacketMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("packetsDeletePacket")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletePacketMutation.Data {
      var _packetsDeletePacket: DeletePacketMutation.PacketsDeletePacket? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true argument buffers the whole object so that PacketsDeletePacket can call
          // reader.rewind() and read it more than once; the rewinds below depend on this.
          0 -> _packetsDeletePacket = PacketsDeletePacket.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeletePacketMutation.Data(
        packetsDeletePacket = _packetsDeletePacket!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeletePacketMutation.Data) {
      writer.name("packetsDeletePacket")
      PacketsDeletePacket.obj(true).toJson(writer, customScalarAdapters, value.packetsDeletePacket)
    }
  }

  object PacketsDeletePacket: Adapter<DeletePacketMutation.PacketsDeletePacket> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletePacketMutation.PacketsDeletePacket {
      var __typename: String? = null
      var onPacketsDeletePacketByIdV1Payload: DeletePacketMutation.OnPacketsDeletePacketByIdV1Payload? = null
      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null

      // Only __typename is listed, so this loop picks out just the type name; the variant fields
      // are read later, after a rewind.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Without __typename no variant can be chosen, so parsing stops with IllegalStateException.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each matching type condition rewinds the reader and reads its fields from the same object
      if (possibleTypes("PacketsDeletePacketByIdV1Payload").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // rewind returns to the start of the buffered object, because the __typename scan above
        // may already have moved past the other fields.
        reader.rewind()
        onPacketsDeletePacketByIdV1Payload = OnPacketsDeletePacketByIdV1Payload.fromJson(reader, customScalarAdapters)
      }
      // This check is independent of the first condition. A __typename matching both would fill
      // both fields, and one matching neither leaves both null.
      if (possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        dataErrorV1PayloadFragment = DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      }

      return DeletePacketMutation.PacketsDeletePacket(__typename, onPacketsDeletePacketByIdV1Payload, dataErrorV1PayloadFragment)
    }

    /**
     * Writes into the object already opened by obj(true) in Data: __typename first, then the
     * fields of each present variant, all at the same level, mirroring how fromJson reads them
     * from one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeletePacketMutation.PacketsDeletePacket) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onPacketsDeletePacketByIdV1Payload != null) {
        OnPacketsDeletePacketByIdV1Payload.toJson(writer, customScalarAdapters, value.onPacketsDeletePacketByIdV1Payload)
      }

      if (value.dataErrorV1PayloadFragment != null) {
        DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer, customScalarAdapters, value.dataErrorV1PayloadFragment)
      }

    }
  }

  /**
   * Reads only the success field of the deletion payload; because it runs after a rewind, it sees
   * the same object as the __typename scan.
   */
  object OnPacketsDeletePacketByIdV1Payload: Adapter<DeletePacketMutation.OnPacketsDeletePacketByIdV1Payload> {
    val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletePacketMutation.OnPacketsDeletePacketByIdV1Payload {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A payload without success fails here, where the !! throws NullPointerException.
      return DeletePacketMutation.OnPacketsDeletePacketByIdV1Payload(
        success = _success!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeletePacketMutation.OnPacketsDeletePacketByIdV1Payload) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
