/*
 * Writes the query's variables as a single "input" key, whose value is the query's input object
 * serialized by the input type's adapter inside obj(), which adds the object braces.
 */
package cz.fenvinia.profile_data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.fenvinia.graphql.gwd.type.adapter.AccountsGetPhoneNumberProfileV1Input_InputAdapter
import cz.fenvinia.profile_data.AccountsGetPhoneNumberFavoritePlacesProfileQuery

object AccountsGetPhoneNumberFavoritePlacesProfileQuery_VariablesAdapter {
  fun writeVariables(
    writer: JsonWriter,
    `value`: AccountsGetPhoneNumberFavoritePlacesProfileQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    writer.name("input")
    AccountsGetPhoneNumberProfileV1Input_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
