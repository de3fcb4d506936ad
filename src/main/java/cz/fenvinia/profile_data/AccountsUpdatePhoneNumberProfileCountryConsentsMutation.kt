/*
 * Defines a GraphQL mutation that sends an input object to update the consents of a phone-number
 * profile country. It reads back either a success flag or a list of errors. Apollo calls
 * serializeVariables to write the input and sends the document text or its id. It then decodes the
 * reply through adapter() into Data, whose shape follows the selection set in getDocument. The
 * response field can resolve to different types: __typename tells which branch applied, and only
 * the matching nullable branch is filled.
 */
package cz.fenvinia.profile_data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.AccountsUpdatePhoneNumberProfileCountryConsentsV1Input
import cz.fenvinia.profile_data.adapter.AccountsUpdatePhoneNumberProfileCountryConsentsMutation_ResponseAdapter
import cz.fenvinia.profile_data.adapter.AccountsUpdatePhoneNumberProfileCountryConsentsMutation_VariablesAdapter

data class AccountsUpdatePhoneNumberProfileCountryConsentsMutation(
    val input: AccountsUpdatePhoneNumberProfileCountryConsentsV1Input,
) : Mutation<AccountsUpdatePhoneNumberProfileCountryConsentsMutation.Data> {

    /**
     * Fixed operation identifier that Apollo can send in place of the document text. It is a
     * constant, so it does not follow edits to getDocument.
     */
    override fun id(): String =
        "1a5295ec9ec4cd671c8fbd91b88918f28f6001dc36c4f6103610e2e9494b9fa2"

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Mutation.type).selections(cz.fenvinia.profile_data.selections.AccountsUpdatePhoneNumberProfileCountryConsentsMutationSelections.__root).build()

    override fun name(): String = "AccountsUpdatePhoneNumberProfileCountryConsents"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Writing the single input variable is delegated to the variables adapter, which receives
        // this instance to read input from.
        AccountsUpdatePhoneNumberProfileCountryConsentsMutation_VariablesAdapter.writeVariables(
            writer,
            this,
            customScalarAdapters,
            withDefaultValues
        )
    }

    override fun adapter(): Adapter<Data> =
        AccountsUpdatePhoneNumberProfileCountryConsentsMutation_ResponseAdapter.Data.obj()

    override fun document(): String = getDocument()

    data class Data(
        val accountsUpdatePhoneNumberProfileCountryConsents: AccountsUpdatePhoneNumberProfileCountryConsents
    ) : Mutation.Data

    /**
     * The two nullable members mirror the inline fragment and the error fragment in the document.
     * A success reply fills the first and an ErrorV1Payload reply fills the second, so callers
     * must check both for null.
     */
    data class AccountsUpdatePhoneNumberProfileCountryConsents(
        val __typename: String,
        val onAccountsUpdatePhoneNumberProfileCountryConsentsV1Payload:
        OnAccountsUpdatePhoneNumberProfileCountryConsentsV1Payload?,
        val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?
    )

    data class OnAccountsUpdatePhoneNumberProfileCountryConsentsV1Payload(
        val success: Boolean
    )

    companion object {
        /**
         * This text, the selections used by rootField and the response adapter all describe the
         * same selection set, so a change to one must be matched in the others.
         */
        fun getDocument(): String =
            "mutation AccountsUpdatePhoneNumberProfileCountryConsents(\$input: AccountsUpdatePhoneNumberProfileCountryConsentsV1Input!) { accountsUpdatePhoneNumberProfileCountryConsents(input: \$input) { __typename ... on AccountsUpdatePhoneNumberProfileCountryConsentsV1Payload { success } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"
    }

}
