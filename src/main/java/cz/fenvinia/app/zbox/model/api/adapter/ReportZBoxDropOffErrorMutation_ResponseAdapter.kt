/*
 * Converts the response of the drop-off error report mutation. Its Data holds one required
 * boolean, zBoxDropOffError, which is read and written with BooleanAdapter.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.BooleanAdapter

import cz.fenvinia.app.zbox.model.api.ReportZBoxDropOffErrorMutation

object ReportZBoxDropOffErrorMutation_ResponseAdapter {

  object Data : Adapter<ReportZBoxDropOffErrorMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("zBoxDropOffError")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportZBoxDropOffErrorMutation.Data {
      var _zBoxDropOffError: Boolean? = null
      while (true) {
        // The loop ends when selectName gives no index for a listed name. If zBoxDropOffError
        // never appeared, the variable stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _zBoxDropOffError = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // !! throws if the field was missing or null, so a Data is built only when the response
      // carried a boolean.
      return ReportZBoxDropOffErrorMutation.Data(
        zBoxDropOffError = _zBoxDropOffError!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReportZBoxDropOffErrorMutation.Data,
    ) {
      // Only the name and value are written. There is no beginObject here, so the enclosing object
      // is opened by whoever calls this adapter.
      writer.name("zBoxDropOffError")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.zBoxDropOffError)
    }
  }
}
