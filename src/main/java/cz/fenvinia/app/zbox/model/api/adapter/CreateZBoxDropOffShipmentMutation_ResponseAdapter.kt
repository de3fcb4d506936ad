package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import cz.fenvinia.app.zbox.model.api.CreateZBoxDropOffShipmentMutation

@Suppress("unused")
object CreateZBoxDropOffShipmentMutation_ResponseAdapter {
  object Data: Adapter<CreateZBoxDropOffShipmentMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("zBoxDropOffCreateShipment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateZBoxDropOffShipmentMutation.Data {
      var _zBoxDropOffCreateShipment: CreateZBoxDropOffShipmentMutation.ZBoxDropOffCreateShipment? = null
      while (true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _zBoxDropOffCreateShipment = Adapters.b(Adapters.d(ZBoxDropOffCreateShipment)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // zBoxDropOffCreateShipment is passed through with no !!, so when it is absent Data simply
      // holds null. The nested shipment, id and externalId are required.
      return CreateZBoxDropOffShipmentMutation.Data(
        zBoxDropOffCreateShipment = _zBoxDropOffCreateShipment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateZBoxDropOffShipmentMutation.Data) {
      writer.h2("zBoxDropOffCreateShipment")
      Adapters.b(Adapters.d(ZBoxDropOffCreateShipment)).toJson(writer, customScalarAdapters, value.zBoxDropOffCreateShipment)
    }
  }

  object ZBoxDropOffCreateShipment: Adapter<CreateZBoxDropOffShipmentMutation.ZBoxDropOffCreateShipment> {
    val RESPONSE_NAMES: List<String> = listOf("shipment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateZBoxDropOffShipmentMutation.ZBoxDropOffCreateShipment {
      var _shipment: CreateZBoxDropOffShipmentMutation.Shipment? = null
      while (true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _shipment = Adapters.d(Shipment).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Once the outer object is present, shipment must be present too, or this throws.
      return CreateZBoxDropOffShipmentMutation.ZBoxDropOffCreateShipment(
        shipment = _shipment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateZBoxDropOffShipmentMutation.ZBoxDropOffCreateShipment) {
      writer.h2("shipment")
      Adapters.d(Shipment).toJson(writer, customScalarAdapters, value.shipment)
    }
  }

  object Shipment: Adapter<CreateZBoxDropOffShipmentMutation.Shipment> {
    val RESPONSE_NAMES: List<String> = listOf("id", "externalId")

    /**
     * Branch 0 fills id and branch 1 fills externalId. Both must be set when the loop exits, or
     * the matching !! below throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateZBoxDropOffShipmentMutation.Shipment {
      var _id: Int? = null
      var _externalId: String? = null
      while (true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> _id = Adapters.b.fromJson(reader, customScalarAdapters)
          1 -> _externalId = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateZBoxDropOffShipmentMutation.Shipment(
        id = _id!!,
        externalId = _externalId!!
      )
    }

    /**
     * Writes id before externalId, the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateZBoxDropOffShipmentMutation.Shipment) {
      writer.h2("id")
      Adapters.b.toJson(writer, customScalarAdapters, value.id)
      writer.h2("externalId")
      Adapters.a.toJson(writer, customScalarAdapters, value.externalId)
    }
  }
}
