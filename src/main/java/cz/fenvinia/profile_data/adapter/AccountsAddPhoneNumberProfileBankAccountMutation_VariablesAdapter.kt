/*
 * Writes the mutation's variables as JSON, as one "input" field whose value the input adapter
 * writes as a nested object.
 */
package cz.fenvinia.profile_data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.fenvinia.graphql.gwd.type.adapter.AccountsAddPhoneNumberProfileBankAccountV1Input_InputAdapter
import cz.fenvinia.profile_data.AccountsAddPhoneNumberProfileBankAccountMutation

object AccountsAddPhoneNumberProfileBankAccountMutation_VariablesAdapter {
  /**
   * Only a name and its value are written here, so the caller must already have opened the
   * enclosing variables object.
   */
  fun writeVariables(
    writer: JsonWriter,
    value: AccountsAddPhoneNumberProfileBankAccountMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    // obj() puts the braces of the nested object around the fields the input adapter writes.
    AccountsAddPhoneNumberProfileBankAccountV1Input_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
