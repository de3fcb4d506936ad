/*
 * Converts the JSON response of PacketsAssignPacketMutation to its model classes and back. Data
 * reads the one top-level field and passes its object to PacketsAssignPacket through a buffered
 * obj(true) wrapper. PacketsAssignPacket reads only __typename first. It then rewinds the buffered
 * object so that OnPacketsAssignPacketV1Payload or the shared error-fragment adapter can read it
 * again, depending on which type name matched. Each required field that is absent makes parsing
 * throw, either a NullPointerException from !! or an IllegalStateException from check.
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

import cz.fenvinia.app.zbox.model.api.PacketsAssignPacketMutation
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter

public object PacketsAssignPacketMutation_ResponseAdapter {
  public object Data : Adapter<PacketsAssignPacketMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("packetsAssignPacket")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): PacketsAssignPacketMutation.Data {
      var packetsAssignPacket: PacketsAssignPacketMutation.PacketsAssignPacket? = null

      // selectName returns the index of the next field whose name is in RESPONSE_NAMES; any other
      // result, such as -1 once the object has no more fields, ends the loop. If a key repeats,
      // the later value replaces the earlier one.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that PacketsAssignPacket.fromJson can rewind it
          // and read it more than once.
          0 -> packetsAssignPacket = PacketsAssignPacket.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // !! throws a NullPointerException when packetsAssignPacket never appeared in the response
      // object.
      return PacketsAssignPacketMutation.Data(
        packetsAssignPacket = packetsAssignPacket!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PacketsAssignPacketMutation.Data
    ) {
      writer.name("packetsAssignPacket")
      // The obj wrapper writes the braces of the nested object, so PacketsAssignPacket.toJson
      // writes only the fields inside it.
      PacketsAssignPacket.obj(true).toJson(writer, customScalarAdapters, value.packetsAssignPacket)
    }
  }

  public object PacketsAssignPacket : Adapter<PacketsAssignPacketMutation.PacketsAssignPacket> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): PacketsAssignPacketMutation.PacketsAssignPacket {
      var __typename: String? = null

      // This first pass keeps only __typename. After it the reader sits at the end of the object,
      // so each later branch must rewind before reading again.
      @Suppress("NAME_SHADOWING")
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      check(__typename != null) {
        "__typename was not found"
      }

      @Suppress("NAME_SHADOWING")
      var onPacketsAssignPacketV1Payload: PacketsAssignPacketMutation.OnPacketsAssignPacketV1Payload? = null
      // Picks the part by type name. For example, __typename "ErrorV1Payload" leaves
      // onPacketsAssignPacketV1Payload null and fills dataErrorV1PayloadFragment, while a name
      // that matches neither leaves both null.
      if (possibleTypes("PacketsAssignPacketV1Payload").evaluate(
            customScalarAdapters.adapterContext.variables(), __typename!!,
            customScalarAdapters.adapterContext, null
      )) {
        // rewind returns to the start of the buffered object, which relies on the obj(true)
        // wrapper used in Data.fromJson.
        reader.rewind()
        onPacketsAssignPacketV1Payload = OnPacketsAssignPacketV1Payload.fromJson(reader,
            customScalarAdapters)
      }

      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
      if (possibleTypes("ErrorV1Payload").evaluate(
            customScalarAdapters.adapterContext.variables(), __typename!!,
            customScalarAdapters.adapterContext, null
      )) {
        reader.rewind()
        dataErrorV1PayloadFragment = DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      }

      return PacketsAssignPacketMutation.PacketsAssignPacket(
        __typename = __typename!!,
        onPacketsAssignPacketV1Payload = onPacketsAssignPacketV1Payload,
        dataErrorV1PayloadFragment = dataErrorV1PayloadFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PacketsAssignPacketMutation.PacketsAssignPacket
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The matched part writes its fields into the same object right after __typename, without a
      // field name of its own, which mirrors how fromJson reads them back from one object.
      if (value.onPacketsAssignPacketV1Payload != null) {
        OnPacketsAssignPacketV1Payload.toJson(writer, customScalarAdapters,
            value.onPacketsAssignPacketV1Payload)
      }
      if (value.dataErrorV1PayloadFragment != null) {
        DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer,
            customScalarAdapters, value.dataErrorV1PayloadFragment)
      }
    }
  }

  public object OnPacketsAssignPacketV1Payload :
      Adapter<PacketsAssignPacketMutation.OnPacketsAssignPacketV1Payload> {
    public val RESPONSE_NAMES: List<String> = listOf("success")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ):
        PacketsAssignPacketMutation.OnPacketsAssignPacketV1Payload {
      var success: Boolean? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // success is required: if the field is absent, this line throws a NullPointerException.
      return PacketsAssignPacketMutation.OnPacketsAssignPacketV1Payload(
        success = success!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PacketsAssignPacketMutation.OnPacketsAssignPacketV1Payload
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
