/*
 * Encodes a PacketsCanBeRedirectedToHomePointV1Input as packetId and branchId string entries, in
 * that order, and throws on decoding.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.PacketsCanBeRedirectedToHomePointV1Input

object PacketsCanBeRedirectedToHomePointV1Input_InputAdapter : Adapter<PacketsCanBeRedirectedToHomePointV1Input> {
  /**
   * Always throws IllegalStateException, because no reading path exists for this type.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PacketsCanBeRedirectedToHomePointV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PacketsCanBeRedirectedToHomePointV1Input
  ) {
    // Both keys are always written, so packetId "p" with branchId "b" gives
    // "packetId":"p","branchId":"b".
    writer.name("packetId")
    StringAdapter.toJson(writer, customScalarAdapters, value.packetId)

    writer.name("branchId")
    StringAdapter.toJson(writer, customScalarAdapters, value.branchId)
  }
}
