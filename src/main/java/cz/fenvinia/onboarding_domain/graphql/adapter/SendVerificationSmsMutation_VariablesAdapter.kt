/*
 * Serializes the variables of SendVerificationSmsMutation into the request JSON: writeVariables
 * writes the single key input and passes the mutation's input value to the matching input-object
 * adapter, which writes its nested object.
 */
package cz.fenvinia.onboarding_domain.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwa.type.adapter.AccountsSendVerificationSmsV1Input_InputAdapter
import cz.fenvinia.onboarding_domain.graphql.SendVerificationSmsMutation

public object SendVerificationSmsMutation_VariablesAdapter {
  public fun writeVariables(
    writer: JsonWriter,
    `value`: SendVerificationSmsMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    AccountsSendVerificationSmsV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
