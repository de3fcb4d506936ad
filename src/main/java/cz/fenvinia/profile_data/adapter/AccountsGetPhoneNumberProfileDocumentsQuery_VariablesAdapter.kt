package cz.fenvinia.profile_data.adapter

import com.apollographql.apollo.api.Adapters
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
    // The query sends a single variable, named "input", taken from value.input.
    writer.b1("input")
    Adapters.d(
        AccountsGetPhoneNumberProfileDocumentsV1Input_InputAdapter,
        false
      )
      .toJson(writer, customScalarAdapters, value.input)
  }
}
