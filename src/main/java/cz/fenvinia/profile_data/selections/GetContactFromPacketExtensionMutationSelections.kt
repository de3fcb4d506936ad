/*
 * Describes what the packet extension mutation reads back. A non-null root field bound to the
 * input variable returns an interface payload, which __typename splits into an extension-result
 * branch or the shared error branch. The result branch nests an optional branch object. Lists are
 * declared from the innermost outward, because object properties initialise top to bottom and each
 * list refers to the ones above it.
 */
package cz.fenvinia.profile_data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.fragment.selections.DataErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwd.type.ContactFormPacketExtensionBranchV1Payload
import cz.fenvinia.graphql.gwd.type.DateTime
import cz.fenvinia.graphql.gwd.type.GraphQLBoolean
import cz.fenvinia.graphql.gwd.type.GraphQLInt
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IContactFormPacketExtensionV1Payload
import cz.fenvinia.graphql.gwd.type.Mutation

object GetContactFromPacketExtensionMutationSelections {
  /**
   * All four fields are non-null, but they are read only when the enclosing branch object is
   * present.
   */
  private val __branch = listOf(
    CompiledField.Builder(
      name = "branchId",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "street",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * branch is built from objectType without notNull, so it can be null even in a successful
   * payload. By contrast, success, storedUntil and maxStorageTime are non-null in every payload of
   * this type.
   */
  private val __success = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "branch",
      type = ContactFormPacketExtensionBranchV1Payload.objectType
    ).selections(
      selections = __branch
    ).build(),
    CompiledField.Builder(
      name = "storedUntil",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "maxStorageTime",
      type = DateTime.type.notNull()
    ).build()
  )

  /**
   * __typename is selected first so the concrete payload type chooses between the extension result
   * and the error fields.
   */
  private val __contactFormPacketExtension = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContactFormPacketExtensionV1Payload",
      possibleTypes = listOf("ContactFormPacketExtensionV1Payload")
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
   * The input argument is filled from the operation variable named input, so the mutation must
   * declare a variable with exactly that name.
   */
  val __root = listOf(
    CompiledField.Builder(
      name = "contactFormPacketExtension",
      type = IContactFormPacketExtensionV1Payload.type.notNull()
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          Mutation.__contactFormPacketExtension_input
        ).value(
          CompiledVariable("input")
        ).build()
      )
    ).selections(
      selections = __contactFormPacketExtension
    ).build()
  )
}
