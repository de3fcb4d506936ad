/*
 * Serializes the device description attached to drop-off error metadata, which holds six nullable
 * strings, each wrapped in Optional. Only fields that are Present are written, and Absent ones are
 * left out entirely. Unlike the other input adapters here, no field is required, so the result may
 * contain no keys at all.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffErrorMetadataDeviceInfoV2Input

object ZBoxDropOffErrorMetadataDeviceInfoV2Input_InputAdapter :
        Adapter<ZBoxDropOffErrorMetadataDeviceInfoV2Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZBoxDropOffErrorMetadataDeviceInfoV2Input {
    // Always throws, since this type is only ever sent and never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZBoxDropOffErrorMetadataDeviceInfoV2Input,
  ) {
    // Example: name = Optional.Present("X1") writes "name":"X1", Present(null) writes "name":null,
    // and Absent writes nothing. The name() call stays inside the check so that no key is left
    // without a value.
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.model is Optional.Present) {
      writer.name("model")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.model)
    }
    if (value.systemName is Optional.Present) {
      writer.name("systemName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.systemName)
    }
    if (value.systemVersion is Optional.Present) {
      writer.name("systemVersion")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.systemVersion)
    }
    if (value.localizedModel is Optional.Present) {
      writer.name("localizedModel")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.localizedModel)
    }
    // If every field is Absent, toJson writes nothing, and the caller's surrounding object comes
    // out as {}.
    if (value.appVersion is Optional.Present) {
      writer.name("appVersion")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.appVersion)
    }
  }
}
