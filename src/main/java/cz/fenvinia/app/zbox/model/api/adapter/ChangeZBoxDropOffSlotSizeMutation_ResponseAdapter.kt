/*
 * Converts the ChangeZBoxDropOffSlotSizeMutation response data to and from JSON. The data carries
 * one required Boolean, zBoxDropOffChangeReservation, which BooleanAdapter reads and writes.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import cz.fenvinia.app.zbox.model.api.ChangeZBoxDropOffSlotSizeMutation

@StabilityInferred(parameters = 0)
object ChangeZBoxDropOffSlotSizeMutation_ResponseAdapter {

  @StabilityInferred(parameters = 0)
  object Data : Adapter<ChangeZBoxDropOffSlotSizeMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("zBoxDropOffChangeReservation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeZBoxDropOffSlotSizeMutation.Data {
      // Stays null until selectName returns 0 for zBoxDropOffChangeReservation; other keys do not
      // touch it.
      var _zBoxDropOffChangeReservation: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _zBoxDropOffChangeReservation = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The !! makes a missing zBoxDropOffChangeReservation fail at this point rather than later
      // in code that uses Data.
      return ChangeZBoxDropOffSlotSizeMutation.Data(
        zBoxDropOffChangeReservation = _zBoxDropOffChangeReservation!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeZBoxDropOffSlotSizeMutation.Data,
    ) {
      // Writes the single name/value pair without the enclosing braces, which the caller has to
      // supply.
      writer.name("zBoxDropOffChangeReservation")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.zBoxDropOffChangeReservation)
    }
  }
}
