/*
 * Writes the mutation's variables by emitting the input key and serializing value.input as an
 * object through the input adapter; the caller must already have opened the enclosing variables
 * object.
 */
package cz.fenvinia.onboarding_domain.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.fenvinia.graphql.gwa.type.adapter.AccountsRegisterPushTokenV1Input_InputAdapter
import cz.fenvinia.onboarding_domain.graphql.RegisterPushTokenMutation

object RegisterPushTokenMutation_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: RegisterPushTokenMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: kotlin.Boolean) {
    writer.name("input")
    AccountsRegisterPushTokenV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
