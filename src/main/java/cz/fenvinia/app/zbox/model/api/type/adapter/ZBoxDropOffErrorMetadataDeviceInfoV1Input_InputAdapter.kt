/*
 * Writes the device-information part of drop-off error metadata, where every field is optional:
 * each of the six strings is emitted only when its Optional is Present, so an all-Absent value
 * produces an empty object. It is reached through ZBoxDropOffErrorMetadataV1Input_InputAdapter,
 * which wraps it with obj(false) so the braces are written around these fields; fromJson always
 * throws.
 */
package cz.fenvinia.app.zbox.model.api.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import cz.fenvinia.app.zbox.model.api.type.ZBoxDropOffErrorMetadataDeviceInfoV1Input

object ZBoxDropOffErrorMetadataDeviceInfoV1Input_InputAdapter :
    Adapter<ZBoxDropOffErrorMetadataDeviceInfoV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZBoxDropOffErrorMetadataDeviceInfoV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZBoxDropOffErrorMetadataDeviceInfoV1Input,
  ) {
    // The name is written inside the check so an Absent field leaves no key behind; present()
    // unwraps the Optional and NullableStringAdapter writes the string or null.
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
