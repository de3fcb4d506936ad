/*
 * Writes the mutation's variables as a single "input" field into an object the caller has already
 * opened. The value is serialized by AccountsLoginToPhoneNumberV1Input_InputAdapter, which obj()
 * wraps in its own object braces.
 */
package cz.fenvinia.onboarding_domain.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwa.type.adapter.AccountsLoginToPhoneNumberV1Input_InputAdapter
import cz.fenvinia.onboarding_domain.graphql.LoginToPhoneNumberMutation

public object LoginToPhoneNumberMutation_VariablesAdapter {
  public fun writeVariables(
    writer: JsonWriter,
    `value`: LoginToPhoneNumberMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    AccountsLoginToPhoneNumberV1Input_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
