/*
 * Writes the logout mutation's variables: a single input entry whose value is serialized by the
 * AccountsLogoutV1Input input adapter wrapped with obj(), which opens and closes the JSON object
 * around its fields.
 */
package cz.fenvinia.onboarding_domain.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwa.type.adapter.AccountsLogoutV1Input_InputAdapter
import cz.fenvinia.onboarding_domain.graphql.AccountsLogoutMutation

public object AccountsLogoutMutation_VariablesAdapter {
  public fun writeVariables(
    writer: JsonWriter,
    value: AccountsLogoutMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    AccountsLogoutV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
