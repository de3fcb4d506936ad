/*
 * Describes what the packet question mutation reads back. The non-null contactFormPacketQuestion
 * root field has an interface payload that resolves by __typename either to a single non-null
 * success flag or to the shared error fields. The helper lists come before __root because object
 * properties initialise in declaration order and __root nests them.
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
import cz.fenvinia.graphql.gwd.type.IContactFormPacketQuestionV1Payload
import cz.fenvinia.graphql.gwd.type.Mutation

object SendContactFormPacketQuestionMutationSelections {
  private val __success = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Only the __typename selected first separates the two fragments:
   * ContactFormPacketQuestionV1Payload yields success, and ErrorV1Payload yields the error fields.
   */
  private val __contactFormPacketQuestion = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContactFormPacketQuestionV1Payload",
      possibleTypes = listOf("ContactFormPacketQuestionV1Payload")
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
   * The only argument takes its value from the operation variable named input.
   */
  val __root = listOf(
    CompiledField.Builder(
      name = "contactFormPacketQuestion",
      type = IContactFormPacketQuestionV1Payload.type.notNull()
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          Mutation.__contactFormPacketQuestion_input
        ).value(
          CompiledVariable("input")
        ).build()
      )
    ).selections(
      selections = __contactFormPacketQuestion
    ).build()
  )
}
