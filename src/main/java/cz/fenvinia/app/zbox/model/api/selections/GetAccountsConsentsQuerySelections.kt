package cz.fenvinia.app.zbox.model.api.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import cz.fenvinia.app.zbox.model.api.fragment.selections.dataAccountsConsentsV1PayloadSelections
import cz.fenvinia.app.zbox.model.api.fragment.selections.dataErrorV1PayloadFragmentSelections
import cz.fenvinia.app.zbox.model.api.type.GraphQLString
import cz.fenvinia.app.zbox.model.api.type.IAccountsConsentsV1Payload

/**
 * Select fields from accountsGetConsents
 */
object GetAccountsConsentsQuerySelections {
  /**
   * __typename selects between the consents payload and the error payload. Both selections are
   * shared from the fragment package, so editing them changes every operation that uses them.
   */
  private val __accountsGetConsents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).b(),
    CompiledFragment.Builder(
      typeCondition = "AccountsConsentsV1Payload",
      possibleTypes = listOf("AccountsConsentsV1Payload")
    ).b(dataAccountsConsentsV1PayloadSelections.__root).a(),
    CompiledFragment.Builder(
      typeCondition = "ErrorV1Payload",
      possibleTypes = listOf("ErrorV1Payload")
    ).b(dataErrorV1PayloadFragmentSelections.__root).a()
  )

  /**
   * This query takes no arguments. The interface result is resolved by the fragments above.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accountsGetConsents",
      type = CompiledGraphQL.b(IAccountsConsentsV1Payload.type)
    ).c(__accountsGetConsents).b()
  )
}
