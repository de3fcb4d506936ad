/*
 * Describes one GraphQL mutation that asks the server to send a verification email, for an Apollo
 * Kotlin client to run. The client takes the operation id, name and document text from this class
 * and writes the input through the variables adapter. It then parses the reply into Data with the
 * response adapter, guided by the selections set up in rootField. The reply holds either a payload
 * with a success flag or an error-fragment payload, told apart by __typename.
 */
package cz.fenvinia.onboarding_domain.data.remote

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import cz.fenvinia.onboarding_domain.data.remote.adapter.SendVerificationEmailMutation_ResponseAdapter
import cz.fenvinia.onboarding_domain.data.remote.adapter.SendVerificationEmailMutation_VariablesAdapter
import cz.fenvinia.onboarding_domain.data.remote.fragment.AuthErrorV1PayloadFragment
import cz.fenvinia.onboarding_domain.data.remote.selections.SendVerificationEmailMutationSelections
import cz.fenvinia.onboarding_domain.data.remote.type.AccountsSendVerificationEmailV1Input

data class SendVerificationEmailMutation(
    val input: AccountsSendVerificationEmailV1Input,
) : Mutation<SendVerificationEmailMutation.Data> {
    companion object {
        /**
         * Same literal that id() returns, so changing one without the other makes them disagree.
         */
        const val OPERATION_ID: String = "0d34ef0de3a54e99672a0f8cd0881bc96026ad85ad349f050a3716ee3f369204"

        /**
         * Built anew on each read; the ${'$'} expressions yield a literal dollar sign, so the text
         * holds $input instead of a Kotlin string template.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "mutation SendVerificationEmail(${'$'}input: AccountsSendVerificationEmailV1Input!) { accountsSendVerificationEmail(input: ${'$'}input) { __typename ... on AccountsSendVerificationEmailV1Payload { success } ...authErrorV1PayloadFragment } }  fragment authErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

        const val OPERATION_NAME: String = "SendVerificationEmail"
    }

    override fun adapter(): Adapter<Data> = SendVerificationEmailMutation_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = "0d34ef0de3a54e99672a0f8cd0881bc96026ad85ad349f050a3716ee3f369204"

    override fun name(): String = "SendVerificationEmail"

    /**
     * Passes this whole mutation instance to the variables adapter, which writes the JSON
     * variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SendVerificationEmailMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this@SendVerificationEmailMutation)
    }

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = cz.fenvinia.onboarding_domain.data.remote.type.Mutation.type
    ).selections(
        selections = SendVerificationEmailMutationSelections.root
    ).build()

    data class Data(
        val accountsSendVerificationEmail: AccountsSendVerificationEmail,
    ) : Mutation.Data

    /**
     * Each nullable field mirrors one type condition in the document: the inline
     * AccountsSendVerificationEmailV1Payload branch or the ErrorV1Payload fragment.
     */
    data class AccountsSendVerificationEmail(
        val __typename: String,
        val onAccountsSendVerificationEmailV1Payload: OnAccountsSendVerificationEmailV1Payload?,
        val authErrorV1PayloadFragment: AuthErrorV1PayloadFragment?,
    )

    data class OnAccountsSendVerificationEmailV1Payload(
        val success: Boolean,
    )
}
