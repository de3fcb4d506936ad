/*
 * Writes the delete-account mutation's variables as one "input" key, whose value the input adapter
 * serializes from the mutation's input field.
 */
package cz.fenvinia.profile_data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.type.adapter.AccountsRequestDeleteAccountV1Input_InputAdapter
import cz.fenvinia.profile_data.AccountsRequestDeleteAccountMutation

object AccountsRequestDeleteAccountMutation_VariablesAdapter {
  public fun writeVariables(
    writer: JsonWriter,
    `value`: AccountsRequestDeleteAccountMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The key must come before its value, because the writer pairs each value with the last name
    // given.
    writer.name("input")
    AccountsRequestDeleteAccountV1Input_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
