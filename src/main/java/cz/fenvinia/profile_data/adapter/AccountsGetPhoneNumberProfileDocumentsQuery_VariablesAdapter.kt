/*
 * Serializes the query's variables as JSON, writing its single "input" value through the generated
 * input adapter.
 */
package cz.fenvinia.profile_data.adapter

import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.adapter.AccountsGetPhoneNumberProfileDocumentsV1Input_InputAdapter
import cz.fenvinia.profile_data.AccountsGetPhoneNumberProfileDocumentsQuery

object AccountsGetPhoneNumberProfileDocumentsQuery_VariablesAdapter {
  fun writeVariables(
    writer: JsonWriter,
    value: AccountsGetPhoneNumberProfileDocumentsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    // obj(false) opens and closes the input object around the fields the input adapter writes,
    // without buffering.
    AccountsGetPhoneNumberProfileDocumentsV1Input_InputAdapter.obj(false)
      .toJson(writer, customScalarAdapters, value.input)
  }
}
