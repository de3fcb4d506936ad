/*
 * Defines the UpdateAccountsConsents GraphQL mutation. It sends an AccountsUpdateConsentsV1Input
 * and gets back either the updated consent tree or errors. The runtime reads the document, id and
 * name from this class, writes $input via serializeVariables and decodes the reply with adapter()
 * into Data and AccountsUpdateConsents. The result type and DataAccountsConsentsV1Payload mirror
 * the fragments in OPERATION_DOCUMENT and must change with it.
 */
package cz.fenvinia.profile_data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.AccountsUpdateConsentsV1Input
import cz.fenvinia.profile_data.adapter.UpdateAccountsConsentsMutation_VariablesAdapter
import cz.fenvinia.profile_data.fragment.DataAccountsConsentsV1Payload

/**
 * Toto mutation slouží k aktualizaci souhlasů
 */
data class UpdateAccountsConsentsMutation(
  val input: AccountsUpdateConsentsV1Input
) : Mutation<UpdateAccountsConsentsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The selections referenced here list the same fields as the two fragments in the document
   * string and describe what is expected under the "data" key.
   */
  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Mutation.type).selections(cz.fenvinia.profile_data.selections.UpdateAccountsConsentsMutationSelections.__root).build()

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Writing is delegated to the generated variables adapter, which emits input under $input and
    // forwards withDefaultValues unchanged.
    UpdateAccountsConsentsMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
    withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so that it consumes the whole JSON object of the reply.
   */
  override fun adapter(): Adapter<Data> =
      cz.fenvinia.profile_data.adapter.UpdateAccountsConsentsMutation_ResponseAdapter.Data.obj()

  companion object {
    const val OPERATION_ID: String = "eae571f49ba1f97996132cb885083a6a41742604b97559e4f65d940b682da30d"

    // The consent payload is nested: sections hold groups, and groups hold consents. Each level
    // carries an order field, and groups and consents carry isRequired, isGranted and isEditable
    // flags.
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateAccountsConsents(\$input: AccountsUpdateConsentsV1Input!) { accountsUpdateConsents(input: \$input) { __typename ...dataAccountsConsentsV1Payload ...dataErrorV1PayloadFragment } }  fragment dataAccountsConsentsV1Payload on AccountsConsentsV1Payload { country language consentSections { order name consentGroups { order type name description isRequired isGranted isEditable analyticsConsentModeNames consents { order parentType type name isRequired isGranted isVisible isEditable } } } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

    const val OPERATION_NAME: String = "UpdateAccountsConsents"
  }

  data class Data(
    val accountsUpdateConsents: AccountsUpdateConsents
  ) : Mutation.Data

  /**
   * dataAccountsConsentsV1Payload is requested only for AccountsConsentsV1Payload and
   * dataErrorV1PayloadFragment only for ErrorV1Payload, so __typename tells which one the reply
   * should fill.
   */
  data class AccountsUpdateConsents(
    val __typename: String,
    val dataAccountsConsentsV1Payload: DataAccountsConsentsV1Payload?,
    val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?
  )
}
