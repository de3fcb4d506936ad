/*
 * Serialises optional device details for a pickup error report, writing only the fields whose
 * Optional is Present. Because each key is guarded, an absent field is left out of the JSON
 * entirely, while a Present null is written as an explicit null. No braces are written here, so
 * the metadata adapter wraps this one with obj() to form a nested object.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.ZBoxPickupErrorMetadataDeviceInfoV1Input

object ZBoxPickupErrorMetadataDeviceInfoV1Input_InputAdapter : Adapter<ZBoxPickupErrorMetadataDeviceInfoV1Input> {
  /**
   * Always throws, so this adapter supports writing only.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZBoxPickupErrorMetadataDeviceInfoV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ZBoxPickupErrorMetadataDeviceInfoV1Input
  ) {
    // Example: name = Optional.present("Pixel") writes "name":"Pixel", Optional.present(null)
    // writes "name":null, and Optional.absent() writes nothing. present() unwraps the Present
    // value before the nullable string adapter writes it, and the same rule holds for the five
    // fields below.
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
    if (value.appVersion is Optional.Present) {
      writer.name("appVersion")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.appVersion)
    }
  }
}
