/*
 * Writes the mutation's variables as JSON with a single "input" entry. Encoding that entry is left
 * to the generated input-type adapter.
 */
package cz.fenvinia.profile_data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.fenvinia.graphql.gwd.type.adapter.AccountsUpdatePhoneNumberProfileCountryV1Input_InputAdapter
import cz.fenvinia.profile_data.AccountsUpdatePhoneNumberProfileCountryMutation

object AccountsUpdatePhoneNumberProfileCountryMutation_VariablesAdapter {
  fun writeVariables(
    writer: JsonWriter,
    value: AccountsUpdatePhoneNumberProfileCountryMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // obj() opens and closes the JSON object around the fields that the input adapter writes.
    AccountsUpdatePhoneNumberProfileCountryV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
