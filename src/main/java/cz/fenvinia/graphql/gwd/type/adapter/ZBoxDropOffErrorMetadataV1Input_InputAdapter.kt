/*
 * Serialises ZBoxDropOffErrorMetadataV1Input for the drop-off error report. It always writes the
 * nested location object, then five optional fields, each only when Optional.Present. Nested
 * objects are written by their own input adapters wrapped in obj(), which supplies the braces
 * those adapters do not write.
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
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffErrorMetadataV1Input

public object ZBoxDropOffErrorMetadataV1Input_InputAdapter :
    Adapter<ZBoxDropOffErrorMetadataV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZBoxDropOffErrorMetadataV1Input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZBoxDropOffErrorMetadataV1Input,
  ) {
    // location is required and nested, so obj() opens and closes the inner object around the pairs
    // written by the location adapter.
    writer.name("location")
    ZBoxDropOffErrorMetadataLocationV1Input_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.location)
    // The chain reads inside out: strings, a list of them, a nullable list, then an Optional.
    // Present(listOf("A","B")) writes ["A","B"], Present(null) writes null, and Absent skips the
    // key.
    if (value.findedLockers is Optional.Present) {
      writer.name("findedLockers")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.findedLockers)
    }
    if (value.sdkError is Optional.Present) {
      writer.name("sdkError")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.sdkError)
    }
    if (value.stackTrace is Optional.Present) {
      writer.name("stackTrace")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.stackTrace)
    }
    // deviceInfo is a nested object that may be null. The nullable() wrapper handles a
    // Present(null) before obj() would open braces.
    if (value.deviceInfo is Optional.Present) {
      writer.name("deviceInfo")
      ZBoxDropOffErrorMetadataDeviceInfoV1Input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.deviceInfo)
    }
    if (value.token is Optional.Present) {
      writer.name("token")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.token)
    }
  }
}
