/*
 * Serializes the device description that is attached to pickup error metadata. Every field is an
 * optional nullable string, so toJson may write anything from no keys at all up to all six. The
 * same check-then-write pattern repeats for each field.
 * ZBoxPickupErrorMetadataV1Input_InputAdapter uses this adapter and wraps it with obj() to supply
 * the enclosing braces. Reading throws because the type is only sent.
 */
package cz.fenvinia.app.zbox.model.api.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import cz.fenvinia.app.zbox.model.api.type.ZBoxPickupErrorMetadataDeviceInfoV1Input

object ZBoxPickupErrorMetadataDeviceInfoV1Input_InputAdapter : Adapter<ZBoxPickupErrorMetadataDeviceInfoV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZBoxPickupErrorMetadataDeviceInfoV1Input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZBoxPickupErrorMetadataDeviceInfoV1Input,
  ) {
    // Absent skips the key entirely, while Present(null) writes "name": null. GraphQL lets a
    // server treat an explicit null differently from a missing key.
    if (value.name is Optional.Present) {
      writer.name("name")
      // present() unwraps the Optional, which is why this call comes only after the Present check.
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
