/*
 * Converts ChangeZBoxDropOffSlotSizeMutation's response data between JSON and its Data class,
 * carrying the single Boolean zBoxDropOffChangeReservation. fromJson reads from an object the
 * caller has entered and rejects a response lacking the key. toJson writes it back under that key.
 */
package cz.fenvinia.app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import cz.fenvinia.app.graphql.ChangeZBoxDropOffSlotSizeMutation

public object ChangeZBoxDropOffSlotSizeMutation_ResponseAdapter {
  public object Data : Adapter<ChangeZBoxDropOffSlotSizeMutation.Data> {
    /**
     * The position of a name in this list is what selectName returns, so the when branch for 0
     * handles zBoxDropOffChangeReservation.
     */
    private val RESPONSE_NAMES: List<String> = listOf("zBoxDropOffChangeReservation")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeZBoxDropOffSlotSizeMutation.Data {
      var _zBoxDropOffChangeReservation: Boolean? = null
      // Each pass reads one recognised key. For example, {"zBoxDropOffChangeReservation": true}
      // yields 0, assigns true, then the next result breaks the loop. Duplicates leave the last
      // value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _zBoxDropOffChangeReservation = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val zBoxDropOffChangeReservation = _zBoxDropOffChangeReservation

      // missingField does not return normally. Reaching the constructor therefore guarantees a
      // non-null Boolean, while {} fails here.
      if (zBoxDropOffChangeReservation == null) {
        missingField(reader, "zBoxDropOffChangeReservation")
      }
      return ChangeZBoxDropOffSlotSizeMutation.Data(
        zBoxDropOffChangeReservation = zBoxDropOffChangeReservation
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeZBoxDropOffSlotSizeMutation.Data,
    ) {
      writer.name("zBoxDropOffChangeReservation")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.zBoxDropOffChangeReservation)
    }
  }
}
