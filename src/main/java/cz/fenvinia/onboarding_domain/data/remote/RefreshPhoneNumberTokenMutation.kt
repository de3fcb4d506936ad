/*
 * Defines an Apollo GraphQL mutation that sends an AccountsRefreshPhoneNumberTokenV1Input and
 * reads back either a new token pair or an auth error payload. The variables adapter writes the
 * input as JSON, the response adapter parses the reply into Data, and rootField links that result
 * to the generated selections under the schema's Mutation type. The id, name and document are
 * fixed companion values, so only input differs between instances.
 */
package cz.fenvinia.onboarding_domain.data.remote

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import cz.fenvinia.onboarding_domain.data.remote.adapter.RefreshPhoneNumberTokenMutation_ResponseAdapter
import cz.fenvinia.onboarding_domain.data.remote.adapter.RefreshPhoneNumberTokenMutation_VariablesAdapter
import cz.fenvinia.onboarding_domain.data.remote.fragment.AuthErrorV1PayloadFragment
import cz.fenvinia.onboarding_domain.data.remote.selections.RefreshPhoneNumberTokenMutationSelections
import cz.fenvinia.onboarding_domain.data.remote.type.AccountsRefreshPhoneNumberTokenV1Input

data class RefreshPhoneNumberTokenMutation(
    val input: AccountsRefreshPhoneNumberTokenV1Input
) : Mutation<RefreshPhoneNumberTokenMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = RefreshPhoneNumberTokenMutation_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The whole instance is passed, so the adapter reads input from it to write the $input
        // variable.
        RefreshPhoneNumberTokenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = cz.fenvinia.onboarding_domain.data.remote.type.Mutation.objectType
    ).selections(RefreshPhoneNumberTokenMutationSelections.root).build()

    data class Data(
        val accountsRefreshPhoneNumberToken: AccountsRefreshPhoneNumberToken
    ) : Mutation.Data

    /**
     * The two nullable fields mirror the inline spread and the named fragment in the document;
     * each is set only when __typename matches the type that spread targets, and otherwise stays
     * null.
     */
    data class AccountsRefreshPhoneNumberToken(
        val __typename: String,
        val onAccountsRefreshPhoneNumberTokenV1Payload: OnAccountsRefreshPhoneNumberTokenV1Payload?,
        val authErrorV1PayloadFragment: AuthErrorV1PayloadFragment?
    )

    data class OnAccountsRefreshPhoneNumberTokenV1Payload(
        val authenticationToken: String,
        val refreshToken: String
    )

    companion object {
        const val OPERATION_ID: String =
            "14ec2ac8c5095031d20274c4cb3637374e2518bb391b90bb1474c80222e4ad02"

        const val OPERATION_NAME: String = "RefreshPhoneNumberToken"

        /**
         * The ${'$'} pieces yield a literal dollar sign, so the text holds $input as a GraphQL
         * variable; the getter rebuilds the string on each read.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "mutation RefreshPhoneNumberToken(${'$'}input: AccountsRefreshPhoneNumberTokenV1Input!) { accountsRefreshPhoneNumberToken(input: ${'$'}input) { __typename ... on AccountsRefreshPhoneNumberTokenV1Payload { authenticationToken refreshToken } ...authErrorV1PayloadFragment } }  fragment authErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"
    }
}
