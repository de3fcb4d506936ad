/*
 * Writes a PacketsCalculatePacketPriceV1Input as the fields of a JSON object for sending, and
 * throws if asked to read one. Six fields (consignCountry, destinationCountry, sizeClass,
 * isAdultContent, isFragile, isPrintLabel) are written on every call. The other five are Optional
 * and are written only when Present. toJson emits only names and values, so the caller must open
 * and close the enclosing object.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import cz.fenvinia.graphql.gwd.type.PacketsCalculatePacketPriceV1Input

object PacketsCalculatePacketPriceV1Input_InputAdapter : Adapter<PacketsCalculatePacketPriceV1Input>
    {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PacketsCalculatePacketPriceV1Input {
    // Input types only go out to the server, so reading one throws an IllegalStateException.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PacketsCalculatePacketPriceV1Input,
  ) {
    // Fields are written in this fixed order, with required and optional ones mixed together, so
    // moving a block changes the key order of the JSON.
    writer.name("consignCountry")
    StringAdapter.toJson(writer, customScalarAdapters, value.consignCountry)
    writer.name("destinationCountry")
    StringAdapter.toJson(writer, customScalarAdapters, value.destinationCountry)
    if (value.destinationType is Optional.Present) {
      writer.name("destinationType")
      // nullable() lets Present(null) write JSON null; otherwise the enum adapter writes the
      // value's rawValue. Absent skips the key entirely.
      PacketsCalculatePacketPriceDestinationTypeV1Input_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.destinationType)
    }
    if (value.branchId is Optional.Present) {
      writer.name("branchId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.branchId)
    }
    writer.name("sizeClass")
    StringAdapter.toJson(writer, customScalarAdapters, value.sizeClass)
    if (value.cod is Optional.Present) {
      writer.name("cod")
      // cod and insurance are written through NullableAnyAdapter rather than a typed adapter, and
      // Present(null) gives "cod": null.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.cod)
    }
    if (value.insurance is Optional.Present) {
      writer.name("insurance")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.insurance)
    }
    writer.name("isAdultContent")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isAdultContent)
    if (value.promoCode is Optional.Present) {
      writer.name("promoCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.promoCode)
    }
    writer.name("isFragile")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isFragile)
    writer.name("isPrintLabel")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrintLabel)
  }
}
