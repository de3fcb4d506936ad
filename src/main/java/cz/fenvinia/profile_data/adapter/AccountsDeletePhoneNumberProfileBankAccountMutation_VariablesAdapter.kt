/*
 * Writes the mutation's variables as one "input" key, whose value is the mutation's input object
 * encoded by its input-type adapter. Wrapping that adapter with obj() makes it open and close the
 * nested JSON object. The withDefaultValues flag has no effect on this output.
 */
package cz.fenvinia.profile_data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.fenvinia.graphql.gwd.type.adapter.AccountsDeletePhoneNumberProfileBankAccountV1Input_InputAdapter
import cz.fenvinia.profile_data.AccountsDeletePhoneNumberProfileBankAccountMutation

object AccountsDeletePhoneNumberProfileBankAccountMutation_VariablesAdapter {
    fun writeVariables(writer: JsonWriter, value: AccountsDeletePhoneNumberProfileBankAccountMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        AccountsDeletePhoneNumberProfileBankAccountV1Input_InputAdapter.obj()
                .toJson(writer, customScalarAdapters, value.input)
    }}
