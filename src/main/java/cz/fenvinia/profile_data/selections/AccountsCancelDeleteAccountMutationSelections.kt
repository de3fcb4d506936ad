/*
 * Describes the selection tree of the mutation that cancels a pending account deletion. Its
 * success branch returns the whole account profile: identity and contact fields, a postal address,
 * bank accounts, deletion status, locale, an optional default branch with its own address and a
 * creation timestamp. Nested lists are declared first and used by later ones: __address1 feeds
 * __defaultBranch, which together with __address and __bankAccounts feeds
 * __accountsCancelDeleteAccount, which in turn feeds __root and then rootField. Object properties
 * initialise in textual order, so moving a list below its user would leave that reference null
 * when the user is built.
 */
package cz.fenvinia.profile_data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import cz.fenvinia.graphql.gwd.fragment.selections.DataErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwd.type.AccountsCancelDeleteAccountAddressV1Payload
import cz.fenvinia.graphql.gwd.type.AccountsCancelDeleteAccountBankAccountV1Payload
import cz.fenvinia.graphql.gwd.type.AccountsCancelDeleteAccountBranchAddressV1Payload
import cz.fenvinia.graphql.gwd.type.AccountsCancelDeleteAccountBranchV1Payload
import cz.fenvinia.graphql.gwd.type.DateTime
import cz.fenvinia.graphql.gwd.type.GraphQLBoolean
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IAccountsCancelDeleteAccountV1Payload
import cz.fenvinia.graphql.gwd.type.Mutation

object AccountsCancelDeleteAccountMutationSelections {
    /**
     * Profile postal address, selected under the address field. It has four non-null strings and,
     * unlike the branch address in __address1, no house number or country.
     */
    private val __address = listOf(
        CompiledField.Builder(
            name = "fullName",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "street",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "city",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "postalCode",
            type = GraphQLString.type.notNull()
        )
            .build()
    )

    /**
     * Per-bank-account fields, the same four as in the phone-number-profile operations, all
     * non-null.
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
     * Branch address with six non-null fields, including houseNumber and country. It is reached
     * only through defaultBranch.address.
     */
    private val __address1 = listOf(
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "street",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "houseNumber",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "postalCode",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "city",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "country",
            type = GraphQLString.type.notNull()
        )
            .build()
    )

    /**
     * Default-branch fields. address is declared non-null within the branch, so whenever a branch
     * is returned its address is present too.
     */
    private val __defaultBranch = listOf(
        CompiledField.Builder(
            name = "branchId",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "pointName",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "address",
            type = AccountsCancelDeleteAccountBranchAddressV1Payload.type.notNull()
        )
            .selections(__address1)
            .build()
    )

    /**
     * Success-branch fields, twelve in all. Every field is declared non-null except defaultBranch,
     * so a profile without a default branch gives defaultBranch as null and __defaultBranch is not
     * applied. bankAccounts is a non-null list of non-null items and may be empty. createdOnUtc
     * uses the DateTime scalar rather than String.
     */
    private val __accountsCancelDeleteAccount = listOf(
        CompiledField.Builder(
            name = "mobileUserId",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "email",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "phone",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "initials",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "address",
            type = AccountsCancelDeleteAccountAddressV1Payload.type.notNull()
        )
            .selections(__address)
            .build(),
        CompiledField.Builder(
            name = "bankAccounts",
            type = AccountsCancelDeleteAccountBankAccountV1Payload.type.notNull().list().notNull()
        )
            .selections(__bankAccounts)
            .build(),
        CompiledField.Builder(
            name = "isDeleteAccountPending",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "deleteAccountMessage",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "country",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "language",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "defaultBranch",
            type = AccountsCancelDeleteAccountBranchV1Payload.type
        )
            .selections(__defaultBranch)
            .build(),
        CompiledField.Builder(
            name = "createdOnUtc",
            type = DateTime.type.notNull()
        )
            .build()
    )

    /**
     * __typename routes the response. With "AccountsCancelDeleteAccountV1Payload" all twelve
     * profile fields are read; with "ErrorV1Payload" only the shared error selections are read.
     */
    private val __root = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "AccountsCancelDeleteAccountV1Payload",
            possibleTypes = listOf("AccountsCancelDeleteAccountV1Payload")
        )
            .selections(__accountsCancelDeleteAccount)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "ErrorV1Payload",
            possibleTypes = listOf("ErrorV1Payload")
        )
            .selections(DataErrorV1PayloadFragmentSelections.errorSelections)
            .build()
    )

    /**
     * Public entry point. accountsCancelDeleteAccount is typed by the non-null interface, and its
     * input argument is bound to the operation variable named input, which every execution must
     * supply.
     */
    val rootField = listOf(
        CompiledField.Builder(
            name = "accountsCancelDeleteAccount",
            type = IAccountsCancelDeleteAccountV1Payload.type.notNull()
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(Mutation.__accountsCancelDeleteAccount_input)
                        .value(CompiledVariable(name = "input"))
                        .build()
                )
            )
            .selections(__root)
            .build()
    )
}
