/*
 * Maps the JSON reply of the basic-consents update mutation onto
 * AccountsUpdateBasicConsentsMutation models and back. Parsing starts in Data, which finds
 * accountsUpdateBasicConsents and passes that object, buffered by obj(true), to
 * AccountsUpdateBasicConsents. That adapter settles __typename first and only then decides which
 * branch adapters run, rewinding the buffered object before each one.
 * OnAccountsUpdateBasicConsentsV1Payload handles the success shape and the shared
 * AuthErrorV1PayloadFragment adapter handles errors. Serializing walks the same path in reverse,
 * with every branch writing into the one object that obj opens.
 */
package cz.fenvinia.onboarding_domain.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import cz.fenvinia.graphql.gwa.fragment.AuthErrorV1PayloadFragment
import cz.fenvinia.graphql.gwa.fragment.AuthErrorV1PayloadFragmentImpl_ResponseAdapter
import cz.fenvinia.onboarding_domain.graphql.AccountsUpdateBasicConsentsMutation

public object AccountsUpdateBasicConsentsMutation_ResponseAdapter {
  public object AccountsUpdateBasicConsents : Adapter<AccountsUpdateBasicConsentsMutation.AccountsUpdateBasicConsents> {
    /**
     * Only __typename is selected on the first pass; the other fields are left for the branch
     * adapters after each rewind.
     */
    private val typenameList: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsUpdateBasicConsentsMutation.AccountsUpdateBasicConsents {
      var typename: String? = null
      var onAccountsUpdateBasicConsentsV1Payload: AccountsUpdateBasicConsentsMutation.OnAccountsUpdateBasicConsentsV1Payload?
          = null
      var authErrorV1PayloadFragment: AuthErrorV1PayloadFragment? = null
      while (true) {
        when (reader.selectName(typenameList)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The typename is required before any branch is chosen; its absence raises
      // IllegalStateException rather than the missingField error used for ordinary fields.
      if (typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each matching type condition reads the same object again from its start
      var condition = possibleTypes("AccountsUpdateBasicConsentsV1Payload")
      // For example, __typename AccountsUpdateBasicConsentsV1Payload passes this check and fails
      // the ErrorV1Payload check below, so the result has a success payload and a null error
      // fragment. An unrecognized name yields a result with both null.
      if (condition.evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewind is needed because the first loop already advanced past __typename; the success
        // adapter must start from the object's first field.
        reader.rewind()
        onAccountsUpdateBasicConsentsV1Payload =
            OnAccountsUpdateBasicConsentsV1Payload.fromJson(reader, customScalarAdapters)
      }
      condition = possibleTypes("ErrorV1Payload")
      if (condition.evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        authErrorV1PayloadFragment =
            AuthErrorV1PayloadFragmentImpl_ResponseAdapter.AuthErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      }
      return AccountsUpdateBasicConsentsMutation.AccountsUpdateBasicConsents(
        __typename = typename,
        onAccountsUpdateBasicConsentsV1Payload = onAccountsUpdateBasicConsentsV1Payload,
        authErrorV1PayloadFragment = authErrorV1PayloadFragment
      )
    }

    /**
     * Emits __typename first and then whichever branch is non-null; null branches write nothing.
     * No object delimiters are written here because the obj(true) wrapper in Data adds them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountsUpdateBasicConsentsMutation.AccountsUpdateBasicConsents,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onAccountsUpdateBasicConsentsV1Payload != null) {
        OnAccountsUpdateBasicConsentsV1Payload.toJson(writer, customScalarAdapters,
            value.onAccountsUpdateBasicConsentsV1Payload)
      }
      if (value.authErrorV1PayloadFragment != null) {
        AuthErrorV1PayloadFragmentImpl_ResponseAdapter.AuthErrorV1PayloadFragment.toJson(writer, customScalarAdapters,
            value.authErrorV1PayloadFragment)
      }
    }
  }

  public object OnAccountsUpdateBasicConsentsV1Payload :
      Adapter<AccountsUpdateBasicConsentsMutation.OnAccountsUpdateBasicConsentsV1Payload> {
    private val fieldNames: List<String> = listOf("success")

    /**
     * Reads success alone; the loop stops at the first selectName result other than 0.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountsUpdateBasicConsentsMutation.OnAccountsUpdateBasicConsentsV1Payload {
      var success: Boolean? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, which is why success can be passed on as a non-null Boolean below.
      if (success == null) {
        missingField(reader, "success")
      }
      return AccountsUpdateBasicConsentsMutation.OnAccountsUpdateBasicConsentsV1Payload(
        success = success
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountsUpdateBasicConsentsMutation.OnAccountsUpdateBasicConsentsV1Payload,
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }

  public object Data : Adapter<AccountsUpdateBasicConsentsMutation.Data> {
    private val fieldNames: List<String> = listOf("accountsUpdateBasicConsents")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsUpdateBasicConsentsMutation.Data {
      var accountsUpdateBasicConsents: AccountsUpdateBasicConsentsMutation.AccountsUpdateBasicConsents? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          // obj(true) buffers the nested object so that the reader.rewind calls in
          // AccountsUpdateBasicConsents.fromJson can return to its start.
          0 -> accountsUpdateBasicConsents = AccountsUpdateBasicConsents.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // An absent accountsUpdateBasicConsents makes missingField throw, so Data never holds a null
      // result.
      if (accountsUpdateBasicConsents == null) {
        missingField(reader, "accountsUpdateBasicConsents")
      }
      return AccountsUpdateBasicConsentsMutation.Data(
        accountsUpdateBasicConsents = accountsUpdateBasicConsents
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountsUpdateBasicConsentsMutation.Data,
    ) {
      writer.name("accountsUpdateBasicConsents")
      // Writing uses the same buffered wrapper, which opens and closes the nested JSON object
      // around the typename and branch fields.
      AccountsUpdateBasicConsents.obj(true).toJson(writer, customScalarAdapters, value.accountsUpdateBasicConsents)
    }
  }
}
