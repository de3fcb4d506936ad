/*
 * Converts the JSON response of the add-phone-number bank account mutation to and from its typed
 * model, using one adapter for each nested level. Data reads the single root field and passes its
 * object to AccountsAddPhoneNumberProfileBankAccount. That adapter reads __typename, then re-reads
 * the same object for each matching type condition, as the success payload, as the error fragment,
 * or as both. The success payload holds a required list, which BankAccount reads element by
 * element. Writing follows the same path, and the payload fields go into the same object as
 * __typename.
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
import cz.fenvinia.profile_data.AccountsAddPhoneNumberProfileBankAccountMutation

object AccountsAddPhoneNumberProfileBankAccountMutation_ResponseAdapter {
  object Data : Adapter<AccountsAddPhoneNumberProfileBankAccountMutation.Data> {
    /**
     * The position of a name in this list is the index selectName returns, so 0 matches the only
     * branch in the when below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("accountsAddPhoneNumberProfileBankAccount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountsAddPhoneNumberProfileBankAccountMutation.Data {
      var _accountsAddPhoneNumberProfileBankAccount:
          AccountsAddPhoneNumberProfileBankAccountMutation.AccountsAddPhoneNumberProfileBankAccount?
              = null
      // Reads names until selectName yields none from RESPONSE_NAMES, so the root field can sit
      // anywhere in the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object in memory, which lets the nested adapter call
          // rewind and read the object more than once.
          0 ->
              _accountsAddPhoneNumberProfileBankAccount =
                  AccountsAddPhoneNumberProfileBankAccount.obj(
                  true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A null here means the field never appeared, and missingField throws instead of building
      // Data with a gap.
      return AccountsAddPhoneNumberProfileBankAccountMutation.Data(
        accountsAddPhoneNumberProfileBankAccount =
            _accountsAddPhoneNumberProfileBankAccount ?: missingField(reader,
            "accountsAddPhoneNumberProfileBankAccount")
        )
    }


    override fun toJson(

      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountsAddPhoneNumberProfileBankAccountMutation.Data
    ) {

      // The same buffered wrapper used for reading also writes the braces of the nested object
      // around whatever the nested adapter writes.
      writer.name("accountsAddPhoneNumberProfileBankAccount")
      AccountsAddPhoneNumberProfileBankAccount.obj(
          true).toJson(writer, customScalarAdapters, value.accountsAddPhoneNumberProfileBankAccount)
    }
  }

  /**
   * Reads a polymorphic result in which __typename decides which of the two nullable parts is
   * filled, and each type condition is tested separately.
   */
  object AccountsAddPhoneNumberProfileBankAccount :
      Adapter<AccountsAddPhoneNumberProfileBankAccountMutation.AccountsAddPhoneNumberProfileBankAccount> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountsAddPhoneNumberProfileBankAccountMutation.AccountsAddPhoneNumberProfileBankAccount {
      var __typename: String? = null
      var onAccountsAddPhoneNumberProfileBankAccountV1Payload:
          AccountsAddPhoneNumberProfileBankAccountMutation.OnAccountsAddPhoneNumberProfileBankAccountV1Payload?
              = null
      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is picked out on this first pass, and the other fields are left for
          // the adapters that read after a rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename_ = __typename
      // No condition can be tested without a type name, so a response without __typename fails
      // with IllegalStateException instead of giving an object with both parts null.
      if (__typename_ == null) {
        throw IllegalStateException("__typename was not found")
      }
      // For example, __typename AccountsAddPhoneNumberProfileBankAccountV1Payload matches here,
      // and the payload adapter reads bankAccounts, while dataErrorV1PayloadFragment stays null
      // unless the second check also matches.
      if (possibleTypes("AccountsAddPhoneNumberProfileBankAccountV1Payload").evaluate(
          customScalarAdapters.falseVariables, __typename_,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The type condition matched: read the object again from its start
        reader.rewind()

        onAccountsAddPhoneNumberProfileBankAccountV1Payload =
            OnAccountsAddPhoneNumberProfileBankAccountV1Payload.fromJson(reader, customScalarAdapters)
      }
      // This check is not an else, so it runs whatever the first one decided; with __typename
      // ErrorV1Payload only this branch runs and fills the error fragment.
      if (possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.falseVariables,
          __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinds again because, if the first branch ran, its reading left the reader at the end
        // of the object.
        reader.rewind()

        dataErrorV1PayloadFragment =
            DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader,
            customScalarAdapters)
      }
      return AccountsAddPhoneNumberProfileBankAccountMutation.AccountsAddPhoneNumberProfileBankAccount(
        __typename_,
      
        onAccountsAddPhoneNumberProfileBankAccountV1Payload,
      
        dataErrorV1PayloadFragment
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountsAddPhoneNumberProfileBankAccountMutation.AccountsAddPhoneNumberProfileBankAccount
    ) {
      // __typename is always written first, and the payload part below adds its fields to this
      // same object instead of nesting them.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null part is skipped, so only the parts that matched when reading are written back.
      if (value.onAccountsAddPhoneNumberProfileBankAccountV1Payload != null) {
        OnAccountsAddPhoneNumberProfileBankAccountV1Payload.toJson(writer, customScalarAdapters,
            value.onAccountsAddPhoneNumberProfileBankAccountV1Payload)
      }

      if (value.dataErrorV1PayloadFragment != null) {
        DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer,
            customScalarAdapters, value.dataErrorV1PayloadFragment)
      }
    }
  }
  object OnAccountsAddPhoneNumberProfileBankAccountV1Payload :
      Adapter<AccountsAddPhoneNumberProfileBankAccountMutation.OnAccountsAddPhoneNumberProfileBankAccountV1Payload> {
    private val RESPONSE_NAMES: List<String> = listOf("bankAccounts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountsAddPhoneNumberProfileBankAccountMutation.OnAccountsAddPhoneNumberProfileBankAccountV1Payload {
      var _bankAccounts:
          List<AccountsAddPhoneNumberProfileBankAccountMutation.BankAccount>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list must be present but may be empty, and each element uses a plain obj() because
          // BankAccount never rewinds.
          0 -> _bankAccounts = BankAccount.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AccountsAddPhoneNumberProfileBankAccountMutation.OnAccountsAddPhoneNumberProfileBankAccountV1Payload(
        bankAccounts = _bankAccounts ?: missingField(reader, "bankAccounts")
        )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountsAddPhoneNumberProfileBankAccountMutation.OnAccountsAddPhoneNumberProfileBankAccountV1Payload
    ) {

      writer.name("bankAccounts")
      BankAccount.obj().list().toJson(writer, customScalarAdapters, value.bankAccounts)
    }
  }
  object BankAccount : Adapter<AccountsAddPhoneNumberProfileBankAccountMutation.BankAccount> {
    /**
     * Positions 0 to 3 here are the branch numbers in the when below, so a change to this order
     * needs the same change to the branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("country", "bankAccount", "isDefault",
        "bankIconUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountsAddPhoneNumberProfileBankAccountMutation.BankAccount {
      var _country: String? = null
      var _bankAccount: String? = null
      var _isDefault: Boolean? = null
      var _bankIconUrl: String? = null
      // Fields may arrive in any order because each branch stores into its own variable, and a
      // repeated name overwrites the value read before it.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _country = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _bankAccount = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _bankIconUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required: the first null in argument order throws through
      // missingField, so an object without isDefault fails even when the other three are set.
      return AccountsAddPhoneNumberProfileBankAccountMutation.BankAccount(
        country = _country ?: missingField(reader, "country"),
        bankAccount = _bankAccount ?: missingField(reader, "bankAccount"),
        isDefault = _isDefault ?: missingField(reader, "isDefault"),
        bankIconUrl = _bankIconUrl ?: missingField(reader, "bankIconUrl")
        )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AccountsAddPhoneNumberProfileBankAccountMutation.BankAccount
    ) {
      // Writes the fields in the fixed order country, bankAccount, isDefault, bankIconUrl,
      // whatever order they were read in.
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
