/*
 * Writes a PaymentsSimplePayFinalizeCardForCreatePacketV1Input as packetId, transactionId,
 * isSuccessful and resultUrlFragment, using the built-in String and Boolean adapters. The adapter
 * is write-only.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.PaymentsSimplePayFinalizeCardForCreatePacketV1Input

public object PaymentsSimplePayFinalizeCardForCreatePacketV1Input_InputAdapter :
    Adapter<PaymentsSimplePayFinalizeCardForCreatePacketV1Input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentsSimplePayFinalizeCardForCreatePacketV1Input {
    // Parsing this type is not supported; every call ends in IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentsSimplePayFinalizeCardForCreatePacketV1Input,
  ) {
    // No beginObject or endObject is called here, so the caller must open and close the
    // surrounding object. Each field is written on every call and none is skipped.
    writer.name("packetId")
    StringAdapter.toJson(writer, customScalarAdapters, value.packetId)

    writer.name("transactionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.transactionId)

    // isSuccessful is written as a JSON boolean, not as a string.
    writer.name("isSuccessful")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isSuccessful)

    writer.name("resultUrlFragment")
    StringAdapter.toJson(writer, customScalarAdapters, value.resultUrlFragment)
  }
}
