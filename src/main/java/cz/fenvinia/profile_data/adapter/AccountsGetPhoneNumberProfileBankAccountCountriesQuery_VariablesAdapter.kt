/*
 * Writes the query's variables as JSON, made of one "input" entry whose object is serialized by
 * the generated adapter for the input type.
 */
package cz.fenvinia.profile_data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.type.adapter.AccountsGetPhoneNumberProfileBankAccountCountriesV1Input_InputAdapter
import cz.fenvinia.profile_data.AccountsGetPhoneNumberProfileBankAccountCountriesQuery

object AccountsGetPhoneNumberProfileBankAccountCountriesQuery_VariablesAdapter {
  fun writeVariables(
    writer: JsonWriter,
    value: AccountsGetPhoneNumberProfileBankAccountCountriesQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // obj() wraps the input adapter so the value is written as a nested JSON object under the name
    // written just before.
    AccountsGetPhoneNumberProfileBankAccountCountriesV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
