/*
 * Serialises the error metadata block: location always, then five optional fields only when their
 * Optional is Present. Nested inputs go through obj(), which supplies the braces that the inner
 * field-only adapters leave out, so location and deviceInfo come out as nested JSON objects.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.ZBoxPickupErrorMetadataV1Input

object ZBoxPickupErrorMetadataV1Input_InputAdapter : Adapter<ZBoxPickupErrorMetadataV1Input> {
  /**
   * Always throws, because this input type is never parsed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZBoxPickupErrorMetadataV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ZBoxPickupErrorMetadataV1Input
  ) {
    writer.name("location")
    // location is required, so it is written unconditionally through obj() with no nullable
    // wrapper.
    ZBoxPickupErrorMetadataLocationV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.location)

    if (value.findedLockers is Optional.Present) {
      writer.name("findedLockers")
      // The adapters compose from the inside out: list() writes a JSON array of non-null strings,
      // nullable() allows the whole list to be null, and present() unwraps the Optional. Example:
      // present(listOf("A1","B2")) writes ["A1","B2"], and present(null) writes null.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.findedLockers)
    }
    if (value.sdkError is Optional.Present) {
      writer.name("sdkError")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sdkError)
    }
    if (value.stackTrace is Optional.Present) {
      writer.name("stackTrace")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.stackTrace)
    }
    if (value.deviceInfo is Optional.Present) {
      writer.name("deviceInfo")
      // Same wrapping order as the list: obj() adds braces around the device info fields,
      // nullable() allows an explicit null, and present() unwraps the Optional.
      ZBoxPickupErrorMetadataDeviceInfoV1Input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.deviceInfo)
    }
    if (value.token is Optional.Present) {
      writer.name("token")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.token)
    }
  }
}
