/*
 * Emits UpdateAccountsConsentsMutation variables as one JSON field, input, written by
 * AccountsUpdateConsentsV1Input_InputAdapter. fromJson throws, so variables cannot be parsed back
 * with this adapter.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import cz.fenvinia.app.zbox.model.api.UpdateAccountsConsentsMutation
import cz.fenvinia.app.zbox.model.api.type.adapter.AccountsUpdateConsentsV1Input_InputAdapter

object UpdateAccountsConsentsMutation_VariablesAdapter : Adapter<UpdateAccountsConsentsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAccountsConsentsMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateAccountsConsentsMutation,
  ) {
    // Only a key is written at this point, which requires an open object around it. obj() then
    // nests the consents update input inside its own braces.
    writer.name("input")
    AccountsUpdateConsentsV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
