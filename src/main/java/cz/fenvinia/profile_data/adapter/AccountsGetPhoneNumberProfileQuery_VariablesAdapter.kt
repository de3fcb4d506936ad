/*
 * Serializes the variables of AccountsGetPhoneNumberProfileQuery: its single input value is
 * written as a JSON field named input.
 */
package cz.fenvinia.profile_data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.type.adapter.AccountsGetPhoneNumberProfileV1Input_InputAdapter
import cz.fenvinia.profile_data.AccountsGetPhoneNumberProfileQuery

object AccountsGetPhoneNumberProfileQuery_VariablesAdapter {
  fun writeVariables(
    writer: JsonWriter,
    value: AccountsGetPhoneNumberProfileQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    // obj() makes the input adapter write the value as a nested JSON object, passing
    // customScalarAdapters along for any custom scalar inside it.
    AccountsGetPhoneNumberProfileV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
