/*
 * Describes, as Apollo compiled selections, what the documents query reads. It reads a non-null
 * list of documents, each with title, description, source, validFrom, type and url, inside a
 * success fragment matched by __typename next to the shared error fragment. documentFields is
 * declared first because documentsField reads it while initializing.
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
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileDocumentsDocumentSourceV1Payload
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileDocumentsDocumentTypeV1Payload
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileDocumentsDocumentV1Payload
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IAccountsGetPhoneNumberProfileDocumentsV1Payload
import cz.fenvinia.graphql.gwd.type.Query

internal object AccountsGetPhoneNumberProfileDocumentsQuerySelections {
  /**
   * validFrom is a plain String! rather than the DateTime scalar that the profile query uses for
   * createdOnUtc. source and type use schema-defined types instead of strings.
   */
  private val documentFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "source",
      type = AccountsGetPhoneNumberProfileDocumentsDocumentSourceV1Payload.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "validFrom",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = AccountsGetPhoneNumberProfileDocumentsDocumentTypeV1Payload.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Declared as [Document!]!, so an empty list is allowed but a null entry is not.
   */
  private val documentsField: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "documents",
      type = AccountsGetPhoneNumberProfileDocumentsDocumentV1Payload.type.notNull().list().notNull()
    ).selections(documentFields).build()
  )

  /**
   * Success payloads carry documents and ErrorV1Payload payloads carry the shared error
   * selections. The two are told apart by the __typename selected first.
   */
  private val payloadSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AccountsGetPhoneNumberProfileDocumentsV1Payload",
      possibleTypes = listOf(
        "AccountsGetPhoneNumberProfileDocumentsV1Payload"
      )
    ).selections(documentsField).build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload",
      possibleTypes = listOf(
        "ErrorV1Payload"
      )
    ).selections(DataErrorV1PayloadFragmentSelections.errorSelections).build()
  )

  /**
   * The input argument is bound to the operation variable input, so each call supplies it through
   * its variables rather than a fixed value.
   */
  val rootFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "accountsGetPhoneNumberProfileDocuments",
      type = IAccountsGetPhoneNumberProfileDocumentsV1Payload.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Query.__accountsGetPhoneNumberProfileDocuments_input,
      ).value(CompiledVariable("input")).build()
    )).selections(payloadSelections).build()
  )
}
