/*
 * Describes the result of the accountsGetConsents query, an interface-typed payload whose concrete
 * type is told apart by __typename. Both branches reuse shared fragment selection lists: consents
 * data for AccountsConsentsV1Payload and error data for ErrorV1Payload.
 */
package cz.fenvinia.app.zbox.model.api.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import cz.fenvinia.app.zbox.model.api.fragment.selections.dataAccountsConsentsV1PayloadSelections
import cz.fenvinia.app.zbox.model.api.fragment.selections.dataErrorV1PayloadFragmentSelections
import cz.fenvinia.app.zbox.model.api.type.GraphQLString
import cz.fenvinia.app.zbox.model.api.type.IAccountsConsentsV1Payload

/**
 * Select fields from accountsGetConsents
 */
object GetAccountsConsentsQuerySelections {
  /**
   * Neither fragment's fields are copied here. A change to either shared list applies to every
   * operation that refers to it, this one included.
   */
  private val __accountsGetConsents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AccountsConsentsV1Payload",
      possibleTypes = listOf("AccountsConsentsV1Payload")
    ).selections(dataAccountsConsentsV1PayloadSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload",
      possibleTypes = listOf("ErrorV1Payload")
    ).selections(dataErrorV1PayloadFragmentSelections.__root).build()
  )

  /**
   * This root field takes no arguments, so the operation needs no variables.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accountsGetConsents",
      type = IAccountsConsentsV1Payload.type.notNull()
    ).selections(__accountsGetConsents).build()
  )
}
