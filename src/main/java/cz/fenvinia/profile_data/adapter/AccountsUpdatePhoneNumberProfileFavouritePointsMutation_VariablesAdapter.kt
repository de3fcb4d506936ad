/*
 * Writes the mutation's variables as a single "input" entry, serialized by the input type's
 * adapter.
 */
package cz.fenvinia.profile_data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.fenvinia.graphql.gwd.type.adapter.AccountsUpdatePhoneNumberProfileFavouritePointsV1Input_InputAdapter
import cz.fenvinia.profile_data.AccountsUpdatePhoneNumberProfileFavouritePointsMutation

internal object AccountsUpdatePhoneNumberProfileFavouritePointsMutation_VariablesAdapter {
  fun writeVariables(
    writer: JsonWriter,
    `value`: AccountsUpdatePhoneNumberProfileFavouritePointsMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // The input value is written as a nested JSON object under the name emitted just above.
    AccountsUpdatePhoneNumberProfileFavouritePointsV1Input_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
