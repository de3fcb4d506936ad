/*
 * Describes, as Apollo compiled selections, what the bank-account-countries query reads. It reads
 * a non-null list of entries, each holding one country string, inside a success fragment picked by
 * __typename next to the shared error fragment. The lists are declared innermost first because
 * each one is read by the next one's initializer.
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
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileBankAccountCountryV1Payload
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IAccountsGetPhoneNumberProfileBankAccountCountriesV1Payload
import cz.fenvinia.graphql.gwd.type.Query

internal object AccountsGetPhoneNumberProfileBankAccountCountriesQuerySelections {
  private val countryFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Declared as [Country!]!, so neither the list nor an entry may be null, but an empty list is a
   * valid response.
   */
  private val countriesField: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "countries",
      type =
          AccountsGetPhoneNumberProfileBankAccountCountryV1Payload.type.notNull().list().notNull()
    ).selections(countryFields).build()
  )

  /**
   * When __typename equals the countries payload type, the countries field applies. When it equals
   * ErrorV1Payload, the shared error selections apply instead.
   */
  private val payloadSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AccountsGetPhoneNumberProfileBankAccountCountriesV1Payload",
      possibleTypes = listOf(
        "AccountsGetPhoneNumberProfileBankAccountCountriesV1Payload"
      )
    ).selections(countriesField).build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload",
      possibleTypes = listOf(
        "ErrorV1Payload"
      )
    ).selections(DataErrorV1PayloadFragmentSelections.errorSelections).build()
  )

  /**
   * The field's input argument is bound to the operation variable input, so each call supplies its
   * value through the operation's variables.
   */
  val rootFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "accountsGetPhoneNumberProfileBankAccountCountries",
      type = IAccountsGetPhoneNumberProfileBankAccountCountriesV1Payload.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Query.__accountsGetPhoneNumberProfileBankAccountCountries_input,
      ).value(CompiledVariable("input")).build()
    )).selections(payloadSelections).build()
  )
}
