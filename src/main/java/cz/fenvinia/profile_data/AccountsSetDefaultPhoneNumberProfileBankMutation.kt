/*
 * Defines a GraphQL mutation that sends one input object to set the default bank account for a
 * phone-number profile and maps the reply into nested data classes. The Apollo runtime writes the
 * input through serializeVariables, sends document() (or the fixed id) to the server, then reads
 * the reply through adapter(). The reply fills Data, then the result object, then either the
 * success payload's bank account list or the shared error fragment.
 */
package cz.fenvinia.profile_data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.AccountsSetDefaultPhoneNumberProfileBankAccountV1Input
import cz.fenvinia.profile_data.adapter.AccountsSetDefaultPhoneNumberProfileBankMutation_ResponseAdapter
import cz.fenvinia.profile_data.adapter.AccountsSetDefaultPhoneNumberProfileBankMutation_VariablesAdapter

data class AccountsSetDefaultPhoneNumberProfileBankMutation(
    val input: AccountsSetDefaultPhoneNumberProfileBankAccountV1Input
) : Mutation<AccountsSetDefaultPhoneNumberProfileBankMutation.Data> {
    /**
     * Returned unchanged for every instance, so the value of input never affects it.
     */
    override fun id(): String = "f568e8ccb1eb40508ee21479a92ecc9f67df0ce183d3b073caa0ba6ea6e89c78"

    override fun document(): String = queryText()

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Mutation.type).selections(cz.fenvinia.profile_data.selections.AccountsSetDefaultPhoneNumberProfileBankMutationSelections.__root).build()

    override fun name(): String = "AccountsSetDefaultPhoneNumberProfileBank"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Delegates to the generated variables adapter and passes this, so the adapter can write
        // input under the $input variable that the query text declares.
        return AccountsSetDefaultPhoneNumberProfileBankMutation_VariablesAdapter.writeVariables(
            writer,
            this,
            customScalarAdapters,
            withDefaultValues
        )
    }

    override fun adapter(): Adapter<Data> =
        AccountsSetDefaultPhoneNumberProfileBankMutation_ResponseAdapter.Data.obj()

    data class Data(
        val accountsSetDefaultPhoneNumberProfileBankAccount: AccountsSetDefaultPhoneNumberProfileBankAccount
    ) : Mutation.Data

    /**
     * Per the query text, __typename is always selected. The inline fragment applies only to
     * AccountsSetDefaultPhoneNumberProfileBankAccountV1Payload, and the named spread applies only
     * to ErrorV1Payload. Callers check which of the two nullable fields is set.
     */
    data class AccountsSetDefaultPhoneNumberProfileBankAccount(
        val __typename: String,
        val onAccountsSetDefaultPhoneNumberProfileBankAccountV1Payload: OnAccountsSetDefaultPhoneNumberProfileBankAccountV1Payload?,
        val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?
    )

    data class OnAccountsSetDefaultPhoneNumberProfileBankAccountV1Payload(
        val bankAccounts: List<BankAccount>
    )

    data class BankAccount(
        val country: String,
        val bankAccount: String,
        val isDefault: Boolean,
        val bankIconUrl: String
    )

    companion object {
        /**
         * The fragment definition follows the operation because the operation spreads it by name.
         * The escaped dollar signs stop Kotlin from treating $input as a string template.
         */
        fun queryText(): String =
            "mutation AccountsSetDefaultPhoneNumberProfileBank(\$input: AccountsSetDefaultPhoneNumberProfileBankAccountV1Input!) { accountsSetDefaultPhoneNumberProfileBankAccount(input: \$input) { __typename ... on AccountsSetDefaultPhoneNumberProfileBankAccountV1Payload { bankAccounts { country bankAccount isDefault bankIconUrl } } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"
    }
}
