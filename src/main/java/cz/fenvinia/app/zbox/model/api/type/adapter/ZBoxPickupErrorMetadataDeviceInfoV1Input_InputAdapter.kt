package cz.fenvinia.app.zbox.model.api.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import cz.fenvinia.app.zbox.model.api.type.ZBoxPickupErrorMetadataDeviceInfoV1Input

/**
 * Serializes the device details attached to pickup error metadata. Every field is optional, so an
 * input with all six Absent writes no fields at all.
 */
object ZBoxPickupErrorMetadataDeviceInfoV1Input_InputAdapter : Adapter<ZBoxPickupErrorMetadataDeviceInfoV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZBoxPickupErrorMetadataDeviceInfoV1Input {
    // Input types are never read back from JSON, so reaching this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZBoxPickupErrorMetadataDeviceInfoV1Input,
  ) {
    // Each field is written only when Present. Absent ones are omitted entirely rather than
    // written with an empty value.
    if (value.name is Optional.Present) {
      writer.h2("name")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.name)
    }

    if (value.model is Optional.Present) {
      writer.h2("model")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.model)
    }

    if (value.systemName is Optional.Present) {
      writer.h2("systemName")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.systemName)
    }

    if (value.systemVersion is Optional.Present) {
      writer.h2("systemVersion")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.systemVersion)
    }

    if (value.localizedModel is Optional.Present) {
      writer.h2("localizedModel")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.localizedModel)
    }

    if (value.appVersion is Optional.Present) {
      writer.h2("appVersion")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.appVersion)
    }
  }
}
