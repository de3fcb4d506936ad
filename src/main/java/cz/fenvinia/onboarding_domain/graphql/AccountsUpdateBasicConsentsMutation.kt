/*
 * Models the AccountsUpdateBasicConsents GraphQL mutation for Apollo. One
 * AccountsUpdateBasicConsentsV1Input is serialized as the $input variable, and the reply is parsed
 * into Data. Its single field holds either a success flag or auth error details. Apollo identifies
 * the operation through id, name and document, all read from the companion object, and uses
 * rootField for the selection tree. The structure mirrors the logout mutation and differs only in
 * input type, field names and operation constants.
 */
package cz.fenvinia.onboarding_domain.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwa.fragment.AuthErrorV1PayloadFragment
import cz.fenvinia.graphql.gwa.type.AccountsUpdateBasicConsentsV1Input
import cz.fenvinia.onboarding_domain.graphql.adapter.AccountsUpdateBasicConsentsMutation_ResponseAdapter
import cz.fenvinia.onboarding_domain.graphql.adapter.AccountsUpdateBasicConsentsMutation_VariablesAdapter

public class AccountsUpdateBasicConsentsMutation(
  public val input: AccountsUpdateBasicConsentsV1Input,
) : Mutation<AccountsUpdateBasicConsentsMutation.Data> {
  /**
   * Returns a fixed identifier for this operation that never depends on input.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwa.type.Mutation.type).selections(cz.fenvinia.onboarding_domain.graphql.selections.AccountsUpdateBasicConsentsMutationSelections.__accountsUpdateBasicConsents).build()

  public override fun name(): String = OPERATION_NAME

  /**
   * Hands the writer, this mutation and both remaining arguments to the variables adapter, which
   * reads input from the mutation.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    AccountsUpdateBasicConsentsMutation_VariablesAdapter.writeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * The obj() wrapper makes the Data adapter read a JSON object.
   */
  public override fun adapter(): Adapter<Data> = AccountsUpdateBasicConsentsMutation_ResponseAdapter.Data.obj()

  /**
   * Identity is checked first. Any other instance matches only if it is this class and has an
   * equal input.
   */
  public override fun equals(other: Any?): Boolean {if (this === other)
      return true
    if (other !is AccountsUpdateBasicConsentsMutation)
     return false
    if (input != other.input)
     return false
    return true
    }

  public override fun hashCode(): Int = input.hashCode()

  public override fun toString(): String = "AccountsUpdateBasicConsentsMutation(input=$input)"

  /**
   * Data holds the mutation's single root field, which is typed as non-null.
   */
  public class Data(
    public val accountsUpdateBasicConsents: AccountsUpdateBasicConsents,
  ) : Mutation.Data {
    public override fun equals(other: Any?): Boolean {if (this === other)
        return true
      if (other !is Data)
       return false
      if (accountsUpdateBasicConsents != other.accountsUpdateBasicConsents)
       return false
      return true
      }

    public override fun hashCode(): Int = accountsUpdateBasicConsents.hashCode()

    public override fun toString(): String = "Data(accountsUpdateBasicConsents=$accountsUpdateBasicConsents)"
  }

  /**
   * __typename decides which nullable field is set: the inline fragment for the success payload,
   * or the named fragment declared on ErrorV1Payload.
   */
  public class AccountsUpdateBasicConsents(
    public val __typename: String,
    public val onAccountsUpdateBasicConsentsV1Payload: OnAccountsUpdateBasicConsentsV1Payload?,
    public val authErrorV1PayloadFragment: AuthErrorV1PayloadFragment?,
  ) {
    public override fun equals(other: Any?): Boolean {if (this === other)
        return true
      if (other !is AccountsUpdateBasicConsents)
       return false
      if (__typename != other.__typename)
       return false
      if (onAccountsUpdateBasicConsentsV1Payload != other.onAccountsUpdateBasicConsentsV1Payload)
       return false
      if (authErrorV1PayloadFragment != other.authErrorV1PayloadFragment)
       return false
      return true
      }

    /**
     * Uses the same 31-based fold as the logout result. For a __typename hash of 1, with only the
     * error fragment present at hash 5, the result is 31*31*1 + 5 = 966.
     */
    public override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + (onAccountsUpdateBasicConsentsV1Payload?.hashCode() ?: 0)
      __result = 31 * __result + (authErrorV1PayloadFragment?.hashCode() ?: 0)
      return __result
      }

    public override fun toString(): String = "AccountsUpdateBasicConsents(__typename=$__typename, onAccountsUpdateBasicConsentsV1Payload=$onAccountsUpdateBasicConsentsV1Payload, authErrorV1PayloadFragment=$authErrorV1PayloadFragment)"
  }

  /**
   * success is the only field the document selects on the success branch.
   */
  public class OnAccountsUpdateBasicConsentsV1Payload(
    public val success: Boolean,
  ) {
    public override fun equals(other: Any?): Boolean {if (this === other)
        return true
      if (other !is OnAccountsUpdateBasicConsentsV1Payload)
       return false
      if (success != other.success)
       return false
      return true
      }

    public override fun hashCode(): Int = success.hashCode()

    public override fun toString(): String = "OnAccountsUpdateBasicConsentsV1Payload(success=$success)"
  }

  public companion object {
    public const val OPERATION_ID: String =
        "13980eb1afd772601d2681487a08a276ac6867d2f9cdb2d4e00279cf4ec5c3dd"

    /**
     * Holds both the operation and the authErrorV1PayloadFragment definition in one string,
     * because the operation spreads that fragment. Its errors selection asks for eight fields.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "mutation AccountsUpdateBasicConsents(\$input: AccountsUpdateBasicConsentsV1Input!) { accountsUpdateBasicConsents(input: \$input) { __typename ... on AccountsUpdateBasicConsentsV1Payload { success } ...authErrorV1PayloadFragment } }  fragment authErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

    public const val OPERATION_NAME: String = "AccountsUpdateBasicConsents"
  }
}
