/*
 * Emits the variables of CreateZBoxDropOffShipmentMutation as one JSON field, input, filled by
 * ZBoxDropOffCreateShipmentV1Input_InputAdapter. fromJson exists only to satisfy the Adapter
 * interface and throws whenever it is called.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import cz.fenvinia.app.zbox.model.api.CreateZBoxDropOffShipmentMutation
import cz.fenvinia.app.zbox.model.api.type.adapter.ZBoxDropOffCreateShipmentV1Input_InputAdapter

object CreateZBoxDropOffShipmentMutation_VariablesAdapter : Adapter<CreateZBoxDropOffShipmentMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateZBoxDropOffShipmentMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateZBoxDropOffShipmentMutation,
  ) {
    // Order matters here: the key is written first, then obj() opens, fills and closes the nested
    // object. The writer must already be inside the variables object when toJson runs.
    writer.name("input")
    ZBoxDropOffCreateShipmentV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
