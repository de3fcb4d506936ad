/*
 * Describes the VerifyEmail GraphQL mutation to the Apollo client, in the same shape as the other
 * mutations. An AccountsVerifyEmailV1Input goes out as variables through the variables adapter.
 * The response adapter builds a Data tree from the reply. On success that tree holds a token, a
 * feature flag, the account's phone numbers and a list of consents, each consent with its own
 * template items; otherwise the shared auth error fragment can be filled instead. Every nested
 * type is an immutable value object whose equals, hashCode and toString cover all of its fields in
 * declaration order.
 */
package cz.fenvinia.onboarding_domain.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwa.fragment.AuthErrorV1PayloadFragment
import cz.fenvinia.graphql.gwa.type.AccountsVerifyEmailV1Input
import cz.fenvinia.onboarding_domain.graphql.adapter.VerifyEmailMutation_ResponseAdapter
import cz.fenvinia.onboarding_domain.graphql.adapter.VerifyEmailMutation_VariablesAdapter

class VerifyEmailMutation(
  val input: AccountsVerifyEmailV1Input
) : Mutation<VerifyEmailMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwa.type.Mutation.type).selections(cz.fenvinia.onboarding_domain.graphql.selections.VerifyEmailMutationSelections.__accountsVerifyEmail).build()

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Variable writing, including any handling of withDefaultValues, is left entirely to the
    // variables adapter; this method only forwards its arguments together with this instance.
    VerifyEmailMutation_VariablesAdapter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = VerifyEmailMutation_ResponseAdapter.Data.obj()

  /**
   * Equality depends only on input, so two separately built VerifyEmailMutation objects with equal
   * inputs are interchangeable as map keys.
   */
  override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is VerifyEmailMutation) return false
      if (input != other.input) return false
      return true
    }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "VerifyEmailMutation(input=$input)"

  class Data(
    val accountsVerifyEmail: AccountsVerifyEmail
  ) : Mutation.Data {
      override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is Data) return false
          if (accountsVerifyEmail != other.accountsVerifyEmail) return false
          return true
        }

      override fun hashCode(): Int = accountsVerifyEmail.hashCode()

      override fun toString(): String = "Data(accountsVerifyEmail=$accountsVerifyEmail)"
    }

  /**
   * __typename names the concrete result type. The success payload is requested only on
   * AccountsVerifyEmailV1Payload and the error fragment only on ErrorV1Payload, so each nullable
   * field reflects whether its type condition applied.
   */
  class AccountsVerifyEmail(
    val __typename: String,
    val onAccountsVerifyEmailV1Payload: OnAccountsVerifyEmailV1Payload?,
    val authErrorV1PayloadFragment: AuthErrorV1PayloadFragment?
  ) {
      override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is AccountsVerifyEmail) return false
          if (__typename != other.__typename) return false
          if (onAccountsVerifyEmailV1Payload != other.onAccountsVerifyEmailV1Payload) return false
          if (authErrorV1PayloadFragment != other.authErrorV1PayloadFragment) return false
          return true
        }

      override fun hashCode(): Int {
          var result = __typename.hashCode()
          result = 31 * result + (onAccountsVerifyEmailV1Payload?.hashCode() ?: 0)
          result = 31 * result + (authErrorV1PayloadFragment?.hashCode() ?: 0)
          return result
        }

      override fun toString(): String =
          "AccountsVerifyEmail(__typename=$__typename, onAccountsVerifyEmailV1Payload=$onAccountsVerifyEmailV1Payload, authErrorV1PayloadFragment=$authErrorV1PayloadFragment)"
    }

  /**
   * Holds every field the document selects on the success type. The lists are non-null, so an
   * empty reply is an empty list, never null.
   */
  class OnAccountsVerifyEmailV1Payload(
    val token: String,
    val isFeatureRegisterNewPhoneNumberEnabled: Boolean,
    val accountPhoneNumbers: List<String>,
    val consents: List<Consent>
  ) {
      override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is OnAccountsVerifyEmailV1Payload) return false
          if (token != other.token) return false
          if (isFeatureRegisterNewPhoneNumberEnabled != other.isFeatureRegisterNewPhoneNumberEnabled)
            return false
          // List equality is element by element and depends on order, so the same phone numbers in
          // a different order make the payloads unequal.
          if (accountPhoneNumbers != other.accountPhoneNumbers) return false
          if (consents != other.consents) return false
          return true
        }

      override fun hashCode(): Int {
          var result = token.hashCode()
          result = 31 * result + isFeatureRegisterNewPhoneNumberEnabled.hashCode()
          result = 31 * result + accountPhoneNumbers.hashCode()
          result = 31 * result + consents.hashCode()
          return result
        }

      override fun toString(): String =
          "OnAccountsVerifyEmailV1Payload(token=$token, isFeatureRegisterNewPhoneNumberEnabled=$isFeatureRegisterNewPhoneNumberEnabled, accountPhoneNumbers=$accountPhoneNumbers, consents=$consents)"
    }

  /**
   * One consent entry as selected in the document. order is a plain Int carried from the server,
   * and nothing here sorts by it; analyticsConsentModeNames and templateItems keep the order in
   * which the server returned them.
   */
  class Consent(
    val isRequired: Boolean,
    val language: String,
    val order: Int,
    val type: String,
    val country: String,
    val isGranted: Boolean,
    val labelTemplate: String,
    val analyticsConsentModeNames: List<String>,
    val templateItems: List<TemplateItem>
  ) {
      override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is Consent) return false
          if (isRequired != other.isRequired) return false
          if (language != other.language) return false
          if (order != other.order) return false
          if (type != other.type) return false
          if (country != other.country) return false
          if (isGranted != other.isGranted) return false
          if (labelTemplate != other.labelTemplate) return false
          // Both lists compare element by element in sequence. A consent whose template items
          // arrive in a different order is therefore not equal, even when the items match.
          if (analyticsConsentModeNames != other.analyticsConsentModeNames) return false
          if (templateItems != other.templateItems) return false
          return true
        }

      /**
       * Folds all nine fields with the multiplier 31 in declaration order. Changing the field
       * order changes every hash, but a hash computed in one run is never compared with one from
       * another run here.
       */
      override fun hashCode(): Int {
          var result = isRequired.hashCode()
          result = 31 * result + language.hashCode()
          result = 31 * result + order.hashCode()
          result = 31 * result + type.hashCode()
          result = 31 * result + country.hashCode()
          result = 31 * result + isGranted.hashCode()
          result = 31 * result + labelTemplate.hashCode()
          result = 31 * result + analyticsConsentModeNames.hashCode()
          result = 31 * result + templateItems.hashCode()
          return result
        }

      override fun toString(): String =
          "Consent(isRequired=$isRequired, language=$language, order=$order, type=$type, country=$country, isGranted=$isGranted, labelTemplate=$labelTemplate, analyticsConsentModeNames=$analyticsConsentModeNames, templateItems=$templateItems)"
    }

  /**
   * A single item nested in a consent's labelTemplate data; url, order and name are all required
   * strings or ints, so none can be null.
   */
  class TemplateItem(
    val url: String,
    val order: Int,
    val name: String
  ) {
      override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is TemplateItem) return false
          if (url != other.url) return false
          if (order != other.order) return false
          if (name != other.name) return false
          return true
        }

      /**
       * Example: with url hash u, order 2 and name hash n, the result is (u*31 + 2)*31 + n = 961u
       * + 62 + n, with Int overflow wrapping silently.
       */
      override fun hashCode(): Int {
          var result = url.hashCode()
          result = 31 * result + order.hashCode()
          result = 31 * result + name.hashCode()
          return result
        }

      override fun toString(): String = "TemplateItem(url=$url, order=$order, name=$name)"
    }

  companion object {
    const val OPERATION_ID: String =
        "ab028233e4be872cde1491b463b65872429de8addb197e0e31ec0cce74e47cae"

    /**
     * Selects the full nested consent tree in one request. Each field named here must match a
     * constructor field above, or the response adapter will have nowhere to put it.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation VerifyEmail(\$input: AccountsVerifyEmailV1Input!) { accountsVerifyEmail(input: \$input) { __typename ... on AccountsVerifyEmailV1Payload { token isFeatureRegisterNewPhoneNumberEnabled accountPhoneNumbers consents { isRequired language order type country isGranted labelTemplate analyticsConsentModeNames templateItems { url order name } } } ...authErrorV1PayloadFragment } }  fragment authErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

    const val OPERATION_NAME: String = "VerifyEmail"
  }
}
