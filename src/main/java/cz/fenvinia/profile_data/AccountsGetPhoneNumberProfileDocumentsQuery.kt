/*
 * Describes one GraphQL query that fetches the profile documents for a phone number, in the form
 * the Apollo client uses. The query object holds the single input variable, and a generated
 * variables adapter writes it out. A response adapter parses the reply into Data. Data holds a
 * result with __typename and two nullable branches: the documents payload or a shared error
 * fragment. QUERY_DOCUMENT is the query text sent to the server, and the selection and adapter
 * classes must match it.
 */
package cz.fenvinia.profile_data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileDocumentsDocumentSourceV1Payload
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileDocumentsDocumentTypeV1Payload
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileDocumentsV1Input
import cz.fenvinia.profile_data.adapter.AccountsGetPhoneNumberProfileDocumentsQuery_ResponseAdapter
import cz.fenvinia.profile_data.adapter.AccountsGetPhoneNumberProfileDocumentsQuery_VariablesAdapter

data class AccountsGetPhoneNumberProfileDocumentsQuery(
  val input: AccountsGetPhoneNumberProfileDocumentsV1Input,
) : Query<AccountsGetPhoneNumberProfileDocumentsQuery.Data> {
  /**
   * The obj() wrapper makes the generated object adapter read the JSON object under "data" into
   * Data.
   */
  override fun adapter(): Adapter<Data> = AccountsGetPhoneNumberProfileDocumentsQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes the single input variable. withDefaultValues is passed on unchanged to the variables
    // adapter.
    AccountsGetPhoneNumberProfileDocumentsQuery_VariablesAdapter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Returned verbatim as the operation id. It is only correct while QUERY_DOCUMENT stays as it is.
   */
  override fun id(): String = "355da6f1b3425ae1c7ed00a18f16b53577120335f40e80f9fc1b0d46f92a8e73"

  /**
   * Builds the compiled field tree from the generated selections. Those selections must list the
   * same fields as QUERY_DOCUMENT.
   */
  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Query.type).selections(cz.fenvinia.profile_data.selections.AccountsGetPhoneNumberProfileDocumentsQuerySelections.rootFields).build()

  override fun name(): String = "AccountsGetPhoneNumberProfileDocuments"

  /**
   * Returns the query document.
   */
  override fun document(): String = QUERY_DOCUMENT

  data class Document(
    val title: String,
    val description: String,
    val source: AccountsGetPhoneNumberProfileDocumentsDocumentSourceV1Payload,
    val validFrom: String,
    val type: AccountsGetPhoneNumberProfileDocumentsDocumentTypeV1Payload,
    val url: String,
  )

  data class OnAccountsGetPhoneNumberProfileDocumentsV1Payload(
    val documents: List<Document>,
  )

  /**
   * The two nullable fields mirror the inline fragment and the named error fragment in
   * QUERY_DOCUMENT, so callers should check __typename or null before reading either one.
   */
  data class AccountsGetPhoneNumberProfileDocuments(
    val __typename: String,
    val onAccountsGetPhoneNumberProfileDocumentsV1Payload: OnAccountsGetPhoneNumberProfileDocumentsV1Payload?,
    val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?,
  )

  data class Data(
    val accountsGetPhoneNumberProfileDocuments: AccountsGetPhoneNumberProfileDocuments,
  ) : Query.Data

  companion object {
    /**
     * A getter, so the string is rebuilt on each access. ${'$'} writes a literal dollar sign,
     * which stops Kotlin from reading $input as interpolation.
     */
    val QUERY_DOCUMENT: String
      get() = "query AccountsGetPhoneNumberProfileDocuments" +
        "(${'$'}input: AccountsGetPhoneNumberProfileDocumentsV1Input!) { " +
        "accountsGetPhoneNumberProfileDocuments(input: ${'$'}input) { " +
        "__typename " +
        "... on AccountsGetPhoneNumberProfileDocumentsV1Payload { " +
            "documents { " +
                "title description source validFrom type url " +
            "} " +
        "} " +
        "...dataErrorV1PayloadFragment " +
      "} " +
      "}  " +
      "fragment dataErrorV1PayloadFragment on ErrorV1Payload { " +
            "errors " +
            "{ " +
            "type status instance title detail localizedMessage correlationId timestamp" +
            " } " +
      "}"
  }
}
