/*
 * Describes the selection tree of the query that reads the bank accounts on a phone-number
 * profile. Its result is a non-null, interface-typed value that is either the profile payload with
 * its bank accounts or an error payload. The lists are declared innermost first because each is
 * referenced by the next and object properties initialise in textual order.
 */
package cz.fenvinia.profile_data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import cz.fenvinia.graphql.gwd.fragment.selections.DataErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileBankAccountV1Payload
import cz.fenvinia.graphql.gwd.type.GraphQLBoolean
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IAccountsGetPhoneNumberProfileV1Payload
import cz.fenvinia.graphql.gwd.type.Query

object AccountGetBankAccountOnProfileQuerySelections {
    /**
     * Fields of one bank account, all non-null. The same four-field shape recurs in the add and
     * delete mutations.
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
     * Read only for the profile branch. bankAccounts is [BankAccount!]!, so a profile with no
     * accounts yields an empty list, not null.
     */
    private val __bankAccounts1 = listOf(
        CompiledField.Builder(
            name = "bankAccounts",
            type = AccountsGetPhoneNumberProfileBankAccountV1Payload.type.notNull().list().notNull()
        )
            .selections(__bankAccounts)
            .build()
    )

    /**
     * Root selection, where __typename decides the branch. For example,
     * "AccountsGetPhoneNumberProfileV1Payload" reads bankAccounts, while "ErrorV1Payload" reads
     * only the shared error fields.
     */
    private val __root = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "AccountsGetPhoneNumberProfileV1Payload",
            possibleTypes = listOf("AccountsGetPhoneNumberProfileV1Payload")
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
     * Public entry point. The input argument of accountsGetPhoneNumberProfile is bound to the
     * operation variable named input, so that variable must be supplied on every execution.
     */
    val rootField = listOf(
        CompiledField.Builder(
            name = "accountsGetPhoneNumberProfile",
            type = IAccountsGetPhoneNumberProfileV1Payload.type.notNull()
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(Query.__accountsGetPhoneNumberProfile_input)
                        .value(CompiledVariable(name = "input"))
                        .build()
                )
            )
            .selections(__root)
            .build()
    )
}
