/*
 * Parses and writes the drop-off shipment creation response, which nests three levels. Data holds
 * an optional zBoxDropOffCreateShipment, which holds a required shipment with an Int id and a
 * String externalId. Each level has its own adapter. A parent reaches its child through obj(),
 * which opens and closes the nested JSON object, so the child only reads or writes field names and
 * values.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import cz.fenvinia.app.zbox.model.api.CreateZBoxDropOffShipmentMutation

@Suppress("unused")
object CreateZBoxDropOffShipmentMutation_ResponseAdapter {
  object Data: Adapter<CreateZBoxDropOffShipmentMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("zBoxDropOffCreateShipment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateZBoxDropOffShipmentMutation.Data {
      var _zBoxDropOffCreateShipment: CreateZBoxDropOffShipmentMutation.ZBoxDropOffCreateShipment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null here into a null field; otherwise obj() enters the nested
          // object and hands it to the ZBoxDropOffCreateShipment adapter.
          0 -> _zBoxDropOffCreateShipment = ZBoxDropOffCreateShipment.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no !! here, so a missing or null zBoxDropOffCreateShipment gives a Data with a
      // null field instead of an exception.
      return CreateZBoxDropOffShipmentMutation.Data(
        zBoxDropOffCreateShipment = _zBoxDropOffCreateShipment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateZBoxDropOffShipmentMutation.Data) {
      writer.name("zBoxDropOffCreateShipment")
      // Writing mirrors reading, so a null value goes out as JSON null through the same nullable
      // wrapper.
      ZBoxDropOffCreateShipment.obj().nullable().toJson(writer, customScalarAdapters, value.zBoxDropOffCreateShipment)
    }
  }

  object ZBoxDropOffCreateShipment: Adapter<CreateZBoxDropOffShipmentMutation.ZBoxDropOffCreateShipment> {
    val RESPONSE_NAMES: List<String> = listOf("shipment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateZBoxDropOffShipmentMutation.ZBoxDropOffCreateShipment {
      var _shipment: CreateZBoxDropOffShipmentMutation.Shipment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the outer field, shipment is not wrapped in nullable(), so a JSON null here is
          // not accepted as an empty shipment.
          0 -> _shipment = Shipment.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateZBoxDropOffShipmentMutation.ZBoxDropOffCreateShipment(
        shipment = _shipment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateZBoxDropOffShipmentMutation.ZBoxDropOffCreateShipment) {
      writer.name("shipment")
      Shipment.obj().toJson(writer, customScalarAdapters, value.shipment)
    }
  }

  object Shipment: Adapter<CreateZBoxDropOffShipmentMutation.Shipment> {
    val RESPONSE_NAMES: List<String> = listOf("id", "externalId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateZBoxDropOffShipmentMutation.Shipment {
      var _id: Int? = null
      var _externalId: String? = null
      while (true) {
        // The order of RESPONSE_NAMES fixes the indices: 0 for id, 1 for externalId, and anything
        // else ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _externalId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both values are required; if either field is absent, its !! throws NullPointerException.
      return CreateZBoxDropOffShipmentMutation.Shipment(
        id = _id!!,
        externalId = _externalId!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateZBoxDropOffShipmentMutation.Shipment) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("externalId")
      StringAdapter.toJson(writer, customScalarAdapters, value.externalId)
    }
  }
}
