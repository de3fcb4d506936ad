package cz.fenvinia.app.zbox.model.api.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import cz.fenvinia.app.zbox.model.api.type.ZBoxDropOffErrorMetadataDeviceInfoV1Input

/**
 * Every device field is optional. Each key is written only when its Optional is Present, so an
 * all-absent value writes no keys at all.
 */
object ZBoxDropOffErrorMetadataDeviceInfoV1Input_InputAdapter :
    Adapter<ZBoxDropOffErrorMetadataDeviceInfoV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZBoxDropOffErrorMetadataDeviceInfoV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZBoxDropOffErrorMetadataDeviceInfoV1Input,
  ) {
    // Each block is independent. A new optional field needs its own Present check, or its key
    // would be written even when absent.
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
