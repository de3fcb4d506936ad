/*
 * Writes a PaymentsSimplePayFinalizeCardForCoDPacketV1Input as packetId, transactionId,
 * isSuccessful and resultUrlFragment, each through the matching built-in scalar adapter. The
 * adapter is write-only.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.PaymentsSimplePayFinalizeCardForCoDPacketV1Input

public object PaymentsSimplePayFinalizeCardForCoDPacketV1Input_InputAdapter :
    Adapter<PaymentsSimplePayFinalizeCardForCoDPacketV1Input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentsSimplePayFinalizeCardForCoDPacketV1Input {
    // Always throws IllegalStateException, so this adapter can only be used for writing.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentsSimplePayFinalizeCardForCoDPacketV1Input,
  ) {
    // Only name/value pairs are emitted, with no beginObject or endObject, so the caller must
    // already have opened the enclosing JSON object. All four fields are written every time, in
    // this order.
    writer.name("packetId")
    StringAdapter.toJson(writer, customScalarAdapters, value.packetId)

    writer.name("transactionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.transactionId)

    writer.name("isSuccessful")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isSuccessful)

    writer.name("resultUrlFragment")
    StringAdapter.toJson(writer, customScalarAdapters, value.resultUrlFragment)
  }
}
