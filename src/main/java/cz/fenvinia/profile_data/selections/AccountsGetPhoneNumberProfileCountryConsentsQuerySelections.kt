/*
 * Describes, as Apollo compiled selections, what the country-consents query reads. It reads a list
 * of consents, each with flags, locale, a label template and its own template items, under a
 * success fragment picked by __typename beside the shared error fragment. templateItemFields comes
 * first and consentFields second because each later initializer reads the earlier lists.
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
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileCountryConsentsConsentTemplateItemV1Payload
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileCountryConsentsConsentV1Payload
import cz.fenvinia.graphql.gwd.type.GraphQLBoolean
import cz.fenvinia.graphql.gwd.type.GraphQLInt
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IAccountsGetPhoneNumberProfileCountryConsentsV1Payload
import cz.fenvinia.graphql.gwd.type.Query

internal object AccountsGetPhoneNumberProfileCountryConsentsQuerySelections {
  /**
   * A single template item: an Int! order next to a non-null name and url.
   */
  private val templateItemFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "order",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * A single consent. isGranted and isRequired are separate Boolean! flags.
   * analyticsConsentModeNames is [String!]!, a list of scalars that needs no sub-selection.
   * templateItems is a list of objects and therefore nests templateItemFields.
   */
  private val consentFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "order",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "labelTemplate",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isGranted",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isRequired",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "language",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "analyticsConsentModeNames",
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "templateItems",
      type =
          AccountsGetPhoneNumberProfileCountryConsentsConsentTemplateItemV1Payload.type.notNull().list().notNull()
    ).selections(templateItemFields).build()
  )

  /**
   * consents is [Consent!]!, so an empty list is allowed but null entries are not.
   */
  private val consentsField: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "consents",
      type = AccountsGetPhoneNumberProfileCountryConsentsConsentV1Payload.type.notNull().list().notNull()
    ).selections(consentFields).build()
  )

  /**
   * __typename decides which fragment applies. The consents payload type adds consents, and
   * ErrorV1Payload adds the shared error fields.
   */
  private val payloadSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AccountsGetPhoneNumberProfileCountryConsentsV1Payload",
      possibleTypes = listOf(
        "AccountsGetPhoneNumberProfileCountryConsentsV1Payload"
      )
    ).selections(consentsField).build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload",
      possibleTypes = listOf(
        "ErrorV1Payload"
      )
    ).selections(DataErrorV1PayloadFragmentSelections.errorSelections).build()
  )

  /**
   * The argument definition comes from the Query type's compiled argument for this field, and its
   * value comes from the operation variable input.
   */
  val rootFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "accountsGetPhoneNumberProfileCountryConsents",
      type = IAccountsGetPhoneNumberProfileCountryConsentsV1Payload.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Query.__accountsGetPhoneNumberProfileCountryConsents_input,
      ).value(CompiledVariable("input")).build()
    )).selections(payloadSelections).build()
  )
}
