/*
 * Reads and writes the response of the ZBox drop-off error report mutation, whose data is one
 * boolean field, zBoxDropOffError, with no nested object and no type-dependent variants.
 */
package cz.fenvinia.app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import cz.fenvinia.app.graphql.ReportZBoxDropOffErrorMutation

object ReportZBoxDropOffErrorMutation_ResponseAdapter {
  /**
   * @sample ReportZBoxDropOffErrorMutation.Data
   */
  object Data : Adapter<ReportZBoxDropOffErrorMutation.Data> {
    /**
     * The position in this list is what selectName returns, so 0 stands for zBoxDropOffError.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "zBoxDropOffError",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportZBoxDropOffErrorMutation.Data {
      var _zBoxDropOffError: Boolean? = null
      // The loop stops when selectName returns anything other than 0.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->           _zBoxDropOffError = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only an absent field throws here through missingField; a JSON false is kept as false.
      return ReportZBoxDropOffErrorMutation.Data(
        zBoxDropOffError = _zBoxDropOffError ?: missingField(reader, "zBoxDropOffError")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportZBoxDropOffErrorMutation.Data) {
      writer.name("zBoxDropOffError")
      // Writes the boolean entry into the object that the caller has open.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.zBoxDropOffError)
    }
  }
}
