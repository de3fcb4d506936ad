/*
 * Converts CancelZBoxDropOffReservationMutation's response data between JSON and its Data class,
 * which holds one Boolean, zBoxDropOffCancelReservation. Neither direction opens or closes the
 * enclosing object, so the caller positions the reader or writer inside it.
 */
package cz.fenvinia.app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import cz.fenvinia.app.graphql.CancelZBoxDropOffReservationMutation

public object CancelZBoxDropOffReservationMutation_ResponseAdapter {
  public object Data : Adapter<CancelZBoxDropOffReservationMutation.Data> {
    /**
     * selectName returns an index into this list, so 0 is the only result that means
     * zBoxDropOffCancelReservation.
     */
    private val RESPONSE_NAMES: List<String> = listOf("zBoxDropOffCancelReservation")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelZBoxDropOffReservationMutation.Data {
      var _zBoxDropOffCancelReservation: Boolean? = null
      // Reads until selectName yields anything but 0. With {"zBoxDropOffCancelReservation": false}
      // the value false is stored, then the loop breaks. A second occurrence of the key would
      // overwrite the first.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _zBoxDropOffCancelReservation = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The value is copied into a val so the null check below narrows it to Boolean for the
      // constructor.
      val zBoxDropOffCancelReservation = _zBoxDropOffCancelReservation

      if (zBoxDropOffCancelReservation == null) {
        missingField(reader, "zBoxDropOffCancelReservation")
      }
      return CancelZBoxDropOffReservationMutation.Data(
        zBoxDropOffCancelReservation = zBoxDropOffCancelReservation
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CancelZBoxDropOffReservationMutation.Data,
    ) {
      // Only the key and value are written, which mirrors fromJson reading them without
      // beginObject or endObject.
      writer.name("zBoxDropOffCancelReservation")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.zBoxDropOffCancelReservation)
    }
  }
}
