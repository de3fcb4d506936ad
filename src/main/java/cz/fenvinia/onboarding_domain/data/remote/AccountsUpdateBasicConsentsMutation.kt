/*
 * Defines a GraphQL mutation that sends an AccountsUpdateBasicConsentsV1Input and reads back
 * either a success flag or auth error details. The Apollo client builds the request from
 * document(), id() and name(), and writes `input` through serializeVariables. It then parses the
 * response with adapter() into Data. Which nested field of that result is filled depends on the
 * returned __typename.
 */
package cz.fenvinia.onboarding_domain.data.remote

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import cz.fenvinia.onboarding_domain.data.remote.adapter.AccountsUpdateBasicConsentsMutation_ResponseAdapter
import cz.fenvinia.onboarding_domain.data.remote.adapter.AccountsUpdateBasicConsentsMutation_VariablesAdapter
import cz.fenvinia.onboarding_domain.data.remote.fragment.AuthErrorV1PayloadFragment
import cz.fenvinia.onboarding_domain.data.remote.selections.AccountsUpdateBasicConsentsMutationSelections
import cz.fenvinia.onboarding_domain.data.remote.type.AccountsUpdateBasicConsentsV1Input

data class AccountsUpdateBasicConsentsMutation(
    val input: AccountsUpdateBasicConsentsV1Input,
) : Mutation<AccountsUpdateBasicConsentsMutation.Data> {

    companion object {
        /**
         * The inline fragment selects `success` only when the result type is
         * AccountsUpdateBasicConsentsV1Payload, and the named fragment selects `errors` for types
         * matching ErrorV1Payload.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation AccountsUpdateBasicConsents(\$input: AccountsUpdateBasicConsentsV1Input!) { accountsUpdateBasicConsents(input: \$input) { __typename ... on AccountsUpdateBasicConsentsV1Payload { success } ...authErrorV1PayloadFragment } }  fragment authErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

        /**
         * Returned by id(), so the request can be identified without sending the full document
         * text.
         */
        const val OPERATION_ID: String =
            "13980eb1afd772601d2681487a08a276ac6867d2f9cdb2d4e00279cf4ec5c3dd"

        const val OPERATION_NAME: String = "AccountsUpdateBasicConsents"
    }

    override fun adapter(): Adapter<Data> = AccountsUpdateBasicConsentsMutation_ResponseAdapter.Data.obj()

    override fun document(): String = AccountsUpdateBasicConsentsMutation.OPERATION_DOCUMENT

    override fun id(): String = AccountsUpdateBasicConsentsMutation.OPERATION_ID

    override fun name(): String = AccountsUpdateBasicConsentsMutation.OPERATION_NAME

    /**
     * Describes the selection tree rooted at the schema's Mutation type, which Apollo uses to walk
     * the response, for example when caching.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = cz.fenvinia.onboarding_domain.data.remote.type.Mutation.type
    ).selections(selections = AccountsUpdateBasicConsentsMutationSelections.__root).build()

    /**
     * Writes this instance's `input` as the `$input` variable that the document declares as
     * non-null.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        AccountsUpdateBasicConsentsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(
        val accountsUpdateBasicConsents: AccountsUpdateBasicConsents,
    ) : Mutation.Data

    /**
     * Each branch field is null when __typename did not match that branch, so callers must check
     * both rather than assume success.
     */
    data class AccountsUpdateBasicConsents(
        val __typename: String,
        val onAccountsUpdateBasicConsentsV1Payload: OnAccountsUpdateBasicConsentsV1Payload?,
        val authErrorV1PayloadFragment: AuthErrorV1PayloadFragment?,
    )

    data class OnAccountsUpdateBasicConsentsV1Payload(
        val success: Boolean,
    )
}
