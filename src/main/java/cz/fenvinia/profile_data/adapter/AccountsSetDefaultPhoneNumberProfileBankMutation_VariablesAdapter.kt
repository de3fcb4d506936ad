/*
 * Writes this mutation's variables as one "input" key, with its value serialized from the
 * mutation's input field by the matching input adapter. The writer must already be inside an open
 * object, since no object is begun here.
 */
package cz.fenvinia.profile_data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.type.adapter.AccountsSetDefaultPhoneNumberProfileBankAccountV1Input_InputAdapter
import cz.fenvinia.profile_data.AccountsSetDefaultPhoneNumberProfileBankMutation

object AccountsSetDefaultPhoneNumberProfileBankMutation_VariablesAdapter {
  public fun writeVariables(
    writer: JsonWriter,
    `value`: AccountsSetDefaultPhoneNumberProfileBankMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    AccountsSetDefaultPhoneNumberProfileBankAccountV1Input_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
