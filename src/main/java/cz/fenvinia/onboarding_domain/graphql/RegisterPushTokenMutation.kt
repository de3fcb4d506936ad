/*
 * Describes the RegisterPushToken GraphQL mutation in the form the Apollo client expects. Apollo
 * first writes the input variables through serializeVariables, then sends document() or id(), and
 * parses the reply into Data with adapter(); rootField() supplies the compiled selections. The
 * mutation field answers either with a success flag or with the shared error fragment, and
 * __typename shows which case applied.
 */
package cz.fenvinia.onboarding_domain.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwa.fragment.AuthErrorV1PayloadFragment
import cz.fenvinia.graphql.gwa.type.AccountsRegisterPushTokenV1Input
import cz.fenvinia.onboarding_domain.graphql.adapter.RegisterPushTokenMutation_ResponseAdapter
import cz.fenvinia.onboarding_domain.graphql.adapter.RegisterPushTokenMutation_VariablesAdapter

/**
 * The only state is the required input; every other member is fixed per operation.
 */
data class RegisterPushTokenMutation(
    val input: AccountsRegisterPushTokenV1Input,
) : Mutation<RegisterPushTokenMutation.Data> {

    override fun adapter(): Adapter<Data> = RegisterPushTokenMutation_ResponseAdapter.Data.obj()

    override fun document(): String = Companion.document()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The variables adapter writes the input object. It needs the custom scalar adapters and
        // the default-values flag that Apollo passes in here.
        RegisterPushTokenMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * An operation identifier Apollo can send instead of the full document text; it is a constant,
     * independent of what document() returns.
     */
    override fun id(): String = "9947a1f9b624fda23eb63f3b2d7d3ca37e08187c96a19f94c381874d7e89b8be"

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwa.type.Mutation.type).selections(cz.fenvinia.onboarding_domain.graphql.selections.RegisterPushTokenMutationSelections.__accountsRegisterPushToken).build()

    override fun name(): String = "RegisterPushToken"

    /**
     * When the returned object is an AccountsRegisterPushTokenV1Payload, the inline fragment is
     * filled; when it is an ErrorV1Payload, authErrorV1PayloadFragment is filled. Any other type
     * leaves both null.
     */
    data class AccountsRegisterPushToken(
        val __typename: String,
        val onAccountsRegisterPushTokenV1Payload: OnAccountsRegisterPushTokenV1Payload?,
        val authErrorV1PayloadFragment: AuthErrorV1PayloadFragment?,
    )

    data class Data(
        val accountsRegisterPushToken: AccountsRegisterPushToken,
    ) : Mutation.Data

    /**
     * A single Boolean. A false value arrives as a normal payload, separate from the error
     * fragment case.
     */
    data class OnAccountsRegisterPushTokenV1Payload(
        val success: Boolean,
    )

    companion object {

        /**
         * The query text, rootField() selections and the response adapter describe the same fields
         * and must change together. The fragment is defined after the operation, which the spread
         * inside it depends on.
         */
        fun document(): String = "mutation RegisterPushToken(" +
                "${'$'}input: AccountsRegisterPushTokenV1Input!" +
                ") { accountsRegisterPushToken(input: ${'$'}input) { __typename ... on AccountsRegisterPushTokenV1Payload { " +
                "success " +
                "} ...authErrorV1PayloadFragment } }  fragment authErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"
    }
}
