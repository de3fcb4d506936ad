/*
 * Defines a GraphQL mutation that sends one input object to update the address on a phone-number
 * profile and reads back the resulting name, initials and address fields. serializeVariables
 * writes the input through the variables adapter, and document() supplies the operation text
 * together with its error fragment. adapter() parses the reply into Data, whose result object
 * carries either the address payload or the shared error fragment.
 */
package cz.fenvinia.profile_data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.AccountsUpdatePhoneNumberProfileAddressV1Input
import cz.fenvinia.profile_data.adapter.AccountsUpdatePhoneNumberProfileAddressMutation_ResponseAdapter
import cz.fenvinia.profile_data.adapter.AccountsUpdatePhoneNumberProfileAddressMutation_VariablesAdapter

data class AccountsUpdatePhoneNumberProfileAddressMutation(
    val input: AccountsUpdatePhoneNumberProfileAddressV1Input
) : Mutation<AccountsUpdatePhoneNumberProfileAddressMutation.Data> {
    override fun id(): String = "1e3b6d3b5f64faa93bd920e79c3e213f25dfa15e14838dd46b885a36d61a325e"

    override fun document(): String = queryText()

    /**
     * Builds the root field named data on the Mutation type from the generated selections tree,
     * which mirrors the fields listed in queryText.
     */
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Mutation.type).selections(cz.fenvinia.profile_data.selections.AccountsUpdatePhoneNumberProfileAddressMutationSelections.__root).build()

    override fun name(): String = "AccountsUpdatePhoneNumberProfileAddress"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        return AccountsUpdatePhoneNumberProfileAddressMutation_VariablesAdapter.writeVariables(
            writer,
            this,
            customScalarAdapters,
            withDefaultValues
        )
    }

    /**
     * obj() wraps the generated Data adapter so that it reads and writes a JSON object. The result
     * field in Data is declared non-nullable.
     */
    override fun adapter(): Adapter<Data> =
        AccountsUpdatePhoneNumberProfileAddressMutation_ResponseAdapter.Data.obj()

    data class Data(
        val accountsUpdatePhoneNumberProfileAddress: AccountsUpdatePhoneNumberProfileAddress
    ) : Mutation.Data

    data class AccountsUpdatePhoneNumberProfileAddress(
        val __typename: String,
        val onAccountsUpdatePhoneNumberProfileAddressV1Payload: OnAccountsUpdatePhoneNumberProfileAddressV1Payload?,
        val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?
    )

    /**
     * All five fields are non-nullable strings, matching the selection inside the inline fragment
     * on AccountsUpdatePhoneNumberProfileAddressV1Payload. This object is filled only when the
     * result's __typename is that payload type.
     */
    data class OnAccountsUpdatePhoneNumberProfileAddressV1Payload(
        val fullName: String,
        val initials: String,
        val street: String,
        val city: String,
        val postalCode: String
    )

    companion object {
        fun queryText(): String =
            "mutation AccountsUpdatePhoneNumberProfileAddress(\$input: AccountsUpdatePhoneNumberProfileAddressV1Input!) { accountsUpdatePhoneNumberProfileAddress(input: \$input) { __typename ... on AccountsUpdatePhoneNumberProfileAddressV1Payload { fullName initials street city postalCode } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"
    }
}
