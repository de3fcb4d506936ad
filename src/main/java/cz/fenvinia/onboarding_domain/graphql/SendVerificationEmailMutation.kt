/*
 * Describes the SendVerificationEmail GraphQL mutation for the Apollo client. serializeVariables
 * writes the input, document() or id() identifies the operation to the server, and adapter() reads
 * the JSON reply into Data; rootField() mirrors those selections in compiled form. The reply
 * carries either a success flag or error details from the shared fragment, and __typename tells
 * the two apart.
 */
package cz.fenvinia.onboarding_domain.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwa.fragment.AuthErrorV1PayloadFragment
import cz.fenvinia.graphql.gwa.type.AccountsSendVerificationEmailV1Input
import cz.fenvinia.onboarding_domain.graphql.adapter.SendVerificationEmailMutation_ResponseAdapter
import cz.fenvinia.onboarding_domain.graphql.adapter.SendVerificationEmailMutation_VariablesAdapter

/**
 * The single required input becomes the $input variable of the document.
 */
data class SendVerificationEmailMutation(
    val input: AccountsSendVerificationEmailV1Input,
) : Mutation<SendVerificationEmailMutation.Data> {

    override fun adapter(): Adapter<Data> = SendVerificationEmailMutation_ResponseAdapter.Data.obj()

    override fun document(): String = Companion.document()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The separate variables adapter does the writing. The flag withDefaultValues is passed
        // through unchanged.
        SendVerificationEmailMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * A constant operation id that Apollo may use in place of the document text. It is not derived
     * from document() at run time.
     */
    override fun id(): String = "0d34ef0de3a54e99672a0f8cd0881bc96026ad85ad349f050a3716ee3f369204"

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwa.type.Mutation.type).selections(cz.fenvinia.onboarding_domain.graphql.selections.SendVerificationEmailMutationSelections.__accountsSendVerificationEmail).build()

    override fun name(): String = "SendVerificationEmail"

    /**
     * The nullable fields reflect the two type conditions in the document. Callers must check
     * both, since a reply typed as neither AccountsSendVerificationEmailV1Payload nor
     * ErrorV1Payload leaves them both null.
     */
    data class AccountsSendVerificationEmail(
        val __typename: String,
        val onAccountsSendVerificationEmailV1Payload: OnAccountsSendVerificationEmailV1Payload?,
        val authErrorV1PayloadFragment: AuthErrorV1PayloadFragment?,
    )

    data class Data(
        val accountsSendVerificationEmail: AccountsSendVerificationEmail,
    ) : Mutation.Data

    /**
     * Only the success flag is selected. A false value is a normal payload and is distinct from an
     * error payload.
     */
    data class OnAccountsSendVerificationEmailV1Payload(
        val success: Boolean,
    )

    companion object {

        /**
         * The error fragment definition is appended after the operation so that
         * ...authErrorV1PayloadFragment resolves. Any field added here also needs matching changes
         * in rootField() and the response adapter.
         */
        fun document(): String = "mutation SendVerificationEmail(" +
                "${'$'}input: AccountsSendVerificationEmailV1Input!" +
                ") { accountsSendVerificationEmail(input: ${'$'}input) { __typename ... on AccountsSendVerificationEmailV1Payload { " +
                "success " +
                "} ...authErrorV1PayloadFragment } }  fragment authErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"
    }
}
