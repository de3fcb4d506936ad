/*
 * Describes one GraphQL mutation that takes a single input object and reads back a result that is
 * either an account payload or an error payload. The Apollo client asks it for an identifier, a
 * name and the query text. It writes the variables through serializeVariables and decodes the
 * reply through adapter() into the nested Data classes. The companion constants are the single
 * source for id(), document() and name(), so the identifier and the text stay in step.
 */
package cz.fenvinia.profile_data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.AccountsCancelDeleteAccountV1Input
import cz.fenvinia.profile_data.adapter.AccountsCancelDeleteAccountMutation_ResponseAdapter
import cz.fenvinia.profile_data.adapter.AccountsCancelDeleteAccountMutation_VariablesAdapter
import java.time.OffsetDateTime

/**
 * The only state is the input value, and as a data class two instances with equal input compare
 * equal.
 */
data class AccountsCancelDeleteAccountMutation(
    val input: AccountsCancelDeleteAccountV1Input
) : Mutation<AccountsCancelDeleteAccountMutation.Data> {
    /**
     * The client can send this fixed identifier instead of the full text, for persisted queries,
     * so it must change whenever OPERATION_DOCUMENT changes.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Builds a field named data on the schema's Mutation type with the prebuilt selection tree,
     * which the client walks to match response fields, for example for normalized caching.
     */
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Mutation.type).selections(cz.fenvinia.profile_data.selections.AccountsCancelDeleteAccountMutationSelections.rootField).build()

    override fun name(): String = OPERATION_NAME

    /**
     * Delegates entirely to the variables adapter, which writes input under the $input name
     * declared in the document.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // withDefaultValues is passed through unchanged, so whether defaults are emitted is
        // decided by the caller.
        AccountsCancelDeleteAccountMutation_VariablesAdapter.writeVariables(writer, this,
            customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() wraps the field-level adapter so that each reply is read as a JSON object.
     */
    override fun adapter(): Adapter<Data> = AccountsCancelDeleteAccountMutation_ResponseAdapter.Data.obj()

    data class Data(
        val accountsCancelDeleteAccount: AccountsCancelDeleteAccount
    ) : Mutation.Data

    /**
     * __typename tells which branch the server returned; both branches are nullable because the
     * document selects each one only under its own type condition.
     */
    data class AccountsCancelDeleteAccount(
        val __typename: String,
        val onAccountsCancelDeleteAccountV1Payload: OnAccountsCancelDeleteAccountV1Payload?,
        val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?
    )

    /**
     * Every field but defaultBranch is non-null, so a reply that omits one of them fails to
     * decode; createdOnUtc is a date-time that depends on the scalar mapping in
     * customScalarAdapters.
     */
    data class OnAccountsCancelDeleteAccountV1Payload(
        val mobileUserId: String,
        val email: String,
        val phone: String,
        val initials: String,
        val address: Address,
        val bankAccounts: List<BankAccount>,
        val isDeleteAccountPending: Boolean,
        val deleteAccountMessage: String,
        val country: String,
        val language: String,
        val defaultBranch: DefaultBranch?,
        val createdOnUtc: OffsetDateTime
    )

    /**
     * Holds the user's own address selection, which differs from the branch address below.
     */
    data class Address(
        val fullName: String,
        val street: String,
        val city: String,
        val postalCode: String
    )

    data class BankAccount(
        val country: String,
        val bankAccount: String,
        val isDefault: Boolean,
        val bankIconUrl: String
    )

    /**
     * Nullable in the payload, so a user with no default branch decodes with this absent.
     */
    data class DefaultBranch(
        val branchId: String,
        val pointName: String,
        val address: Address1
    )

    /**
     * The 1 suffix is there because a second field named address, with a different selection,
     * needs its own class.
     */
    data class Address1(
        val name: String,
        val street: String,
        val houseNumber: String,
        val postalCode: String,
        val city: String,
        val country: String
    )

    companion object {
        /**
         * Opaque constant; the identifier only works if it matches what the server holds for this
         * operation.
         */
        const val OPERATION_ID: String =
            "937004a895e8aea4eaad3be1336432e7b8f5afa4166a93feb97f705d4950d557"

        /**
         * The minimized GraphQL document sent to the server.
         * The un-minimized version is:
         *
         * mutation AccountsCancelDeleteAccount($input: AccountsCancelDeleteAccountV1Input!) {
         *   accountsCancelDeleteAccount(input: $input) {
         *     __typename
         *     ... on AccountsCancelDeleteAccountV1Payload {
         *       mobileUserId
         *       email
         *       phone
         *       initials
         *       address {
         *         fullName
         *         street
         *         city
         *         postalCode
         *       }
         *       bankAccounts {
         *         country
         *         bankAccount
         *         isDefault
         *         bankIconUrl
         *       }
         *       isDeleteAccountPending
         *       deleteAccountMessage
         *       country
         *       language
         *       defaultBranch {
         *         branchId
         *         pointName
         *         address {
         *           name
         *           street
         *           houseNumber
         *           postalCode
         *           city
         *           country
         *         }
         *       }
         *       createdOnUtc
         *     }
         *     ...dataErrorV1PayloadFragment
         *   }
         * }
         * fragment dataErrorV1PayloadFragment on ErrorV1Payload {
         *   errors {
         *     type
         *     status
         *     instance
         *     title
         *     detail
         *     localizedMessage
         *     correlationId
         *     timestamp
         *   }
         * }
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation AccountsCancelDeleteAccount(${'$'}input: AccountsCancelDeleteAccountV1Input!) { accountsCancelDeleteAccount(input: ${'$'}input) { __typename ... on AccountsCancelDeleteAccountV1Payload { mobileUserId email phone initials address { fullName street city postalCode } bankAccounts { country bankAccount isDefault bankIconUrl } isDeleteAccountPending deleteAccountMessage country language defaultBranch { branchId pointName address { name street houseNumber postalCode city country } } createdOnUtc } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

        /**
         * Must equal the operation name written in OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "AccountsCancelDeleteAccount"
    }
}
