/*
 * Converts the response of the pickup error report mutation. Its Data holds one required boolean,
 * zBoxPickupError, which is read and written with BooleanAdapter.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.BooleanAdapter

import cz.fenvinia.app.zbox.model.api.ReportZBoxPickupErrorMutation

object ReportZBoxPickupErrorMutation_ResponseAdapter {

  object Data : Adapter<ReportZBoxPickupErrorMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("zBoxPickupError")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportZBoxPickupErrorMutation.Data {
      var _zBoxPickupError: Boolean? = null
      while (true) {
        // The loop ends when selectName gives no index for a listed name. If zBoxPickupError never
        // appeared, the variable stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _zBoxPickupError = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // !! throws if the field was missing or null, so a Data exists only when the response
      // carried a boolean.
      return ReportZBoxPickupErrorMutation.Data(
        zBoxPickupError = _zBoxPickupError!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReportZBoxPickupErrorMutation.Data,
    ) {
      // Writes just this name and value. The enclosing object is begun and ended by the caller,
      // since this method opens none.
      writer.name("zBoxPickupError")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.zBoxPickupError)
    }
  }
}
