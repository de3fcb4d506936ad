/*
 * Builds the JSON variables of the consent-update mutation. It writes one "input" key and hands
 * the value to the generated input-type adapter, which serializes its fields.
 */
package cz.fenvinia.profile_data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.type.adapter.AccountsUpdateConsentsV1Input_InputAdapter
import cz.fenvinia.profile_data.UpdateAccountsConsentsMutation

public object UpdateAccountsConsentsMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: UpdateAccountsConsentsMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The key must be written before toJson, because toJson writes the object as this key's value.
    writer.name("input")
    AccountsUpdateConsentsV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
