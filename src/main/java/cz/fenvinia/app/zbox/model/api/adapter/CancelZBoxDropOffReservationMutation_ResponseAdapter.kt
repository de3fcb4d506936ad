/*
 * Converts the CancelZBoxDropOffReservationMutation response data to and from JSON. Its only
 * field, zBoxDropOffCancelReservation, is a required Boolean handled by Apollo's BooleanAdapter.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import cz.fenvinia.app.zbox.model.api.CancelZBoxDropOffReservationMutation

@StabilityInferred(parameters = 0)
object CancelZBoxDropOffReservationMutation_ResponseAdapter {

  @StabilityInferred(parameters = 0)
  object Data : Adapter<CancelZBoxDropOffReservationMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("zBoxDropOffCancelReservation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelZBoxDropOffReservationMutation.Data {
      // Remains null unless the zBoxDropOffCancelReservation key appears; if the key repeats, the
      // later value wins.
      var _zBoxDropOffCancelReservation: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _zBoxDropOffCancelReservation = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A response without the key throws a NullPointerException here instead of producing a Data
      // with no value.
      return CancelZBoxDropOffReservationMutation.Data(
        zBoxDropOffCancelReservation = _zBoxDropOffCancelReservation!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CancelZBoxDropOffReservationMutation.Data,
    ) {
      // Only the field itself is written; the surrounding object braces belong to the caller.
      writer.name("zBoxDropOffCancelReservation")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.zBoxDropOffCancelReservation)
    }
  }
}
