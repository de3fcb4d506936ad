/*
 * Builds, as Apollo compiled selection data, the field tree for the accountsUpdateConsents
 * mutation: one non-null root field fed by the input variable, whose result is resolved by
 * __typename into either a consents payload or an error payload through shared fragment
 * selections. The private list must stay declared above __root, because object properties
 * initialize top to bottom and __root reads it while being built.
 */
package cz.fenvinia.app.zbox.model.api.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import cz.fenvinia.app.zbox.model.api.fragment.selections.dataAccountsConsentsV1PayloadSelections
import cz.fenvinia.app.zbox.model.api.fragment.selections.dataErrorV1PayloadFragmentSelections
import cz.fenvinia.app.zbox.model.api.type.GraphQLString
import cz.fenvinia.app.zbox.model.api.type.IAccountsConsentsV1Payload

public object UpdateAccountsConsentsMutationSelections {
  /**
   * Selecting __typename lets the response's concrete type pick the fragment:
   * AccountsConsentsV1Payload matches the first, ErrorV1Payload the second.
   */
  private val __accountsUpdateConsents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AccountsConsentsV1Payload",
      possibleTypes = listOf("AccountsConsentsV1Payload")
    ).selections(
      selections = dataAccountsConsentsV1PayloadSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload",
      possibleTypes = listOf("ErrorV1Payload")
    ).selections(
      selections = dataErrorV1PayloadFragmentSelections.__root
    ).build()
  )

  /**
   * The argument is bound to the variable named input rather than a literal, so its value comes
   * from the operation's variables.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accountsUpdateConsents",
      type = IAccountsConsentsV1Payload.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("input", CompiledVariable("input")).build()
    )).selections(__accountsUpdateConsents).build()
  )
}
