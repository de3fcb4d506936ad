/*
 * Describes what the mutation that adds a bank account to a phone-number profile selects from its
 * result: on success the full bank-account list, otherwise the error fields. The nesting runs from
 * the bank-account fields to the bankAccounts list, then the __typename-based root, then
 * rootField. Each list must be declared before the one that uses it, since object properties
 * initialise top to bottom.
 */
package cz.fenvinia.profile_data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import cz.fenvinia.graphql.gwd.fragment.selections.DataErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwd.type.AccountsUpdatePhoneNumberProfileBankAccountV1Payload
import cz.fenvinia.graphql.gwd.type.GraphQLBoolean
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IAccountsAddPhoneNumberProfileBankAccountV1Payload
import cz.fenvinia.graphql.gwd.type.Mutation

object AccountsAddPhoneNumberProfileBankAccountMutationSelections {
    /**
     * Per-account fields, all four non-null. isDefault is a non-null Boolean, so each returned
     * account states whether it is the default.
     */
    private val __bankAccounts = listOf(
        CompiledField.Builder(
            name = "country",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "bankAccount",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "isDefault",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "bankIconUrl",
            type = GraphQLString.type.notNull()
        )
            .build()
    )

    /**
     * The list items here are typed AccountsUpdatePhoneNumberProfileBankAccountV1Payload, the same
     * item type the delete mutation uses. Both the list and its items are non-null, so an
     * account-less profile gives an empty list.
     */
    private val __bankAccounts1 = listOf(
        CompiledField.Builder(
            name = "bankAccounts",
            type = AccountsUpdatePhoneNumberProfileBankAccountV1Payload.type.notNull().list().notNull()
        )
            .selections(__bankAccounts)
            .build()
    )

    /**
     * __typename picks one fragment: "AccountsAddPhoneNumberProfileBankAccountV1Payload" reads
     * bankAccounts, and "ErrorV1Payload" reads
     * DataErrorV1PayloadFragmentSelections.errorSelections. Each fragment's possibleTypes holds
     * only its own type name.
     */
    private val __root = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "AccountsAddPhoneNumberProfileBankAccountV1Payload",
            possibleTypes = listOf("AccountsAddPhoneNumberProfileBankAccountV1Payload")
        )
            .selections(__bankAccounts1)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "ErrorV1Payload",
            possibleTypes = listOf("ErrorV1Payload")
        )
            .selections(DataErrorV1PayloadFragmentSelections.errorSelections)
            .build()
    )

    /**
     * Public entry point. The mutation's input argument takes the operation variable input, so
     * that variable must be supplied on every execution.
     */
    val rootField = listOf(
        CompiledField.Builder(
            name = "accountsAddPhoneNumberProfileBankAccount",
            type = IAccountsAddPhoneNumberProfileBankAccountV1Payload.type.notNull()
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(Mutation.__accountsAddPhoneNumberProfileBankAccount_input)
                        .value(CompiledVariable(name = "input"))
                        .build()
                )
            )
            .selections(__root)
            .build()
    )
}
