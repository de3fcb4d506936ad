/*
 * Converts the JSON response of the mutation that sets a default bank account into typed objects
 * and back. Data reads the single root field with the
 * AccountsSetDefaultPhoneNumberProfileBankAccount adapter. That adapter first takes __typename,
 * then rewinds the same object and passes it to the V1 payload adapter or to the shared error
 * fragment adapter. The payload adapter reads an array of bank accounts, each built by
 * BankAccount. toJson walks the same chain, writing the type name before the fields of whichever
 * part is set.
 */
package cz.fenvinia.profile_data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter
import cz.fenvinia.profile_data.AccountsSetDefaultPhoneNumberProfileBankMutation

object AccountsSetDefaultPhoneNumberProfileBankMutation_ResponseAdapter {
  /**
   * @see [AccountsSetDefaultPhoneNumberProfileBankMutation.Data]
   */
  public object Data : Adapter<AccountsSetDefaultPhoneNumberProfileBankMutation.Data> {
    /**
     * selectName returns the index of a matched name in this list, so the when branches below
     * depend on this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("accountsSetDefaultPhoneNumberProfileBankAccount")


    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountsSetDefaultPhoneNumberProfileBankMutation.Data {
      var accountsSetDefaultPhoneNumberProfileBankAccount:
          AccountsSetDefaultPhoneNumberProfileBankMutation.AccountsSetDefaultPhoneNumberProfileBankAccount? =
          null

      // Any result other than 0 ends the loop, and a repeated key just replaces the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which is needed because the nested adapter calls
          // reader.rewind() to read that object again.
          0 -> accountsSetDefaultPhoneNumberProfileBankAccount =
              AccountsSetDefaultPhoneNumberProfileBankAccount.obj(true).fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      // An absent root field leaves the variable null, and missingField then fails the parse
      // instead of building Data with it.
      return AccountsSetDefaultPhoneNumberProfileBankMutation.Data(
          accountsSetDefaultPhoneNumberProfileBankAccount =
          accountsSetDefaultPhoneNumberProfileBankAccount ?:
          missingField(reader, "accountsSetDefaultPhoneNumberProfileBankAccount")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountsSetDefaultPhoneNumberProfileBankMutation.Data,
    ) {
      writer.name("accountsSetDefaultPhoneNumberProfileBankAccount")
      // obj wraps the nested adapter's output in its own JSON object, so the fields written by the
      // polymorphic adapter land inside this key's value.
      AccountsSetDefaultPhoneNumberProfileBankAccount.obj(true).toJson(writer,
          customScalarAdapters, value.accountsSetDefaultPhoneNumberProfileBankAccount)
    }
  }

  /**
   * @see [AccountsSetDefaultPhoneNumberProfileBankMutation.OnAccountsSetDefaultPhoneNumberProfileBankAccountV1Payload]
   */
  public object
      /**
       * Runs only after the polymorphic adapter has rewound the reader, so it starts at the
       * beginning of the same object that __typename was read from.
       */
      OnAccountsSetDefaultPhoneNumberProfileBankAccountV1Payload :
      Adapter<AccountsSetDefaultPhoneNumberProfileBankMutation.OnAccountsSetDefaultPhoneNumberProfileBankAccountV1Payload> {
    private val RESPONSE_NAMES: List<String> = listOf("bankAccounts")


      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AccountsSetDefaultPhoneNumberProfileBankMutation.OnAccountsSetDefaultPhoneNumberProfileBankAccountV1Payload {
      var bankAccounts: List<AccountsSetDefaultPhoneNumberProfileBankMutation.BankAccount>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and obj() reads each element as an object; an empty array
          // gives an empty list, which is not treated as missing.
          0 -> bankAccounts =
              BankAccount.obj().list().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      return AccountsSetDefaultPhoneNumberProfileBankMutation.OnAccountsSetDefaultPhoneNumberProfileBankAccountV1Payload(
          bankAccounts = bankAccounts ?: missingField(reader, "bankAccounts")
      )
    }

    public override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountsSetDefaultPhoneNumberProfileBankMutation.OnAccountsSetDefaultPhoneNumberProfileBankAccountV1Payload,
    ) {
      // No braces are written here: the caller has already opened the object and written
      // __typename, so bankAccounts is added beside it.
      writer.name("bankAccounts")
      BankAccount.obj().list().toJson(writer, customScalarAdapters,
          value.bankAccounts)
    }
  }

  /**
   * @see [AccountsSetDefaultPhoneNumberProfileBankMutation.AccountsSetDefaultPhoneNumberProfileBankAccount]
   */
  public object AccountsSetDefaultPhoneNumberProfileBankAccount :
      Adapter<AccountsSetDefaultPhoneNumberProfileBankMutation.AccountsSetDefaultPhoneNumberProfileBankAccount> {
    /**
     * Only __typename is selected on this pass; the remaining fields are read later by the other
     * adapters after a rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")


      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AccountsSetDefaultPhoneNumberProfileBankMutation.AccountsSetDefaultPhoneNumberProfileBankAccount {
      var __typename: String? = null
      var payload:
          AccountsSetDefaultPhoneNumberProfileBankMutation.OnAccountsSetDefaultPhoneNumberProfileBankAccountV1Payload? = null
      var errorPayload: DataErrorV1PayloadFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object without __typename throws IllegalStateException with this message, since both
      // type checks below need it; afterwards __typename is smart-cast to non-null.
      check(__typename != null) {
        "__typename was not found"
      }
      // Example: for
      // {"__typename":"AccountsSetDefaultPhoneNumberProfileBankAccountV1Payload","bankAccounts":[]}
      // this check passes, the reader rewinds, and payload gets an empty list while errorPayload
      // stays null.
      if (possibleTypes("AccountsSetDefaultPhoneNumberProfileBankAccountV1Payload").evaluate(
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers,
          null)) {
        // The loop above has already moved past the object's fields, so without rewinding the
        // payload adapter would find bankAccounts missing.
        reader.rewind()
        payload =
            OnAccountsSetDefaultPhoneNumberProfileBankAccountV1Payload.fromJson(reader, customScalarAdapters)
      }
      // This is a separate if rather than an else. When __typename matches the error payload type,
      // the shared fragment adapter reads the whole object after its own rewind. When neither
      // check matches, both parts stay null.
      if (possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        errorPayload = DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader,
            customScalarAdapters)
      }
      return AccountsSetDefaultPhoneNumberProfileBankMutation.AccountsSetDefaultPhoneNumberProfileBankAccount(
          __typename = __typename,
          onAccountsSetDefaultPhoneNumberProfileBankAccountV1Payload = payload,
          dataErrorV1PayloadFragment = errorPayload
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountsSetDefaultPhoneNumberProfileBankMutation.AccountsSetDefaultPhoneNumberProfileBankAccount,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each part is written only when non-null, as fromJson sets it; with both null, the object
      // holds only __typename.
      if (value.onAccountsSetDefaultPhoneNumberProfileBankAccountV1Payload != null) {
          OnAccountsSetDefaultPhoneNumberProfileBankAccountV1Payload.toJson(writer, customScalarAdapters,
            value.onAccountsSetDefaultPhoneNumberProfileBankAccountV1Payload)
      }
      if (value.dataErrorV1PayloadFragment != null) {
          DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer,
          customScalarAdapters, value.dataErrorV1PayloadFragment)
      }
    }
  }

  /**
   * @see [AccountsSetDefaultPhoneNumberProfileBankMutation.BankAccount]
   */
  public object BankAccount : Adapter<AccountsSetDefaultPhoneNumberProfileBankMutation.BankAccount> {
    /**
     * This order fixes the indices 0 to 3 matched in fromJson, and toJson writes the keys in the
     * same order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("country", "bankAccount", "isDefault",
            "bankIconUrl")


    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountsSetDefaultPhoneNumberProfileBankMutation.BankAccount {
      var country: String? = null
      var bankAccount: String? = null
      var isDefault: Boolean? = null
      var bankIconUrl: String? = null

      // Keys may come in any order, as each is matched to its index by name; all four are
      // required, and any absent one fails via missingField.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> country = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> bankAccount = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> bankIconUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AccountsSetDefaultPhoneNumberProfileBankMutation.BankAccount(
          country = country ?: missingField(reader, "country"),
          bankAccount = bankAccount ?: missingField(reader, "bankAccount"),
          isDefault = isDefault ?: missingField(reader, "isDefault"),
          bankIconUrl = bankIconUrl ?: missingField(reader, "bankIconUrl")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountsSetDefaultPhoneNumberProfileBankMutation.BankAccount,
    ) {
      writer.name("country")
      StringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("bankAccount")
      StringAdapter.toJson(writer, customScalarAdapters, value.bankAccount)
      writer.name("isDefault")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
      writer.name("bankIconUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.bankIconUrl)
    }
  }
}
