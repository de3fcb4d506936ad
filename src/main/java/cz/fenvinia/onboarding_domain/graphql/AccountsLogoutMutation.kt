/*
 * Describes the AccountsLogout GraphQL mutation for the Apollo client. It carries the logout
 * input, gives Apollo the operation's ID, name, document and root selections, writes the input as
 * the $input variable, and parses the reply into Data. The reply's accountsLogout field takes one
 * of two shapes, chosen by __typename: a logout payload with a success flag, or an error payload
 * read through the shared auth error fragment. Every class here compares by value, so equal inputs
 * or equal replies are equal and hash alike.
 */
package cz.fenvinia.onboarding_domain.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwa.fragment.AuthErrorV1PayloadFragment
import cz.fenvinia.graphql.gwa.type.AccountsLogoutV1Input
import cz.fenvinia.onboarding_domain.graphql.adapter.AccountsLogoutMutation_ResponseAdapter
import cz.fenvinia.onboarding_domain.graphql.adapter.AccountsLogoutMutation_VariablesAdapter

public class AccountsLogoutMutation(
  public val input: AccountsLogoutV1Input,
) : Mutation<AccountsLogoutMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * Builds the compiled selection tree on every call, under a root field named data on the
   * Mutation type, using the generated selections object.
   */
  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwa.type.Mutation.type).selections(cz.fenvinia.onboarding_domain.graphql.selections.AccountsLogoutMutationSelections.__accountsLogout).build()

  public override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter and passes withDefaultValues through unchanged.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    AccountsLogoutMutation_VariablesAdapter.writeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * Reads the response's data object through the generated Data response adapter.
   */
  public override fun adapter(): Adapter<Data> = AccountsLogoutMutation_ResponseAdapter.Data.obj()

  /**
   * Equality and hashing use only input, so two mutations built from equal inputs can stand in for
   * each other as map keys.
   */
  public override fun equals(other: Any?): Boolean {if (this === other)
      return true
    if (other !is AccountsLogoutMutation)
     return false
    if (input != other.input)
     return false
    return true
    }

  public override fun hashCode(): Int = input.hashCode()

  public override fun toString(): String = "AccountsLogoutMutation(input=$input)"

  public class Data(
    public val accountsLogout: AccountsLogout,
  ) : Mutation.Data {
    public override fun equals(other: Any?): Boolean {if (this === other)
        return true
      if (other !is Data)
       return false
      if (accountsLogout != other.accountsLogout)
       return false
      return true
      }

    public override fun hashCode(): Int = accountsLogout.hashCode()

    public override fun toString(): String = "Data(accountsLogout=$accountsLogout)"
  }

  /**
   * __typename records which concrete type the server returned. The field for the branch that did
   * not match is null.
   */
  public class AccountsLogout(
    public val __typename: String,
    public val onAccountsLogoutV1Payload: OnAccountsLogoutV1Payload?,
    public val authErrorV1PayloadFragment: AuthErrorV1PayloadFragment?,
  ) {
    public override fun equals(other: Any?): Boolean {if (this === other)
        return true
      if (other !is AccountsLogout)
       return false
      if (__typename != other.__typename)
       return false
      if (onAccountsLogoutV1Payload != other.onAccountsLogoutV1Payload)
       return false
      if (authErrorV1PayloadFragment != other.authErrorV1PayloadFragment)
       return false
      return true
      }

    /**
     * Folds the fields with a multiplier of 31 and counts a null as 0. With both optional fields
     * null, the result is 961 times the hash of __typename.
     */
    public override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + (onAccountsLogoutV1Payload?.hashCode() ?: 0)
      __result = 31 * __result + (authErrorV1PayloadFragment?.hashCode() ?: 0)
      return __result
      }

    public override fun toString(): String = "AccountsLogout(__typename=$__typename, onAccountsLogoutV1Payload=$onAccountsLogoutV1Payload, authErrorV1PayloadFragment=$authErrorV1PayloadFragment)"
  }

  public class OnAccountsLogoutV1Payload(
    public val success: Boolean,
  ) {
    public override fun equals(other: Any?): Boolean {if (this === other)
        return true
      if (other !is OnAccountsLogoutV1Payload)
       return false
      if (success != other.success)
       return false
      return true
      }

    public override fun hashCode(): Int = success.hashCode()

    public override fun toString(): String = "OnAccountsLogoutV1Payload(success=$success)"
  }

  public companion object {
    public const val OPERATION_ID: String =
        "95f14ab7a4caa2feafa17f8341dcdffa780069061d47e496088fc9ed73908199"

    /**
     * This is a getter rather than a const, so the string is built on each read. The backslash
     * keeps the GraphQL variable sigil from being read as a Kotlin string template.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "mutation AccountsLogout(\$input: AccountsLogoutV1Input!) { accountsLogout(input: \$input) { __typename ... on AccountsLogoutV1Payload { success } ...authErrorV1PayloadFragment } }  fragment authErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

    public const val OPERATION_NAME: String = "AccountsLogout"
  }
}
