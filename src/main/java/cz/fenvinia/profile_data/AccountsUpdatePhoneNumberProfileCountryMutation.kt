/*
 * Defines a GraphQL mutation that updates the country of a phone-number profile. It reads back the
 * resulting country, language and an optional default branch with its address, or a list of
 * errors. serializeVariables writes the input through the variables adapter, and adapter() decodes
 * the reply into the nested Data classes. rootField supplies the compiled selections for the same
 * fields. The structure matches the consents mutation, differing only in the input type and the
 * payload fields selected.
 */
package cz.fenvinia.profile_data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.AccountsUpdatePhoneNumberProfileCountryV1Input
import cz.fenvinia.profile_data.adapter.AccountsUpdatePhoneNumberProfileCountryMutation_ResponseAdapter
import cz.fenvinia.profile_data.adapter.AccountsUpdatePhoneNumberProfileCountryMutation_VariablesAdapter

data class AccountsUpdatePhoneNumberProfileCountryMutation(
    val input: AccountsUpdatePhoneNumberProfileCountryV1Input,
) : Mutation<AccountsUpdatePhoneNumberProfileCountryMutation.Data> {

    /**
     * Constant operation id, not derived at runtime from getDocument, so the two must be changed
     * together.
     */
    override fun id(): String =
        "85775fcc792fe21eca4835519fcc322c1339c9fa785e9938383b33b9e0e66edc"

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Mutation.type).selections(cz.fenvinia.profile_data.selections.AccountsUpdatePhoneNumberProfileCountryMutationSelections.__root).build()

    override fun name(): String = "AccountsUpdatePhoneNumberProfileCountry"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        AccountsUpdatePhoneNumberProfileCountryMutation_VariablesAdapter.writeVariables(
            writer,
            this,
            customScalarAdapters,
            withDefaultValues
        )
    }

    override fun adapter(): Adapter<Data> =
        AccountsUpdatePhoneNumberProfileCountryMutation_ResponseAdapter.Data.obj()

    override fun document(): String = getDocument()

    data class Data(
        val accountsUpdatePhoneNumberProfileCountry: AccountsUpdatePhoneNumberProfileCountry
    ) : Mutation.Data

    /**
     * __typename decides the branch. The payload member is set only for an
     * AccountsUpdatePhoneNumberProfileCountryV1Payload result and the error fragment only for an
     * ErrorV1Payload result, so callers check both for null.
     */
    data class AccountsUpdatePhoneNumberProfileCountry(
        val __typename: String,
        val onAccountsUpdatePhoneNumberProfileCountryV1Payload:
        OnAccountsUpdatePhoneNumberProfileCountryV1Payload?,
        val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?
    )

    /**
     * defaultBranch is nullable, so a successful update can still return no branch, while country
     * and language are declared non-null.
     */
    data class OnAccountsUpdatePhoneNumberProfileCountryV1Payload(
        val country: String,
        val language: String,
        val defaultBranch: DefaultBranch?
    )

    /**
     * Holds the branch id, its point name and a nested Address, matching the defaultBranch
     * selection in the document.
     */
    data class DefaultBranch(
        val branchId: String,
        val pointName: String,
        val address: Address
    )

    /**
     * All six fields are non-null, and this country is the branch address's own value, separate
     * from the payload's country field.
     */
    data class Address(
        val name: String,
        val street: String,
        val houseNumber: String,
        val postalCode: String,
        val city: String,
        val country: String
    )

    companion object {
        /**
         * Each field listed under defaultBranch and address must match the data classes above and
         * the response adapter, since the adapter reads exactly these names.
         */
        fun getDocument(): String =
            "mutation AccountsUpdatePhoneNumberProfileCountry(\$input: AccountsUpdatePhoneNumberProfileCountryV1Input!) { accountsUpdatePhoneNumberProfileCountry(input: \$input) { __typename ... on AccountsUpdatePhoneNumberProfileCountryV1Payload { country language defaultBranch { branchId pointName address { name street houseNumber postalCode city country } } } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"
    }

}
