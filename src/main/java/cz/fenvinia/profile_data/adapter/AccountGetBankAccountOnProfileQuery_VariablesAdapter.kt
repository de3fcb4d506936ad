/*
 * Serializes the variables of AccountGetBankAccountOnProfileQuery by writing a single input field.
 * The generated AccountsGetPhoneNumberProfileV1Input adapter writes its value inside a JSON object
 * that the obj() wrapper opens and closes.
 */
package cz.fenvinia.profile_data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.type.adapter.AccountsGetPhoneNumberProfileV1Input_InputAdapter
import cz.fenvinia.profile_data.AccountGetBankAccountOnProfileQuery

/**
 * [AccountGetBankAccountOnProfileQuery] -> [Json Object]
 */
object AccountGetBankAccountOnProfileQuery_VariablesAdapter {
  fun writeVariables(
    writer: JsonWriter,
    `value`: AccountGetBankAccountOnProfileQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    AccountsGetPhoneNumberProfileV1Input_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
