/*
 * Writes the query's variables into the request JSON as one "input" entry, and the input type's
 * own adapter produces the object stored under that entry.
 */
package cz.fenvinia.profile_data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.type.adapter.AccountsGetPhoneNumberProfileCountryConsentsV1Input_InputAdapter
import cz.fenvinia.profile_data.AccountsGetPhoneNumberProfileCountryConsentsQuery

public object AccountsGetPhoneNumberProfileCountryConsentsQuery_VariablesAdapter {
  public fun writeVariables(
    writer: JsonWriter,
    `value`: AccountsGetPhoneNumberProfileCountryConsentsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The caller must already have opened the enclosing variables object. obj() then opens and
    // closes the nested object around the input's fields.
    writer.name("input")
    AccountsGetPhoneNumberProfileCountryConsentsV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
