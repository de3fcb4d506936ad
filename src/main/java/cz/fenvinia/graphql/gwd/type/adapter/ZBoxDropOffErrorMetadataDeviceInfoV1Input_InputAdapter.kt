/*
 * Serialises the device description in ZBoxDropOffErrorMetadataDeviceInfoV1Input. Each of its six
 * string fields is tri-state, and each is written only when Optional.Present. This adapter is
 * nested under the error metadata's deviceInfo key, which wraps it in obj() so the braces come
 * from outside.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffErrorMetadataDeviceInfoV1Input

public object ZBoxDropOffErrorMetadataDeviceInfoV1Input_InputAdapter :
    Adapter<ZBoxDropOffErrorMetadataDeviceInfoV1Input> {
  /**
   * This type is only ever sent to the server, so reading it throws rather than building an
   * instance.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZBoxDropOffErrorMetadataDeviceInfoV1Input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZBoxDropOffErrorMetadataDeviceInfoV1Input,
  ) {
    // Each field follows the same rule. Absent writes nothing, Present(null) writes a JSON null,
    // and Present(value) writes the string. For example, name=Absent, model=Present(null) and
    // appVersion=Present("2.1") yield only "model":null and "appVersion":"2.1", in that order.
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.name)
    }
    if (value.model is Optional.Present) {
      writer.name("model")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.model)
    }
    if (value.systemName is Optional.Present) {
      writer.name("systemName")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.systemName)
    }
    if (value.systemVersion is Optional.Present) {
      writer.name("systemVersion")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.systemVersion)
    }
    if (value.localizedModel is Optional.Present) {
      writer.name("localizedModel")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.localizedModel)
    }
    // Keys come out in the order of these checks, whatever order the properties were set in.
    if (value.appVersion is Optional.Present) {
      writer.name("appVersion")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.appVersion)
    }
  }
}
