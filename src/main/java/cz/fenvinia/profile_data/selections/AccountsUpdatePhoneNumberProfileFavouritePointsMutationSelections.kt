/*
 * Describes, as an Apollo compiled selection tree, what the phone-number favourite-points mutation
 * reads back. There is one non-null root field, and its interface payload resolves by __typename
 * either into a success branch holding a single Boolean or into the shared error branch. Each list
 * refers only to lists declared above it, because object properties initialise top to bottom; only
 * __root is public.
 */
package cz.fenvinia.profile_data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.fragment.selections.DataErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwd.type.GraphQLBoolean
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IAccountsUpdatePhoneNumberProfileFavouritePointsV1Payload
import cz.fenvinia.graphql.gwd.type.Mutation

object AccountsUpdatePhoneNumberProfileFavouritePointsMutationSelections {
  private val __success = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * __typename is selected beside both fragments so the response names its concrete type. That
   * type picks the branch: AccountsUpdatePhoneNumberProfileFavouritePointsV1Payload fills success,
   * and ErrorV1Payload fills the shared error fields.
   */
  private val __accountsUpdatePhoneNumberProfileFavouritePoints = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AccountsUpdatePhoneNumberProfileFavouritePointsV1Payload",
      possibleTypes = listOf("AccountsUpdatePhoneNumberProfileFavouritePointsV1Payload")
    ).selections(
      selections = __success
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload",
      possibleTypes = listOf("ErrorV1Payload")
    ).selections(
      selections = DataErrorV1PayloadFragmentSelections.errorSelections
    ).build()
  )

  /**
   * The single argument gets its value from the operation variable named input, so the mutation
   * must declare a variable with exactly that name.
   */
  val __root = listOf(
    CompiledField.Builder(
      name = "accountsUpdatePhoneNumberProfileFavouritePoints",
      type = IAccountsUpdatePhoneNumberProfileFavouritePointsV1Payload.type.notNull()
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          Mutation.__accountsUpdatePhoneNumberProfileFavouritePoints_input
        ).value(
          CompiledVariable("input")
        ).build()
      )
    ).selections(
      selections = __accountsUpdatePhoneNumberProfileFavouritePoints
    ).build()
  )
}
