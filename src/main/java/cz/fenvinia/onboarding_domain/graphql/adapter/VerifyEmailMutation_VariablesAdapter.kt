/*
 * Writes the variables of VerifyEmailMutation for a request: writeVariables writes the key input,
 * then lets the verify-email input-object adapter serialize the mutation's input value as a nested
 * JSON object.
 */
package cz.fenvinia.onboarding_domain.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwa.type.adapter.AccountsVerifyEmailV1Input_InputAdapter
import cz.fenvinia.onboarding_domain.graphql.VerifyEmailMutation

public object VerifyEmailMutation_VariablesAdapter {
  public fun writeVariables(
    writer: JsonWriter,
    `value`: VerifyEmailMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    AccountsVerifyEmailV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
