/*
 * Defines the GraphQL query that reads the bank accounts attached to a phone-number profile and
 * plugs it into the Apollo runtime. The runtime sends QUERY_DOCUMENT or the hash returned by id()
 * and writes input through the variables adapter. It reads the reply through the response adapter
 * into Data, whose nested classes follow the selection set. As a plain class, its equality, hash
 * code and text form are written out by hand, and all three are based only on input.
 */
package cz.fenvinia.profile_data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileV1Input
import cz.fenvinia.profile_data.adapter.AccountGetBankAccountOnProfileQuery_ResponseAdapter
import cz.fenvinia.profile_data.adapter.AccountGetBankAccountOnProfileQuery_VariablesAdapter

class AccountGetBankAccountOnProfileQuery(
    val input: AccountsGetPhoneNumberProfileV1Input,
) : Query<AccountGetBankAccountOnProfileQuery.Data> {

    override fun document(): String = QUERY_DOCUMENT

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Query.type).selections(cz.fenvinia.profile_data.selections.AccountGetBankAccountOnProfileQuerySelections.rootField).build()

    /**
     * Matches the operation name declared at the start of QUERY_DOCUMENT.
     */
    override fun name(): String = "AccountGetBankAccountOnProfile"

    override fun id(): String =
        "3071c267a167c9b5e1a231852c26ee7d53455d14a6e1611c98aa5f7d69e62d54"

    override fun adapter(): Adapter<Data> =
       AccountGetBankAccountOnProfileQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    AccountGetBankAccountOnProfileQuery_VariablesAdapter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

    /**
     * The identity check returns early; any other object counts as equal only if it is this class
     * and has an equal input, which keeps equals consistent with hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountGetBankAccountOnProfileQuery) return false
        return input == other.input
    }

    /**
     * Uses input alone so that queries equal under equals also get equal hash codes.
     */
    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun toString(): String {
        // For example, this gives AccountGetBankAccountOnProfileQuery(input=…), where input is
        // rendered by its own toString.
        return "AccountGetBankAccountOnProfileQuery(input=$input)"
      }

  data class Data(
    val accountsGetPhoneNumberProfile: AccountsGetPhoneNumberProfile,
  ) : Query.Data

  /**
   * __typename tells which branch holds data: fields selected under
   * AccountsGetPhoneNumberProfileV1Payload fill the first, and the ErrorV1Payload fragment fills
   * the second.
   */
  data class AccountsGetPhoneNumberProfile(
      val __typename: String,
      val onAccountsGetPhoneNumberProfileV1Payload: OnAccountsGetPhoneNumberProfileV1Payload?,
      val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?,
  )

  data class OnAccountsGetPhoneNumberProfileV1Payload(
      val bankAccounts: List<BankAccount>,
  )

  /**
   * One instance per item in the bankAccounts list; its fields follow the four selections in the
   * document one to one.
   */
  data class BankAccount(
      val country: String,
      val bankAccount: String,
      val isDefault: Boolean,
      val bankIconUrl: String,
  )

  companion object {
    /**
     * Puts the dataErrorV1PayloadFragment definition after the query, because GraphQL requires a
     * spread fragment to be defined in the same document.
     */
    val QUERY_DOCUMENT: String
        get() = "query AccountGetBankAccountOnProfile(${'$'}input: AccountsGetPhoneNumberProfileV1Input!) { accountsGetPhoneNumberProfile(input: ${'$'}input) { __typename ... on AccountsGetPhoneNumberProfileV1Payload { bankAccounts { country bankAccount isDefault bankIconUrl } } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"
  }
}
