/*
 * Describes what the contact-form attachment configuration query reads. A non-null root field with
 * no arguments returns an interface payload, which __typename splits into a configuration branch
 * or the shared error branch. Lists are declared child first, because object properties initialise
 * in order and each parent nests the list above it.
 */
package cz.fenvinia.profile_data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.fragment.selections.DataErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwd.type.GraphQLInt
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IContactFormMenuConfigurationV1Payload

object GetContactFormMenuAttachmentConfigurationQuerySelections {
  /**
   * maxSizeMB is a non-null Int. supportedFileTypes is [String!]!, so the list and every entry are
   * always present, though the list may be empty.
   */
  private val __payloadWithConfig = listOf(
    CompiledField.Builder(
      name = "maxSizeMB",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "supportedFileTypes",
      type = GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  private val __contactFormMenuConfiguration = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContactFormMenuConfigurationV1Payload",
      possibleTypes = listOf("ContactFormMenuConfigurationV1Payload")
    ).selections(
      selections = __payloadWithConfig
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload",
      possibleTypes = listOf("ErrorV1Payload")
    ).selections(
      selections = DataErrorV1PayloadFragmentSelections.errorSelections
    ).build()
  )

  /**
   * This is the public entry point, with no arguments and therefore no variables to supply.
   */
  val __query = listOf(
    CompiledField.Builder(
      name = "contactFormMenuConfiguration",
      type = IContactFormMenuConfigurationV1Payload.type.notNull()
    ).selections(
      selections = __contactFormMenuConfiguration
    ).build()
  )
}
