/*
 * Describes the field tree of the accountsGetBasicConsents query as nested static lists, innermost
 * first. Template items sit inside consents, inside the success branch, under a root field that
 * takes the input variable and branches on __typename. Unlike the mutations alongside it, the
 * argument is looked up on Query. Every selected scalar is declared non-null, so the tree records
 * which values a valid response must always carry.
 */
package cz.fenvinia.onboarding_domain.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwa.fragment.selections.AuthErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwa.type.AccountsGetBasicConsentsConsentTemplateItemV1Payload
import cz.fenvinia.graphql.gwa.type.AccountsGetBasicConsentsConsentV1Payload
import cz.fenvinia.graphql.gwa.type.GraphQLBoolean
import cz.fenvinia.graphql.gwa.type.GraphQLInt
import cz.fenvinia.graphql.gwa.type.GraphQLString
import cz.fenvinia.graphql.gwa.type.IAccountsGetBasicConsentsV1Payload
import cz.fenvinia.graphql.gwa.type.Query

/**
 * Compiled selection sets of the accountsGetBasicConsents query.
 */
object GetAccountBasicConsentQuerySelections {
  /**
   * Fields of one template item: a non-null integer order and two non-null strings.
   */
  private val __templateItems = listOf(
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
   * Fields of one consent. List types read inside-out: analyticsConsentModeNames is a non-null
   * list of non-null strings, so [] conforms while a null list or ["a", null] does not.
   * templateItems is the only field here with its own nested selection.
   */
  private val __consents = listOf(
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
      type = AccountsGetBasicConsentsConsentTemplateItemV1Payload.type.notNull().list().notNull()
    
    ).selections(__templateItems)
    .build()
  )

  /**
   * Success branch: a flag plus the consent list, whose elements are selected with __consents.
   */
  private val __onAccountsGetBasicConsentsV1Payload = listOf(
    CompiledField.Builder(
      name = "forceCollectConsents", 
      type = GraphQLBoolean.type.notNull()
    
    ).build(),
    CompiledField.Builder(
      name = "consents", 
      type = AccountsGetBasicConsentsConsentV1Payload.type.notNull().list().notNull()
    
    ).selections(__consents)
    .build()
  )

  /**
   * __typename is listed before the two fragments so the branch can be chosen from it; the error
   * branch shares AuthErrorV1PayloadFragmentSelections.__root with the mutation selections
   * alongside it.
   */
  private val __onAccountsGetBasicConsentsV1PayloadErrorV1Payload = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AccountsGetBasicConsentsV1Payload",
      possibleTypes = listOf("AccountsGetBasicConsentsV1Payload")
    
    ).selections(__onAccountsGetBasicConsentsV1Payload)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload",
      possibleTypes = listOf("ErrorV1Payload")
    
    ).selections(AuthErrorV1PayloadFragmentSelections.__root)
    .build()
  )

  /**
   * Root field of the query; its input argument is bound to the operation variable named input.
   */
  val __accountsGetBasicConsents = listOf(
    CompiledField.Builder(
      name = "accountsGetBasicConsents", 
      type = IAccountsGetBasicConsentsV1Payload.type.notNull()
    
    ).arguments(listOf(CompiledArgument.Builder(Query.__accountsGetBasicConsents_input)
      .value(CompiledVariable("input"))
      .build()
    )
    )
    .selections(__onAccountsGetBasicConsentsV1PayloadErrorV1Payload)
    .build()
    
  )
}
