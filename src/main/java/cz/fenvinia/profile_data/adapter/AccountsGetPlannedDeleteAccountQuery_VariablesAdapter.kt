/*
 * Serializes the variables of AccountsGetPlannedDeleteAccountQuery: its single input value becomes
 * a JSON field named input.
 */
package cz.fenvinia.profile_data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.type.adapter.AccountsGetPlannedDeleteAccountV1Input_InputAdapter
import cz.fenvinia.profile_data.AccountsGetPlannedDeleteAccountQuery

object AccountsGetPlannedDeleteAccountQuery_VariablesAdapter {
  fun writeVariables(
    writer: JsonWriter,
    value: AccountsGetPlannedDeleteAccountQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The field name has to be written first, because the obj()-wrapped input adapter then writes
    // only the value, as that field's nested object.
    writer.name("input")
    AccountsGetPlannedDeleteAccountV1Input_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
