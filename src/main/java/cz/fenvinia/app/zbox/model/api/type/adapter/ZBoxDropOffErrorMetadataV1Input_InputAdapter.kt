package cz.fenvinia.app.zbox.model.api.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import cz.fenvinia.app.zbox.model.api.type.ZBoxDropOffErrorMetadataV1Input

/**
 * location is always written. Every other field is left out when its Optional is absent.
 */
object ZBoxDropOffErrorMetadataV1Input_InputAdapter :
    Adapter<ZBoxDropOffErrorMetadataV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZBoxDropOffErrorMetadataV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZBoxDropOffErrorMetadataV1Input,
  ) {
    // location is serialized through ZBoxDropOffErrorMetadataLocationV1Input_InputAdapter, so any
    // change to that type's keys shows up here.
    writer.h2("location")
    Adapters.d(ZBoxDropOffErrorMetadataLocationV1Input_InputAdapter,
        false).toJson(writer, customScalarAdapters, value.location)

    if (value.findedLockers is Optional.Present) {
      writer.h2("findedLockers")
      Adapters.e(Adapters.b(Adapters.a(Adapters.a))).toJson(writer, customScalarAdapters,
          value.findedLockers)
    }

    if (value.sdkError is Optional.Present) {
      writer.h2("sdkError")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.sdkError)
    }

    if (value.stackTrace is Optional.Present) {
      writer.h2("stackTrace")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.stackTrace)
    }

    // deviceInfo nests ZBoxDropOffErrorMetadataDeviceInfoV1Input_InputAdapter, whose keys are all
    // optional. A Present deviceInfo may therefore carry no fields.
    if (value.deviceInfo is Optional.Present) {
      writer.h2("deviceInfo")
      Adapters.e(Adapters.b(Adapters.d(ZBoxDropOffErrorMetadataDeviceInfoV1Input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.deviceInfo)
    }

    if (value.token is Optional.Present) {
      writer.h2("token")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.token)
    }
  }
}
