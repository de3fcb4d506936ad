/*
 * Serializes the error metadata block that is nested inside the pickup error input. location is
 * always written as a nested object, and the other five keys appear only when their Optional is
 * Present. obj() opens and closes the JSON object around an inner adapter, so inner adapters write
 * only name/value pairs. Reading throws.
 */
package cz.fenvinia.app.zbox.model.api.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import cz.fenvinia.app.zbox.model.api.type.ZBoxPickupErrorMetadataV1Input

object ZBoxPickupErrorMetadataV1Input_InputAdapter : Adapter<ZBoxPickupErrorMetadataV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZBoxPickupErrorMetadataV1Input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZBoxPickupErrorMetadataV1Input,
  ) {
    // location is written without a check, and obj() is not made nullable here, so the model
    // cannot express a null or omitted location.
    writer.name("location")
    ZBoxPickupErrorMetadataLocationV1Input_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.location)

    // The chain reads from the inside out: a list of non-null strings, then a nullable list, then
    // an Optional. Absent omits the key, Present(null) writes null, and Present(listOf("A", "B"))
    // writes ["A","B"].
    if (value.findedLockers is Optional.Present) {
      writer.name("findedLockers")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.findedLockers)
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
      // nullable() sits outside obj(), so Present(null) writes a bare null instead of an empty
      // object.
      ZBoxPickupErrorMetadataDeviceInfoV1Input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.deviceInfo)
    }

    if (value.token is Optional.Present) {
      writer.name("token")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.token)
    }
  }
}
