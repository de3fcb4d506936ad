/*
 * Reads and writes the JSON response of the create-shipment mutation as three nested adapters.
 * Data reads the top-level field and hands its object to ZBoxDropOffCreateShipment, which hands
 * the inner object to Shipment. Each fromJson calls reader.selectName against its own
 * RESPONSE_NAMES and stores each value by its index until a result outside the list ends the loop,
 * then builds the model. Required fields that never appeared raise an error through missingField,
 * while the top-level field may be null. Each toJson writes the same names in the same order into
 * an object that the caller or obj() has already opened.
 */
package cz.fenvinia.app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import cz.fenvinia.app.graphql.CreateZBoxDropOffShipmentMutation

internal object CreateZBoxDropOffShipmentMutation_ResponseAdapter {

    object Shipment : Adapter<CreateZBoxDropOffShipmentMutation.Shipment> {
        /**
         * Both fields start as null so an absent key can be told apart from a present one. For
         * {"id": 42, "externalId": "x"} the loop stores 42 at index 0 and "x" at index 1, and the
         * next non-matching result ends the loop.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateZBoxDropOffShipmentMutation.Shipment {
            var shipmentId: Int? = null
            var externalId: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> shipmentId = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> externalId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If either field is still null here, its key never arrived, and missingField raises
            // an error naming that key instead of returning a partial Shipment.
            return CreateZBoxDropOffShipmentMutation.Shipment(
                id = shipmentId ?: missingField(reader, "id"),
                externalId = externalId ?: missingField(reader, "externalId"),
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CreateZBoxDropOffShipmentMutation.Shipment,
        ) {
            // Names and values are written as pairs in RESPONSE_NAMES order, so the enclosing
            // object must already be open, which obj() in the parent adapter handles.
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("externalId")
            StringAdapter.toJson(writer, customScalarAdapters, value.externalId)
        }

        /**
         * selectName returns positions in this list, so any reordering must be matched in the when
         * branches above.
         */
        private val RESPONSE_NAMES = listOf("id", "externalId")
    }

    object ZBoxDropOffCreateShipment : Adapter<CreateZBoxDropOffShipmentMutation.ZBoxDropOffCreateShipment> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateZBoxDropOffShipmentMutation.ZBoxDropOffCreateShipment {
            var shipment: CreateZBoxDropOffShipmentMutation.Shipment? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens and closes the nested JSON object around Shipment.fromJson,
                    // which itself only reads the fields inside that object.
                    0 -> shipment = Shipment.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // shipment is required here, so an absent key fails, unlike the nullable top-level
            // field in Data.
            return CreateZBoxDropOffShipmentMutation.ZBoxDropOffCreateShipment(shipment = shipment ?: missingField(reader, "shipment"))
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CreateZBoxDropOffShipmentMutation.ZBoxDropOffCreateShipment,
        ) {
            writer.name("shipment")
            Shipment.obj().toJson(writer, customScalarAdapters, value.shipment)
        }

        private val RESPONSE_NAMES = listOf("shipment")
    }

    object Data : Adapter<CreateZBoxDropOffShipmentMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateZBoxDropOffShipmentMutation.Data {
            var zBoxDropOffCreateShipment: CreateZBoxDropOffShipmentMutation.ZBoxDropOffCreateShipment? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null into a Kotlin null without calling the inner
                    // adapter.
                    0 -> zBoxDropOffCreateShipment =
                        ZBoxDropOffCreateShipment.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // There is no missingField check here, so an absent key yields the same null as an
            // explicit JSON null.
            return CreateZBoxDropOffShipmentMutation.Data(zBoxDropOffCreateShipment = zBoxDropOffCreateShipment)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CreateZBoxDropOffShipmentMutation.Data,
        ) {
            writer.name("zBoxDropOffCreateShipment")
            // When the value is null, nullable() writes a JSON null instead of an object.
            ZBoxDropOffCreateShipment.obj().nullable().toJson(writer, customScalarAdapters, value.zBoxDropOffCreateShipment)
        }

        private val RESPONSE_NAMES = listOf("zBoxDropOffCreateShipment")
    }
}
