/*
 * Declares, as Apollo compiled selections, what the accountsVerifyEmail mutation asks for. The
 * lists are built bottom-up: each inner list becomes the selections of a field in the list after
 * it, ending in the public __accountsVerifyEmail. The result field is read through __typename. It
 * branches into a success payload with token, phone numbers and legal consents, or into an error
 * payload whose fields come from the shared auth error fragment.
 */
package cz.fenvinia.onboarding_domain.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwa.fragment.selections.AuthErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwa.type.GraphQLBoolean
import cz.fenvinia.graphql.gwa.type.GraphQLString
import cz.fenvinia.graphql.gwa.type.IAccountsVerifyEmailV1Payload
import cz.fenvinia.graphql.gwa.type.GraphQLInt
import cz.fenvinia.graphql.gwa.type.LegalConsentsTemplateItemV1Payload
import cz.fenvinia.graphql.gwa.type.LegalConsentsV1Payload
import cz.fenvinia.graphql.gwa.type.Mutation

object VerifyEmailMutationSelections {
  /**
   * Fields of one consent template item, all non-null. Kotlin initializes object properties in
   * declaration order, so this must stay above __consents, which nests it; moved below, it would
   * still be null when read.
   */
  private val __templateItems = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "order",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Fields of one legal consent. analyticsConsentModeNames is a non-null list of non-null strings,
   * and templateItems nests __templateItems for each item.
   */
  private val __consents = listOf(
    CompiledField.Builder(
      name = "isRequired",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "language",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "order",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isGranted",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "labelTemplate",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "analyticsConsentModeNames",
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "templateItems",
      type = LegalConsentsTemplateItemV1Payload.type.notNull().list().notNull()
    ).selections(__templateItems).build()
  )

  /**
   * Success branch: the token, the new-phone-number feature flag, the account's phone numbers and
   * the consents, with __consents nested inside.
   */
  private val __onAccountsVerifyEmailV1Payload = listOf(
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isFeatureRegisterNewPhoneNumberEnabled",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "accountPhoneNumbers",
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "consents",
      type = LegalConsentsV1Payload.type.notNull().list().notNull()
    ).selections(__consents).build()
  )
  /**
   * __typename comes first so the parsed response can pick a branch. Each fragment lists one
   * concrete type, so a typename of "ErrorV1Payload" applies only the error selections.
   */
  private val __onAccountsVerifyEmailV1PayloadErrorV1Payload = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AccountsVerifyEmailV1Payload",
      possibleTypes = listOf("AccountsVerifyEmailV1Payload")
    
    ).selections(__onAccountsVerifyEmailV1Payload)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload",
      possibleTypes = listOf("ErrorV1Payload")
    
    ).selections(AuthErrorV1PayloadFragmentSelections.__root)
    .build()
  )
  /**
   * The argument Mutation.__accountsVerifyEmail_input takes its value from the operation variable
   * "input" at execution, not from a literal.
   */
  val __accountsVerifyEmail = listOf(
    CompiledField.Builder(
      name = "accountsVerifyEmail", 
      type = IAccountsVerifyEmailV1Payload.type.notNull()
    
    ).arguments(listOf(CompiledArgument.Builder(Mutation.__accountsVerifyEmail_input)
      .value(CompiledVariable("input"))
      .build()
    )
    )
    .selections(__onAccountsVerifyEmailV1PayloadErrorV1Payload)
    .build()
    
  )
}
