package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.ZBoxPickupErrorMetadataV1Input

/**
 * location is always written, and the other five fields are written only when Present.
 */
object ZBoxPickupErrorMetadataV1Input_InputAdapter : Adapter<ZBoxPickupErrorMetadataV1Input> {
  /**
   * This throws on every call, because this input is only serialized.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZBoxPickupErrorMetadataV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ZBoxPickupErrorMetadataV1Input
  ) {
    writer.b1("location")
    // The nested location and device info objects are serialized by their own input adapters, so
    // their key names are defined in those files.
    Adapters.d(ZBoxPickupErrorMetadataLocationV1Input_InputAdapter).toJson(writer, customScalarAdapters, value.location)

    if (value.findedLockers is Optional.Present) {
      writer.b1("findedLockers")
      // findedLockers is the schema's key, and renaming it here would make the server miss the
      // field.
      Adapters.e(Adapters.b(Adapters.a(Adapters.a))).toJson(writer, customScalarAdapters, value.findedLockers)
    }
    if (value.sdkError is Optional.Present) {
      writer.b1("sdkError")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.sdkError)
    }
    if (value.stackTrace is Optional.Present) {
      writer.b1("stackTrace")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.stackTrace)
    }
    if (value.deviceInfo is Optional.Present) {
      writer.b1("deviceInfo")
      Adapters.e(Adapters.b(Adapters.d(ZBoxPickupErrorMetadataDeviceInfoV1Input_InputAdapter))).toJson(writer, customScalarAdapters, value.deviceInfo)
    }
    if (value.token is Optional.Present) {
      writer.b1("token")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.token)
    }
  }
}
