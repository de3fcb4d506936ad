/*
 * Describes one GraphQL query that reads an account's planned deletion. The query object holds the
 * input variable, which serializeVariables passes to the variables adapter. The response adapter
 * from adapter() turns the server's JSON into Data. The returned field is polymorphic: its
 * __typename decides which of the two nullable branches is filled.
 */
package cz.fenvinia.profile_data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.AccountsGetPlannedDeleteAccountV1Input
import cz.fenvinia.profile_data.adapter.AccountsGetPlannedDeleteAccountQuery_ResponseAdapter
import cz.fenvinia.profile_data.adapter.AccountsGetPlannedDeleteAccountQuery_VariablesAdapter

import java.time.OffsetDateTime

data class AccountsGetPlannedDeleteAccountQuery(
  val input: AccountsGetPlannedDeleteAccountV1Input
) : Query<AccountsGetPlannedDeleteAccountQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Builds the compiled selection tree for this operation, rooted at a field named data of the
   * schema's Query type, for Apollo's normalized cache.
   */
  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Query.type).selections(cz.fenvinia.profile_data.selections.AccountsGetPlannedDeleteAccountQuerySelections.__root).build()

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = AccountsGetPlannedDeleteAccountQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Writes only the input variable; withDefaultValues is passed through unchanged.
    AccountsGetPlannedDeleteAccountQuery_VariablesAdapter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class Data(
    val accountsGetPlannedDeleteAccount: AccountsGetPlannedDeleteAccount
  ) : Query.Data

  /**
   * The success branch is set only when __typename is AccountsGetPlannedDeleteAccountV1Payload.
   * The error branch is set only when the type matches ErrorV1Payload. For any other type, both
   * stay null.
   */
  data class AccountsGetPlannedDeleteAccount(
    val __typename: String,
    val onAccountsGetPlannedDeleteAccountV1Payload: OnAccountsGetPlannedDeleteAccountV1Payload?,
    val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?
  )

  /**
   * All three fields are non-null, so a matching response must carry every one of them.
   */
  data class OnAccountsGetPlannedDeleteAccountV1Payload(
    val shouldLogout: Boolean,
    val plannedDateOfDeletingUtc: OffsetDateTime,
    val message: String
  )

  companion object {
    const val OPERATION_ID: String =
        "fe1625a283178563351f02b6900c0ee97e92be9da1e47a9b51fe4d58d20a4864"

    /**
     * This getter rebuilds the string on each read. The escaped dollar signs send a literal $input
     * to the server. The fragment definition is appended because the query spreads it.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query AccountsGetPlannedDeleteAccount(\$input: AccountsGetPlannedDeleteAccountV1Input!) { accountsGetPlannedDeleteAccount(input: \$input) { __typename ... on AccountsGetPlannedDeleteAccountV1Payload { shouldLogout plannedDateOfDeletingUtc message } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

    const val OPERATION_NAME: String = "AccountsGetPlannedDeleteAccount"
  }
}
