/*
 * Serializes the metadata attached to a drop-off error report: a required location object followed
 * by an optional locker list, SDK error, stack trace, device info and token. Nested objects are
 * delegated to their own input adapters wrapped by obj(false), which opens and closes the inner
 * JSON object around their bare fields; this adapter itself also writes only fields into an object
 * opened by its caller.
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
import cz.fenvinia.app.zbox.model.api.type.ZBoxDropOffErrorMetadataV1Input

object ZBoxDropOffErrorMetadataV1Input_InputAdapter :
    Adapter<ZBoxDropOffErrorMetadataV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZBoxDropOffErrorMetadataV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZBoxDropOffErrorMetadataV1Input,
  ) {
    writer.name("location")
    // location is not Optional, so it is always sent, as a nested object.
    ZBoxDropOffErrorMetadataLocationV1Input_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.location)

    if (value.findedLockers is Optional.Present) {
      writer.name("findedLockers")
      // Read the adapter chain from the inside out: each element may be null, the list itself may
      // be null, and the whole is wrapped in Optional, so Present(listOf("A", null)) writes
      // ["A",null].
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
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
      ZBoxDropOffErrorMetadataDeviceInfoV1Input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.deviceInfo)
    }

    if (value.token is Optional.Present) {
      writer.name("token")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.token)
    }
  }
}
