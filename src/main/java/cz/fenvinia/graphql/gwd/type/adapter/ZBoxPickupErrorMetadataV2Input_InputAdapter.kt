/*
 * Serializes a ZBoxPickupErrorMetadataV2Input as a required location object followed by five
 * optional fields, each sent only when Present. Nested objects are written by the pickup location
 * and device-info adapters wrapped in obj(). ZBoxPickupErrorV2Input_InputAdapter places this whole
 * object under metaData.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import cz.fenvinia.graphql.gwd.type.ZBoxPickupErrorMetadataV2Input

object ZBoxPickupErrorMetadataV2Input_InputAdapter : Adapter<ZBoxPickupErrorMetadataV2Input> {
  /**
   * Throws on every call.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZBoxPickupErrorMetadataV2Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ZBoxPickupErrorMetadataV2Input
  ) {
    writer.name("location")
    // obj() adds the braces that the location adapter does not write itself.
    ZBoxPickupErrorMetadataLocationV2Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.location)

    // Absent omits the key and Present(null) writes null; present() unwraps the Optional for
    // NullableStringAdapter.
    if (value.findedLockers is Optional.Present) {
      writer.name("findedLockers")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.findedLockers)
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
      // Read this chain inside out: obj() writes the braces, nullable() allows a JSON null, and
      // present() unwraps the Optional.
      ZBoxPickupErrorMetadataDeviceInfoV2Input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.deviceInfo)
    }

    if (value.token is Optional.Present) {
      writer.name("token")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.token)
    }
  }
}
