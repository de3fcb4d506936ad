/*
 * Reads and writes the response of the ZBox pickup error report mutation, whose data is only the
 * boolean field zBoxPickupError, with no nested object or type-dependent variants.
 */
package cz.fenvinia.app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import cz.fenvinia.app.graphql.ReportZBoxPickupErrorMutation

object ReportZBoxPickupErrorMutation_ResponseAdapter {
  /**
   * @sample ReportZBoxPickupErrorMutation.Data
   */
  object Data : Adapter<ReportZBoxPickupErrorMutation.Data> {
    /**
     * selectName returns a position in this list, so 0 stands for zBoxPickupError.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "zBoxPickupError",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportZBoxPickupErrorMutation.Data {
      var _zBoxPickupError: Boolean? = null
      // The loop ends on the first selectName result other than 0.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->           _zBoxPickupError = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing zBoxPickupError throws through missingField, while a JSON false stays false.
      return ReportZBoxPickupErrorMutation.Data(
        zBoxPickupError = _zBoxPickupError ?: missingField(reader, "zBoxPickupError")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportZBoxPickupErrorMutation.Data) {
      writer.name("zBoxPickupError")
      // Adds the boolean entry to the object the caller has already opened.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.zBoxPickupError)
    }
  }
}
