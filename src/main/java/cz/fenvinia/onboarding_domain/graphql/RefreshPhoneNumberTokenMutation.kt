/*
 * Describes the RefreshPhoneNumberToken GraphQL mutation for the Apollo client. Apollo writes the
 * input through serializeVariables, sends document() or the id, and turns the JSON reply into Data
 * through adapter(), while rootField() gives the same selection tree in compiled form. The reply
 * is told apart by __typename: either a payload carrying fresh authentication and refresh tokens,
 * or an error payload.
 */
package cz.fenvinia.onboarding_domain.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwa.fragment.AuthErrorV1PayloadFragment
import cz.fenvinia.graphql.gwa.type.AccountsRefreshPhoneNumberTokenV1Input
import cz.fenvinia.onboarding_domain.graphql.adapter.RefreshPhoneNumberTokenMutation_ResponseAdapter
import cz.fenvinia.onboarding_domain.graphql.adapter.RefreshPhoneNumberTokenMutation_VariablesAdapter

/**
 * Holds the single required input, and because this is a data class, two mutations with equal
 * input compare equal.
 */
data class RefreshPhoneNumberTokenMutation(
    val input: AccountsRefreshPhoneNumberTokenV1Input,
) : Mutation<RefreshPhoneNumberTokenMutation.Data> {

    override fun adapter(): Adapter<Data> = RefreshPhoneNumberTokenMutation_ResponseAdapter.Data.obj()

    override fun document(): String = Companion.document()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Writing is handed to the variables adapter. The document declares one non-null variable,
        // $input, so this step must always supply it.
        RefreshPhoneNumberTokenMutation_VariablesAdapter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * A fixed operation id that Apollo can send in place of the document, for example for
     * persisted queries. Editing document() does not change this string.
     */
    override fun id(): String = "14ec2ac8c5095031d20274c4cb3637374e2518bb391b90bb1474c80222e4ad02"

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwa.type.Mutation.type).selections(cz.fenvinia.onboarding_domain.graphql.selections.RefreshPhoneNumberTokenMutationSelections.__accountsRefreshPhoneNumberToken).build()

    override fun name(): String = "RefreshPhoneNumberToken"

    /**
     * The two nullable parts follow the document's type conditions. The inline fragment applies to
     * AccountsRefreshPhoneNumberTokenV1Payload and the named fragment to ErrorV1Payload, so a
     * reply matching neither leaves both null.
     */
    data class AccountsRefreshPhoneNumberToken(
        val __typename: String,
        val onAccountsRefreshPhoneNumberTokenV1Payload: OnAccountsRefreshPhoneNumberTokenV1Payload?,
        val authErrorV1PayloadFragment: AuthErrorV1PayloadFragment?,
    )

    data class Data(
        val accountsRefreshPhoneNumberToken: AccountsRefreshPhoneNumberToken,
    ) : Mutation.Data

    /**
     * Both tokens are non-null strings, matching the two fields selected under the inline
     * fragment.
     */
    data class OnAccountsRefreshPhoneNumberTokenV1Payload(
        val authenticationToken: String,
        val refreshToken: String,
    )

    companion object {

        /**
         * The text must stay in step with rootField() and the response adapter. The fragment
         * definition follows the operation so that the ...authErrorV1PayloadFragment spread
         * resolves, and ${'$'} yields a literal dollar sign inside the Kotlin string.
         */
        fun document(): String = "mutation RefreshPhoneNumberToken(" +
                "${'$'}input: AccountsRefreshPhoneNumberTokenV1Input!" +
                ") { accountsRefreshPhoneNumberToken(input: ${'$'}input) { __typename ... on AccountsRefreshPhoneNumberTokenV1Payload { " +
                "authenticationToken " +
                "refreshToken " +
                "} ...authErrorV1PayloadFragment } }  fragment authErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"
    }
}
