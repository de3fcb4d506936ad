/*
 * Writes the mutation's variables into a JSON object opened by the caller; the only variable is
 * input, serialized by its input-type adapter.
 */
package cz.fenvinia.onboarding_domain.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwa.type.adapter.AccountsVerifyPhoneNumberV1Input_InputAdapter
import cz.fenvinia.onboarding_domain.graphql.VerifyPhoneNumberMutation

public object VerifyPhoneNumberMutation_VariablesAdapter {
  public fun writeVariables(
    writer: JsonWriter,
    `value`: VerifyPhoneNumberMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    writer.name("input")
    // obj() wraps that adapter so input is written as its own nested JSON object.
    AccountsVerifyPhoneNumberV1Input_InputAdapter.obj()
        .toJson(writer, customScalarAdapters, value.input)
  }
}
