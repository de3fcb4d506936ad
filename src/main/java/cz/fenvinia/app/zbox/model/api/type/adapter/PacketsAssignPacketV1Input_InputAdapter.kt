/*
 * Writes a PacketsAssignPacketV1Input into request JSON as barcode and deliveryPassword strings
 * plus an isDeeplink boolean. The type can only be sent, because parsing it back throws.
 */
package cz.fenvinia.app.zbox.model.api.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import cz.fenvinia.app.zbox.model.api.type.PacketsAssignPacketV1Input

@StabilityInferred(parameters = 0)
object PacketsAssignPacketV1Input_InputAdapter : Adapter<PacketsAssignPacketV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PacketsAssignPacketV1Input {
    // This throws unconditionally, so the adapter is only usable for outgoing variables.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * The three fields go straight into whatever object the caller has already opened on writer.
   * Nothing here begins or ends that object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PacketsAssignPacketV1Input,
  ) {
    // All three fields are written every time. Keep each name key next to the value call that
    // follows it, or keys and values get misaligned.
    writer.name("barcode")
    StringAdapter.toJson(writer, customScalarAdapters, value.barcode)
    writer.name("deliveryPassword")
    StringAdapter.toJson(writer, customScalarAdapters, value.deliveryPassword)
    writer.name("isDeeplink")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeeplink)
  }
}
