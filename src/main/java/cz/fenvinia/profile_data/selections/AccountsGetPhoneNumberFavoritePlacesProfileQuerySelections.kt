/*
 * Describes, as Apollo compiled selections, which fields the favourite-places query reads under
 * accountsGetPhoneNumberProfile, so the Apollo runtime can walk the response shape without the
 * query text. The lists are built from the inside out: address fields sit in each point, points
 * sit in favouritePoints, and favouritePoints sits in a fragment picked by __typename beside the
 * shared error fragment. Object properties initialize in declaration order, so each list must stay
 * declared above any list that passes it to selections(). Otherwise the nested list is read before
 * it is set.
 */
package cz.fenvinia.profile_data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.fragment.selections.DataErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileDeliveryPreferenceTypeV1Payload
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileDeliveryTypeV1Payload
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileFavouritePointAddressV1Payload
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileFavouritePointsPointV1Payload
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileFavouritePointsV1Payload
import cz.fenvinia.graphql.gwd.type.GraphQLInt
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IAccountsGetPhoneNumberProfileV1Payload
import cz.fenvinia.graphql.gwd.type.Query

internal object AccountsGetPhoneNumberFavoritePlacesProfileQuerySelections {
  /**
   * Address of one favourite point, with six String! parts. The main profile query selects the
   * same six names for a branch address.
   */
  private val addressFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "street",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "houseNumber",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "postalCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Fields of one favourite point. order is an Int!, type uses the schema's delivery type rather
   * than a string, and address nests addressFields, which must already be initialized at this
   * point.
   */
  private val pointFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "pointId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "order",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = AccountsGetPhoneNumberProfileDeliveryTypeV1Payload.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pointName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "address",
      type =
          AccountsGetPhoneNumberProfileFavouritePointAddressV1Payload.type.notNull()
    ).selections(addressFields).build()
  )

  /**
   * The three allowed counts are separate Int! fields. points is declared as [Point!]!, so neither
   * the list nor any entry may be null, but an empty list still fits.
   */
  private val favouritePointsFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "deliveryPreferenceType",
      type = AccountsGetPhoneNumberProfileDeliveryPreferenceTypeV1Payload.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalAllowedCountOfFavouritePoints",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "zboxAllowedCountOfFavouritePoints",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pointAllowedCountOfFavouritePoints",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "points",
      type = AccountsGetPhoneNumberProfileFavouritePointsPointV1Payload.objectType.notNull().list().notNull()
    ).selections(pointFields).build()
  )

  /**
   * This is wrapped in a one-element list because selections() takes a list. It is the only field
   * the success fragment adds besides __typename.
   */
  private val favouritePointsField: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "favouritePoints",
      type = AccountsGetPhoneNumberProfileFavouritePointsV1Payload.objectType.notNull()
    ).selections(favouritePointsFields).build()
  )

  /**
   * __typename is selected beside the fragments because the runtime compares it with each
   * fragment's possibleTypes. An AccountsGetPhoneNumberProfileV1Payload contributes
   * favouritePoints, an ErrorV1Payload contributes the shared error selections, and any other type
   * gets only __typename.
   */
  private val payloadSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AccountsGetPhoneNumberProfileV1Payload",
      possibleTypes = listOf(
        "AccountsGetPhoneNumberProfileV1Payload"
      )
    ).selections(favouritePointsField).build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload",
      possibleTypes = listOf(
        "ErrorV1Payload"
      )
    ).selections(DataErrorV1PayloadFragmentSelections.errorSelections).build()
  )

  /**
   * The single argument is bound to the operation variable named input rather than to a literal.
   * The main profile query selects this same root field and argument with different subfields.
   */
  val rootFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "accountsGetPhoneNumberProfile",
      type = IAccountsGetPhoneNumberProfileV1Payload.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Query.__accountsGetPhoneNumberProfile_input,
      ).value(CompiledVariable("input")).build()
    )).selections(payloadSelections).build()
  )
}
