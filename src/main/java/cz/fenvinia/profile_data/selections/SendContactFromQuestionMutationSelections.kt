/*
 * Describes what the contact-form question mutation reads back. The non-null contactFormQuestion
 * root field takes the input variable, and its interface payload resolves by __typename to either
 * a non-null success flag or the shared error fields. Lists are declared before the lists that
 * nest them, because object properties initialise top to bottom.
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
import cz.fenvinia.graphql.gwd.type.IContactFormQuestionV1Payload
import cz.fenvinia.graphql.gwd.type.Mutation

object SendContactFromQuestionMutationSelections {
  private val __success = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The response's __typename decides the branch: ContactFormQuestionV1Payload yields success, and
   * ErrorV1Payload yields the shared error fields.
   */
  private val __contactFormQuestion = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContactFormQuestionV1Payload",
      possibleTypes = listOf("ContactFormQuestionV1Payload")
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
   * The input argument is bound to the operation variable named input, so that variable must be
   * declared under exactly this name.
   */
  val __root = listOf(
    CompiledField.Builder(
      name = "contactFormQuestion",
      type = IContactFormQuestionV1Payload.type.notNull()
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          Mutation.__contactFormQuestion_input
        ).value(
          CompiledVariable("input")
        ).build()
      )
    ).selections(
      selections = __contactFormQuestion
    ).build()
  )
}
