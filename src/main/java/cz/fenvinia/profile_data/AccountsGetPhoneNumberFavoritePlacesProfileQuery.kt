/*
 * Represents one GraphQL query that reads the favourite delivery points stored on a phone-number
 * profile. An instance carries the input, which is serialized through the variables adapter. The
 * response adapter turns the JSON reply into Data, whose root holds either the profile payload or
 * the shared error fragment, chosen by __typename. The payload nests the favourite-point limits, a
 * list of points and each point's address, matching the selection in document field for field.
 * Equality and hashing use only input.
 */
package cz.fenvinia.profile_data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileDeliveryPreferenceTypeV1Payload
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileDeliveryTypeV1Payload
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileV1Input
import cz.fenvinia.profile_data.adapter.AccountsGetPhoneNumberFavoritePlacesProfileQuery_ResponseAdapter
import cz.fenvinia.profile_data.adapter.AccountsGetPhoneNumberFavoritePlacesProfileQuery_VariablesAdapter

class AccountsGetPhoneNumberFavoritePlacesProfileQuery(
  val input: AccountsGetPhoneNumberProfileV1Input
) : Query<AccountsGetPhoneNumberFavoritePlacesProfileQuery.Data> {
  /**
   * The returned adapter maps the response's data object onto Data and its nested classes.
   */
  override fun adapter(): Adapter<Data> = AccountsGetPhoneNumberFavoritePlacesProfileQuery_ResponseAdapter.Data.obj()

  override fun document(): String = document

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Delegates writing the input variable to the variables adapter; withDefaultValues is passed
    // through unchanged.
    AccountsGetPhoneNumberFavoritePlacesProfileQuery_VariablesAdapter.writeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * Returns the same constant for every instance, whatever the input.
   */
  override fun id(): String = "2d7a287b80b09f86e29edf81b0cb5b19a291c281d8577e10081c6e4eb7a4a90e"

  /**
   * Describes the root as a field named data of the schema's Query type, with its child selections
   * taken from the selections object.
   */
  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Query.type).selections(cz.fenvinia.profile_data.selections.AccountsGetPhoneNumberFavoritePlacesProfileQuerySelections.rootFields).build()

  override fun name(): String = "AccountsGetPhoneNumberFavoritePlacesProfile"

  /**
   * Compares only input, after an identity check and a type check.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AccountsGetPhoneNumberFavoritePlacesProfileQuery) return false
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String =
      """AccountsGetPhoneNumberFavoritePlacesProfileQuery(input=$input)"""

  data class Data(
    val accountsGetPhoneNumberProfile: AccountsGetPhoneNumberProfile
  ) : Query.Data

  /**
   * Both branch fields are nullable; the one matching __typename is filled, so a caller must check
   * each for null.
   */
  data class AccountsGetPhoneNumberProfile(
    val __typename: String,
    val onAccountsGetPhoneNumberProfileV1Payload: OnAccountsGetPhoneNumberProfileV1Payload?,
    val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?
  )

  data class OnAccountsGetPhoneNumberProfileV1Payload(
    val favouritePoints: FavouritePoints
  )

  /**
   * Each limit is a plain Int taken as the server sends it, while the actual points are held
   * separately in the points list.
   */
  data class FavouritePoints(
    val deliveryPreferenceType: AccountsGetPhoneNumberProfileDeliveryPreferenceTypeV1Payload,
    val totalAllowedCountOfFavouritePoints: Int,
    val zboxAllowedCountOfFavouritePoints: Int,
    val pointAllowedCountOfFavouritePoints: Int,
    val points: List<Point>
  )

  /**
   * order is an Int supplied by the server; nothing in this class sorts points by it.
   */
  data class Point(
    val pointId: String,
    val order: Int,
    val type: AccountsGetPhoneNumberProfileDeliveryTypeV1Payload,
    val pointName: String,
    val address: Address
  )

  /**
   * All address parts are non-null Strings, so the response must supply each one.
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
     * The fragment definition follows the operation text so the spread can be resolved, and the
     * escaped dollar signs keep $input literal.
     */
    val document: String =
        "query AccountsGetPhoneNumberFavoritePlacesProfile(\$input: AccountsGetPhoneNumberProfileV1Input!) { accountsGetPhoneNumberProfile(input: \$input) { __typename ... on AccountsGetPhoneNumberProfileV1Payload { favouritePoints { deliveryPreferenceType totalAllowedCountOfFavouritePoints zboxAllowedCountOfFavouritePoints pointAllowedCountOfFavouritePoints points { pointId order type pointName address { name street houseNumber postalCode city country } } } } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"
  }
}
