/*
 * Serialises ZBoxDropOffCommitV1Input as six required pairs in a fixed order. Strings go through
 * StringAdapter, two numbers as Int and two as Long, with no optional fields. Reading this type
 * always throws IllegalStateException.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffCommitV1Input

public object ZBoxDropOffCommitV1Input_InputAdapter : Adapter<ZBoxDropOffCommitV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZBoxDropOffCommitV1Input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZBoxDropOffCommitV1Input,
  ) {
    // Every field here is non-optional, so each key is written on every call and none can be
    // skipped.
    writer.name("actorId")
    StringAdapter.toJson(writer,
        customScalarAdapters, value.actorId)
    writer.name("deviceId")
    StringAdapter.toJson(writer,
        customScalarAdapters, value.deviceId)
    // lockerId and shipmentId use IntAdapter, while packetId and barcode use LongAdapter. Any
    // change to a property's type must be matched by a change of adapter here.
    writer.name("lockerId")
    IntAdapter.toJson(writer,
        customScalarAdapters, value.lockerId)
    writer.name("shipmentId")
    IntAdapter.toJson(writer,
        customScalarAdapters, value.shipmentId)
    writer.name("packetId")
    LongAdapter.toJson(writer,
        customScalarAdapters, value.packetId)
    writer.name("barcode")
    LongAdapter.toJson(writer,
        customScalarAdapters, value.barcode)
  }
}
