/*
 * Describes one GraphQL query that fetches account FAQ content and lets the Apollo runtime run it.
 * The runtime takes the operation text or id from the companion object and writes the single input
 * variable through the variables adapter. It then parses the reply through the response adapter
 * into the nested Data classes below, which mirror the selection set in the document.
 */
package cz.fenvinia.profile_data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.AccountsGetFaqContentV1Input
import cz.fenvinia.profile_data.adapter.AccountFaqContentQuery_ResponseAdapter
import cz.fenvinia.profile_data.adapter.AccountFaqContentQuery_VariablesAdapter

/**
 * As a data class, its equality and hash code come from input alone, so two queries with equal
 * inputs compare equal.
 */
data class AccountFaqContentQuery(
  val input: AccountsGetFaqContentV1Input,
) : Query<AccountFaqContentQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Query.type).selections(cz.fenvinia.profile_data.selections.AccountFaqContentQuerySelections.rootField).build()

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Passes this query to the variables adapter, which reads input from it as the $input variable
    // declared in the document.
    AccountFaqContentQuery_VariablesAdapter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = AccountFaqContentQuery_ResponseAdapter.Data.obj()

  data class Data(
    val accountsFaqContent: AccountsFaqContent,
  ) : Query.Data

  /**
   * The document asks for payload fields only on AccountsGetFaqContentV1Payload and error fields
   * only on ErrorV1Payload, so both branches are nullable and __typename shows which type the
   * server returned.
   */
  data class AccountsFaqContent(
    val __typename: String,
    val onAccountsGetFaqContentV1Payload: OnAccountsGetFaqContentV1Payload?,
    val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?,
  )

  data class OnAccountsGetFaqContentV1Payload(
    val questions: List<Question>,
  )

  /**
   * Each question carries its own order and nested section questions; nothing here sorts them, so
   * the lists keep the order of the response.
   */
  data class Question(
    val tag: String,
    val order: Int,
    val sectionQuestions: List<SectionQuestion>,
  )

  data class SectionQuestion(
    val title: String,
    val content: String,
    val order: Int,
  )

  companion object {
    /**
     * Returned by id() and the same for every instance, because it stands for the fixed document
     * text below.
     */
    const val OPERATION_ID: String = "9fbbdccdc7cd786537e0e0659ea75425b47e356c9be13b678294fa200d2af705"

    /**
     * The getter builds the string on each access; ${'$'} emits a literal dollar sign, so $input
     * reaches GraphQL and is not read as a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query AccountFaqContent(${'$'}input: AccountsGetFaqContentV1Input!) { accountsFaqContent(input: ${'$'}input) { __typename ... on AccountsGetFaqContentV1Payload { questions { tag order sectionQuestions { title content order } } } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

    /**
     * Matches the operation name declared at the start of the document.
     */
    val OPERATION_NAME: String = "AccountFaqContent"
  }
}
