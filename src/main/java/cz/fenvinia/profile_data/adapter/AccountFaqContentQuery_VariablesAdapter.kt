/*
 * Serializes the variables of AccountFaqContentQuery. writeVariables writes a single field, input,
 * whose value the generated input adapter writes inside a JSON object opened and closed by obj().
 */
package cz.fenvinia.profile_data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.type.adapter.AccountsGetFaqContentV1Input_InputAdapter
import cz.fenvinia.profile_data.AccountFaqContentQuery

/**
 * [AccountFaqContentQuery] -> [Json Object]
 */
object AccountFaqContentQuery_VariablesAdapter {
  fun writeVariables(
    writer: JsonWriter,
    `value`: AccountFaqContentQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    AccountsGetFaqContentV1Input_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
