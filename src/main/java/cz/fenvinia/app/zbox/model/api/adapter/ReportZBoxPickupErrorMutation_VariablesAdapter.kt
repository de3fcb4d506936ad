/*
 * Serializes ReportZBoxPickupErrorMutation variables under the key notification, matching the
 * pickup commit adapter rather than the input key most siblings use. The value goes through
 * ZBoxPickupErrorV1Input_InputAdapter.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import cz.fenvinia.app.zbox.model.api.ReportZBoxPickupErrorMutation
import cz.fenvinia.app.zbox.model.api.type.adapter.ZBoxPickupErrorV1Input_InputAdapter

object ReportZBoxPickupErrorMutation_VariablesAdapter : Adapter<ReportZBoxPickupErrorMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportZBoxPickupErrorMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReportZBoxPickupErrorMutation,
  ) {
    // A key that differs from the declared variable name would break the request. obj() makes the
    // result "notification": {...} inside the open variables object.
    writer.name("notification")
    ZBoxPickupErrorV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.notification)
  }
}
