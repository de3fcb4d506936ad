/*
 * Writes the variables of the phone-number profile address mutation as JSON: a single field named
 * input, filled by the generated input adapter.
 */
package cz.fenvinia.profile_data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.type.adapter.AccountsUpdatePhoneNumberProfileAddressV1Input_InputAdapter
import cz.fenvinia.profile_data.AccountsUpdatePhoneNumberProfileAddressMutation

object AccountsUpdatePhoneNumberProfileAddressMutation_VariablesAdapter {
  fun writeVariables(
    writer: JsonWriter,
    value: AccountsUpdatePhoneNumberProfileAddressMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // obj() wraps the input adapter so the input's fields are written as a nested JSON object
    // under the name just written.
    AccountsUpdatePhoneNumberProfileAddressV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
