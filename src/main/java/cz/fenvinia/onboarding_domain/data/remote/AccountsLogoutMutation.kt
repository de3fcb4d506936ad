/*
 * Apollo operation for the AccountsLogout mutation. Apollo sends it by id, name and document, and
 * serializeVariables writes its single input. The response is parsed through adapter() into Data.
 * Data holds one AccountsLogout whose __typename decides which branch is filled: the success
 * payload or the auth error fragment.
 */
package cz.fenvinia.onboarding_domain.data.remote

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import cz.fenvinia.onboarding_domain.data.remote.adapter.AccountsLogoutMutation_ResponseAdapter
import cz.fenvinia.onboarding_domain.data.remote.adapter.AccountsLogoutMutation_VariablesAdapter
import cz.fenvinia.onboarding_domain.data.remote.fragment.AuthErrorV1PayloadFragment
import cz.fenvinia.onboarding_domain.data.remote.selections.AccountsLogoutMutationSelections
import cz.fenvinia.onboarding_domain.data.remote.type.AccountsLogoutV1Input

data class AccountsLogoutMutation(
    val input: AccountsLogoutV1Input
) : Mutation<AccountsLogoutMutation.Data> {
    companion object {
        /**
         * Returned by id(). Apollo can send this instead of the full document text.
         */
        const val OPERATION_ID: String =        "95f14ab7a4caa2feafa17f8341dcdffa780069061d47e496088fc9ed73908199"
        const val OPERATION_NAME: String =        "AccountsLogout"
        /**
         * A getter, so the text is built on each read. The inline fragment selects success, and
         * the named fragment selects every error field on ErrorV1Payload.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation AccountsLogout(\$input: AccountsLogoutV1Input!) { accountsLogout(input: \$input) { __typename ... on AccountsLogoutV1Payload { success } ...authErrorV1PayloadFragment } }  fragment authErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"
    }

    /**
     * Describes the selection tree under the root Mutation type, taken from the generated
     * AccountsLogoutMutationSelections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = cz.fenvinia.onboarding_domain.data.remote.type.Mutation.type
        )
            .selections(AccountsLogoutMutationSelections.root)
            .build()

    /**
     * obj() wraps the generated Data adapter so it reads and writes a JSON object.
     */
    override fun adapter(): Adapter<Data> = AccountsLogoutMutation_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        AccountsLogoutMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(
        val accountsLogout: AccountsLogout
    ) : Mutation.Data

    data class OnAccountsLogoutV1Payload(
        val success: Boolean
    )

    /**
     * Both branches are nullable because the response's __typename decides which one is present,
     * so callers must check each for null.
     */
    data class AccountsLogout(
        val __typename: String,
        val onAccountsLogoutV1Payload: OnAccountsLogoutV1Payload?,
        val authErrorV1PayloadFragment: AuthErrorV1PayloadFragment?
    )
}
