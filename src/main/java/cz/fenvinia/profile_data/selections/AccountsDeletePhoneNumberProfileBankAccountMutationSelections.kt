/*
 * Describes what the mutation that deletes a bank account from a phone-number profile selects: on
 * the success type the remaining bank accounts, on the error type the shared error fields. The
 * lists run innermost first: bank-account fields, then bankAccounts, then the root, then
 * rootField. This order is needed because each list is read while the next is initialised.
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
import cz.fenvinia.graphql.gwd.type.IAccountsDeletePhoneNumberProfileBankAccountV1Payload
import cz.fenvinia.graphql.gwd.type.Mutation

object AccountsDeletePhoneNumberProfileBankAccountMutationSelections {
    /**
     * Per-account fields, all non-null, matching the four selected by the add mutation and the
     * profile query.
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
     * bankAccounts is [T!]! with the same item type as the add mutation. The list may be empty but
     * is declared non-null, and so are its items.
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
     * __typename chooses between the delete payload, which reads bankAccounts, and ErrorV1Payload,
     * which reads only errorSelections. Neither fragment lists any other possible type.
     */
    private val __root = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "AccountsDeletePhoneNumberProfileBankAccountV1Payload",
            possibleTypes = listOf("AccountsDeletePhoneNumberProfileBankAccountV1Payload")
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
     * Public entry point. The input argument is bound to the operation variable named input, which
     * every execution must supply.
     */
    val rootField = listOf(
        CompiledField.Builder(
            name = "accountsDeletePhoneNumberProfileBankAccount",
            type = IAccountsDeletePhoneNumberProfileBankAccountV1Payload.type.notNull()
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(Mutation.__accountsDeletePhoneNumberProfileBankAccount_input)
                        .value(CompiledVariable(name = "input"))
                        .build()
                )
            )
            .selections(__root)
            .build()
    )
}
