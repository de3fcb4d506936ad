/*
 * Writes the country consents mutation's variables as JSON: one field named input, serialized by
 * the generated input adapter.
 */
package cz.fenvinia.profile_data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.type.adapter.AccountsUpdatePhoneNumberProfileCountryConsentsV1Input_InputAdapter
import cz.fenvinia.profile_data.AccountsUpdatePhoneNumberProfileCountryConsentsMutation

object AccountsUpdatePhoneNumberProfileCountryConsentsMutation_VariablesAdapter {
  fun writeVariables(
    writer: JsonWriter,
    value: AccountsUpdatePhoneNumberProfileCountryConsentsMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // obj() makes the input's fields a nested object; only a name and value are written, so the
    // caller must already have the enclosing object open.
    AccountsUpdatePhoneNumberProfileCountryConsentsV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
