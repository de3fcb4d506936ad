/*
 * Serializes the variables of the basic-consents query as a JSON entry named "input". The query's
 * input value is handed to the input type's adapter, and obj() wraps that adapter so it opens and
 * closes the object around the fields.
 */
package cz.fenvinia.onboarding_domain.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwa.type.adapter.AccountsGetBasicConsentsV1Input_InputAdapter
import cz.fenvinia.onboarding_domain.graphql.GetAccountBasicConsentQuery

internal object GetAccountBasicConsentQuery_VariablesAdapter {
  internal fun writeVariables(
    writer: JsonWriter,
    value: GetAccountBasicConsentQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    AccountsGetBasicConsentsV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
