/*
 * Serializes the email mutation's variables: it writes the input key, then value.input as a JSON
 * object via its input adapter, inside a variables object the caller has already opened.
 */
package cz.fenvinia.onboarding_domain.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.fenvinia.graphql.gwa.type.adapter.AccountsSendVerificationEmailV1Input_InputAdapter
import cz.fenvinia.onboarding_domain.graphql.SendVerificationEmailMutation

object SendVerificationEmailMutation_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: SendVerificationEmailMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: kotlin.Boolean) {
    writer.name("input")
    AccountsSendVerificationEmailV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
