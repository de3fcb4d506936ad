/*
 * Writes the variables of the basic-consents update mutation as a single JSON entry named "input".
 * The value comes from the mutation's input property and is serialized by the input type's
 * adapter. obj() wraps that adapter so it opens and closes the object around the fields.
 */
package cz.fenvinia.onboarding_domain.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwa.type.adapter.AccountsUpdateBasicConsentsV1Input_InputAdapter
import cz.fenvinia.onboarding_domain.graphql.AccountsUpdateBasicConsentsMutation

internal object AccountsUpdateBasicConsentsMutation_VariablesAdapter {
  internal fun writeVariables(
    writer: JsonWriter,
    value: AccountsUpdateBasicConsentsMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    AccountsUpdateBasicConsentsV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
