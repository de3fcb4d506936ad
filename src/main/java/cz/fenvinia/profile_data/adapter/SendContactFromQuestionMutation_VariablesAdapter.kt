/*
 * Serializes SendContactFromQuestionMutation variables by writing its input under the "input" key
 * with the ContactFormQuestionV1Input adapter.
 */
package cz.fenvinia.profile_data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.type.adapter.ContactFormQuestionV1Input_InputAdapter
import cz.fenvinia.profile_data.SendContactFromQuestionMutation

public object SendContactFromQuestionMutation_VariablesAdapter {
  public fun writeVariables(
    writer: JsonWriter,
    value: SendContactFromQuestionMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables object is opened by the caller, not here; obj() makes the input value a nested
    // JSON object.
    writer.name("input")
    ContactFormQuestionV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
