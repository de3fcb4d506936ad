/*
 * Serializes CommitZBoxPickupSuccessMutation variables. Unlike most sibling adapters, the single
 * field is named notification and not input, and its value comes from value.notification through
 * ZBoxPickupCommitV1Input_InputAdapter.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import cz.fenvinia.app.zbox.model.api.CommitZBoxPickupSuccessMutation
import cz.fenvinia.app.zbox.model.api.type.adapter.ZBoxPickupCommitV1Input_InputAdapter

object CommitZBoxPickupSuccessMutation_VariablesAdapter : Adapter<CommitZBoxPickupSuccessMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommitZBoxPickupSuccessMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommitZBoxPickupSuccessMutation,
  ) {
    // Renaming this key without changing the server-side variable name would send a variable the
    // operation does not declare. obj() writes the nested value as its own JSON object.
    writer.name("notification")
    ZBoxPickupCommitV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.notification)
  }
}
