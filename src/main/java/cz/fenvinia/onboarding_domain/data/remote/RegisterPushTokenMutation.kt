/*
 * Defines a GraphQL mutation for the Apollo client that sends an AccountsRegisterPushTokenV1Input
 * and gets back either a success flag or an auth error. The client builds the request from id(),
 * name() and document(), and writes the input through serializeVariables. It parses the reply with
 * the adapter from adapter(). rootField() gives the same selections as a tree rooted at the data
 * field.
 */
package cz.fenvinia.onboarding_domain.data.remote

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import cz.fenvinia.onboarding_domain.data.remote.adapter.RegisterPushTokenMutation_ResponseAdapter
import cz.fenvinia.onboarding_domain.data.remote.adapter.RegisterPushTokenMutation_VariablesAdapter
import cz.fenvinia.onboarding_domain.data.remote.fragment.AuthErrorV1PayloadFragment
import cz.fenvinia.onboarding_domain.data.remote.selections.RegisterPushTokenMutationSelections
import cz.fenvinia.onboarding_domain.data.remote.type.AccountsRegisterPushTokenV1Input

data class RegisterPushTokenMutation(
    val input: AccountsRegisterPushTokenV1Input,
) : Mutation<RegisterPushTokenMutation.Data> {
    data class Data(
        val accountsRegisterPushToken: AccountsRegisterPushToken,
    ) : Mutation.Data

    /**
     * __typename tells which branch the server returned: the success payload matches the inline
     * fragment on AccountsRegisterPushTokenV1Payload, and the error matches
     * authErrorV1PayloadFragment on ErrorV1Payload. The branch that does not match stays null.
     */
    data class AccountsRegisterPushToken(
        val __typename: String,
        val onAccountsRegisterPushTokenV1Payload: OnAccountsRegisterPushTokenV1Payload?,
        val authErrorV1PayloadFragment: AuthErrorV1PayloadFragment?,
    )

    data class OnAccountsRegisterPushTokenV1Payload(
        val success: Boolean,
    )

    companion object {
        /**
         * Returned by id(). With persisted queries, a server can use this value in place of the
         * full document text.
         */
        const val OPERATION_ID: String =
            "9947a1f9b624fda23eb63f3b2d7d3ca37e08187c96a19f94c381874d7e89b8be"

        const val OPERATION_NAME: String =
            "RegisterPushToken"

        /**
         * ${'$'} puts a literal dollar sign in the string, so Kotlin does not read $input as a
         * template. The fields listed here must match the response adapter and the selections.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation RegisterPushToken(${'$'}input: AccountsRegisterPushTokenV1Input!) { accountsRegisterPushToken(input: ${'$'}input) { __typename ... on AccountsRegisterPushTokenV1Payload { success } ...authErrorV1PayloadFragment } }  fragment authErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"
    }

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<Data> = RegisterPushTokenMutation_ResponseAdapter.Data.obj()

    /**
     * Writes this object's input property as the request's variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ): Unit = RegisterPushTokenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = cz.fenvinia.onboarding_domain.data.remote.type.Mutation.type,
    ).selections(selections = RegisterPushTokenMutationSelections.__root)
        .build()
}
