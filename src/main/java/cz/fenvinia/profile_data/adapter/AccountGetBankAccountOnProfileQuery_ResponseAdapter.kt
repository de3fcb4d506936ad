/*
 * Converts the JSON response of AccountGetBankAccountOnProfileQuery to its generated models and
 * back. Data reads accountsGetPhoneNumberProfile through a buffered object adapter.
 * AccountsGetPhoneNumberProfile first reads only __typename, then rewinds and rereads the same
 * object as the profile payload, the shared error fragment, or both, according to that type. The
 * payload holds a list of BankAccount objects read through obj().list(). Each fromJson starts
 * inside an already opened object, since the obj() wrapper handles the braces.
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
import cz.fenvinia.profile_data.AccountGetBankAccountOnProfileQuery

object AccountGetBankAccountOnProfileQuery_ResponseAdapter {
  /**
   * [AccountsGetPhoneNumberProfile] -> [Json Object]
   */
  object AccountsGetPhoneNumberProfile : Adapter<AccountGetBankAccountOnProfileQuery.AccountsGetPhoneNumberProfile> {
    /**
     * The first pass looks only for __typename. The payload fields are read later by whichever
     * adapter that type selects.
     */
    private val responseNames = listOf<String>(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountGetBankAccountOnProfileQuery.AccountsGetPhoneNumberProfile {
      var _onAccountsGetPhoneNumberProfileV1Payload: AccountGetBankAccountOnProfileQuery.OnAccountsGetPhoneNumberProfileV1Payload? = null
      var _dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
      var __typename: String? =  null
      // Any selectName result other than 0 ends the loop.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without __typename throws IllegalStateException here, before any branch is
      // chosen.
      check(__typename != null) {
        "__typename was not found"
      }
      // True when __typename names AccountsGetPhoneNumberProfileV1Payload under the variables and
      // deferred fragments carried by customScalarAdapters. For example, "ErrorV1Payload" fails
      // this test and passes the next one.
      if (possibleTypes("AccountsGetPhoneNumberProfileV1Payload").evaluate(
              customScalarAdapters.falseVariables,
              __typename,
              customScalarAdapters.deferredFragmentIdentifiers,
              null,
            )) {
        // Goes back to the start of the buffered object so the payload adapter can find
        // bankAccounts. This depends on the obj(true) buffering set up by Data.
        reader.rewind()
        _onAccountsGetPhoneNumberProfileV1Payload = OnAccountsGetPhoneNumberProfileV1Payload.fromJson(
          reader,
          customScalarAdapters,
        )
      }
      // Checked separately from the first test, so an unmatched type leaves both parts null.
      if (possibleTypes("ErrorV1Payload").evaluate(
              customScalarAdapters.falseVariables,
              __typename,
              customScalarAdapters.deferredFragmentIdentifiers,
              null,
            )) {
        // Rewinds again, since a taken first branch has already moved the reader on.
        reader.rewind()
        _dataErrorV1PayloadFragment = DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(
          reader,
          customScalarAdapters,
        )
      }
      return AccountGetBankAccountOnProfileQuery.AccountsGetPhoneNumberProfile(
        __typename,
        _onAccountsGetPhoneNumberProfileV1Payload,
        _dataErrorV1PayloadFragment,
      )
    }

    /**
     * The fields of each present part are written flat into the same object as __typename, not as
     * nested objects.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountGetBankAccountOnProfileQuery.AccountsGetPhoneNumberProfile,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Null parts are omitted, so an instance with neither part writes only __typename.
      if (value.onAccountsGetPhoneNumberProfileV1Payload != null) {
        OnAccountsGetPhoneNumberProfileV1Payload.toJson(writer, customScalarAdapters, value.onAccountsGetPhoneNumberProfileV1Payload!!)
      }
      if (value.dataErrorV1PayloadFragment != null) {
        DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer, customScalarAdapters, value.dataErrorV1PayloadFragment!!)
      }
    }
  }

  /**
   * [OnAccountsGetPhoneNumberProfileV1Payload] -> [Json Object]
   */
  object OnAccountsGetPhoneNumberProfileV1Payload : Adapter<AccountGetBankAccountOnProfileQuery.OnAccountsGetPhoneNumberProfileV1Payload> {
    private val responseNames = listOf<String>(
      "bankAccounts",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountGetBankAccountOnProfileQuery.OnAccountsGetPhoneNumberProfileV1Payload {
      // An empty JSON array gives an empty list and is accepted; only an absent field is an error.
      var _bankAccounts: List<AccountGetBankAccountOnProfileQuery.BankAccount>? =  null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _bankAccounts = BankAccount.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when bankAccounts never appeared.
      return AccountGetBankAccountOnProfileQuery.OnAccountsGetPhoneNumberProfileV1Payload(
        _bankAccounts ?: missingField(reader, "bankAccounts"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountGetBankAccountOnProfileQuery.OnAccountsGetPhoneNumberProfileV1Payload,
    ) {
      writer.name("bankAccounts")
      BankAccount.obj().list().toJson(writer, customScalarAdapters, value.bankAccounts)
    }
  }

  /**
   * [BankAccount] -> [Json Object]
   */
  object BankAccount : Adapter<AccountGetBankAccountOnProfileQuery.BankAccount> {
    /**
     * The position of each name here is the index matched by the when branches in fromJson.
     */
    private val responseNames = listOf<String>(
      "country",
      "bankAccount",
      "isDefault",
      "bankIconUrl",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountGetBankAccountOnProfileQuery.BankAccount {
      var _country: String? =  null
      var _bankAccount: String? =  null
      var _isDefault: Boolean? =  null
      var _bankIconUrl: String? =  null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _country = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _bankAccount = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _bankIconUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required. For example, an account object without bankIconUrl throws from
      // missingField instead of producing a null URL.
      return AccountGetBankAccountOnProfileQuery.BankAccount(
        _country ?: missingField(reader, "country"),
        _bankAccount ?: missingField(reader, "bankAccount"),
        _isDefault ?: missingField(reader, "isDefault"),
        _bankIconUrl ?: missingField(reader, "bankIconUrl"),
      )
    }

    /**
     * Writes the four fields in the same order as responseNames.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountGetBankAccountOnProfileQuery.BankAccount,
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

  /**
   * [Data] -> [Json Object]
   */
  object Data : Adapter<AccountGetBankAccountOnProfileQuery.Data> {
    private val responseNames = listOf<String>(
      "accountsGetPhoneNumberProfile",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountGetBankAccountOnProfileQuery.Data {
      var _accountsGetPhoneNumberProfile: AccountGetBankAccountOnProfileQuery.AccountsGetPhoneNumberProfile? =  null
      while (true) {
        when (reader.selectName(responseNames)) {
          // obj(true) buffers the whole profile object so AccountsGetPhoneNumberProfile.fromJson
          // can rewind within it.
          0 -> _accountsGetPhoneNumberProfile = AccountsGetPhoneNumberProfile.obj(true).fromJson(
              reader, customScalarAdapters)
          else -> break
        }
      }
      // The top-level field is required; its absence throws through missingField.
      return AccountGetBankAccountOnProfileQuery.Data(
        _accountsGetPhoneNumberProfile ?: missingField(reader, "accountsGetPhoneNumberProfile")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountGetBankAccountOnProfileQuery.Data,
    ) {
      writer.name("accountsGetPhoneNumberProfile")
      // Uses the same wrapper as reading, which supplies the braces around the fields the inner
      // adapter writes.
      AccountsGetPhoneNumberProfile.obj(true).toJson(writer,
          customScalarAdapters, value.accountsGetPhoneNumberProfile)
    }
  }
}
