/*
 * Describes the selections of the contact-form menu item query. The root field takes the input
 * variable and returns an interface payload, which __typename splits into a menu-item branch or
 * the shared error branch. The menu-item branch is a fixed four-level tree, declared here from the
 * deepest level up. Each level selects id, name and a nullable code; the first three also select a
 * nullable form and a non-null subItems list that nests the next level. Only __query is public.
 */
package cz.fenvinia.profile_data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.fragment.selections.DataErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwd.type.ContactFormMenuItemFormV1Payload
import cz.fenvinia.graphql.gwd.type.ContactFormMenuItemV1Payload
import cz.fenvinia.graphql.gwd.type.GraphQLInt
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IContactFormMenuItemV1Payload
import cz.fenvinia.graphql.gwd.type.Query

object ContactFormMenuItemQuerySelections {
  /**
   * These are the form fields of the top-level item. tags is [String!]!, so a form with no tags
   * arrives as an empty list, not null. The contents match __leafForm and __form, but each is a
   * separate list, so editing one changes only its own level.
   */
  private val __codeTags = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tags",
      type = GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  /**
   * These are the form fields for the second level, nested through __menu.
   */
  private val __leafForm = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tags",
      type = GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  /**
   * These are the form fields for the third level, nested through __subItems.
   */
  private val __form = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tags",
      type = GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  /**
   * This is the deepest level, and it selects neither form nor subItems, so the tree stops here.
   * For example, in a chain A, B, C, D starting at contactFormMenuItem, D comes back with only id,
   * name and code, and nothing beneath D is fetched.
   */
  private val __idNameCode = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type
    ).build()
  )

  /**
   * This is the third level: its form uses __form, and each of its children is read with
   * __idNameCode only.
   */
  private val __subItems = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "form",
      type = ContactFormMenuItemFormV1Payload.objectType
    ).selections(
      selections = __form
    ).build(),
    CompiledField.Builder(
      name = "subItems",
      type = ContactFormMenuItemV1Payload.type.notNull().list().notNull()
    ).selections(
      selections = __idNameCode
    ).build()
  )

  /**
   * This is the second level, reached through the top item's subItems; its form uses __leafForm
   * and its children use __subItems.
   */
  private val __menu = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "form",
      type = ContactFormMenuItemFormV1Payload.objectType
    ).selections(
      selections = __leafForm
    ).build(),
    CompiledField.Builder(
      name = "subItems",
      type = ContactFormMenuItemV1Payload.type.notNull().list().notNull()
    ).selections(
      selections = __subItems
    ).build()
  )

  /**
   * This is the top level of the successful payload, read only when __typename is
   * ContactFormMenuItemV1Payload.
   */
  private val __menuItem = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "form",
      type = ContactFormMenuItemFormV1Payload.objectType
    ).selections(
      selections = __codeTags
    ).build(),
    CompiledField.Builder(
      name = "subItems",
      type = ContactFormMenuItemV1Payload.type.notNull().list().notNull()
    ).selections(
      selections = __menu
    ).build()
  )

  private val __root = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContactFormMenuItemV1Payload",
      possibleTypes = listOf("ContactFormMenuItemV1Payload")
    ).selections(
      selections = __menuItem
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload",
      possibleTypes = listOf("ErrorV1Payload")
    ).selections(
      selections = DataErrorV1PayloadFragmentSelections.errorSelections
    ).build()
  )

  /**
   * This is the public entry point. The non-null contactFormMenuItem field binds its input
   * argument to the operation variable named input, so the query must declare a variable with that
   * name.
   */
  val __query = listOf(
    CompiledField.Builder(
      name = "contactFormMenuItem",
      type = IContactFormMenuItemV1Payload.type.notNull()
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          Query.__contactFormMenuItem_input
        ).value(
          CompiledVariable("input")
        ).build()
      )
    ).selections(
      selections = __root
    ).build()
  )
}
