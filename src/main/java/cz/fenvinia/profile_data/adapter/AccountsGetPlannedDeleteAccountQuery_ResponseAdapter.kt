/*
 * Converts the JSON response of AccountsGetPlannedDeleteAccountQuery to and from its Kotlin model.
 * Data reads the single required root field and hands that object to
 * AccountsGetPlannedDeleteAccount. That adapter first reads __typename, then matches the type name
 * to rewind and re-read the same object as the V1 payload, as the error fragment, or as neither.
 * OnAccountsGetPlannedDeleteAccountV1Payload reads the three required payload fields. Writing
 * mirrors reading, with each matched part writing its fields into the one enclosing object.
 */
package cz.fenvinia.profile_data.adapter

import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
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
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter
import cz.fenvinia.profile_data.AccountsGetPlannedDeleteAccountQuery
import java.time.OffsetDateTime

object AccountsGetPlannedDeleteAccountQuery_ResponseAdapter {
  /**
   * Adapter for the response root, whose only expected field is accountsGetPlannedDeleteAccount.
   */
  object Data : Adapter<AccountsGetPlannedDeleteAccountQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("accountsGetPlannedDeleteAccount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsGetPlannedDeleteAccountQuery.Data {
      var _accountsGetPlannedDeleteAccount: AccountsGetPlannedDeleteAccountQuery.AccountsGetPlannedDeleteAccount? = null

      // Reads fields until selectName returns anything other than 0, the index of the only name in
      // RESPONSE_NAMES.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) opens the nested object through a buffered reader, which is what lets the
          // nested adapter call rewind() on it.
          0 -> _accountsGetPlannedDeleteAccount = AccountsGetPlannedDeleteAccount.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws instead of returning, so past this check the local is smart-cast to
      // non-null for the constructor.
      if (_accountsGetPlannedDeleteAccount == null) {
        missingField(reader, "accountsGetPlannedDeleteAccount")
      }

      return AccountsGetPlannedDeleteAccountQuery.Data(
        accountsGetPlannedDeleteAccount = _accountsGetPlannedDeleteAccount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountsGetPlannedDeleteAccountQuery.Data
    ) {
      writer.name("accountsGetPlannedDeleteAccount")
      // The nested adapter writes only fields, so obj(true) supplies the braces of the enclosing
      // object.
      AccountsGetPlannedDeleteAccount.obj(true).toJson(writer, customScalarAdapters, value.accountsGetPlannedDeleteAccount)
    }
  }

  /**
   * Splits one polymorphic object by its __typename; each model part is set only when the type
   * name matches, and both stay null for any other type name.
   */
  object AccountsGetPlannedDeleteAccount : Adapter<AccountsGetPlannedDeleteAccountQuery.AccountsGetPlannedDeleteAccount> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsGetPlannedDeleteAccountQuery.AccountsGetPlannedDeleteAccount {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every branch below depends on the type name, so an object without it is rejected outright.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      var onAccountsGetPlannedDeleteAccountV1Payload: AccountsGetPlannedDeleteAccountQuery.OnAccountsGetPlannedDeleteAccountV1Payload? =
          null

      // Each matching fragment re-reads the same object, so the reader is rewound first
      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
      // Example: a __typename of AccountsGetPlannedDeleteAccountV1Payload makes this check true
      // and the next one false, so only the payload part is filled, while ErrorV1Payload fills
      // only the error fragment.
      if (possibleTypes("AccountsGetPlannedDeleteAccountV1Payload").evaluate(
            customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onAccountsGetPlannedDeleteAccountV1Payload = OnAccountsGetPlannedDeleteAccountV1Payload.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.falseVariables,
            __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        dataErrorV1PayloadFragment = DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader,
            customScalarAdapters)
      }

      return AccountsGetPlannedDeleteAccountQuery.AccountsGetPlannedDeleteAccount(
        __typename = __typename,
        onAccountsGetPlannedDeleteAccountV1Payload = onAccountsGetPlannedDeleteAccountV1Payload,
        dataErrorV1PayloadFragment = dataErrorV1PayloadFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountsGetPlannedDeleteAccountQuery.AccountsGetPlannedDeleteAccount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Each matched part writes its fields straight into the current object next to __typename,
      // not under a field name of its own.
      if (value.onAccountsGetPlannedDeleteAccountV1Payload != null) {
        OnAccountsGetPlannedDeleteAccountV1Payload.toJson(writer, customScalarAdapters,
            value.onAccountsGetPlannedDeleteAccountV1Payload)
      }
      if (value.dataErrorV1PayloadFragment != null) {
        DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer,
            customScalarAdapters, value.dataErrorV1PayloadFragment)
      }
    }
  }

  /**
   * Reads the V1 payload fields from the rewound object; all three are required.
   */
  object OnAccountsGetPlannedDeleteAccountV1Payload :
      Adapter<AccountsGetPlannedDeleteAccountQuery.OnAccountsGetPlannedDeleteAccountV1Payload> {
    /**
     * The list order sets the indexes used in the when below: 0 is shouldLogout, 1 is
     * plannedDateOfDeletingUtc, 2 is message.
     */
    private val RESPONSE_NAMES: List<String> = listOf("shouldLogout", "plannedDateOfDeletingUtc", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountsGetPlannedDeleteAccountQuery.OnAccountsGetPlannedDeleteAccountV1Payload {
      var _shouldLogout: Boolean? = null
      var _plannedDateOfDeletingUtc: OffsetDateTime? = null
      var _message: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _shouldLogout = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The date is a custom scalar, parsed by JavaOffsetDateTimeAdapter into an
          // OffsetDateTime.
          1 -> _plannedDateOfDeletingUtc = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
          2 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If any one of the three fields is missing, missingField fails the whole payload, even when
      // the others were read.
      if (_shouldLogout == null) {
        missingField(reader, "shouldLogout")
      }

      if (_plannedDateOfDeletingUtc == null) {
        missingField(reader, "plannedDateOfDeletingUtc")
      }

      if (_message == null) {
        missingField(reader, "message")
      }

      return AccountsGetPlannedDeleteAccountQuery.OnAccountsGetPlannedDeleteAccountV1Payload(
        shouldLogout = _shouldLogout,
        plannedDateOfDeletingUtc = _plannedDateOfDeletingUtc,
        message = _message
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountsGetPlannedDeleteAccountQuery.OnAccountsGetPlannedDeleteAccountV1Payload
    ) {
      // Fields are written in the order of RESPONSE_NAMES, and the date is turned back into its
      // scalar form by the same adapter used for reading.
      writer.name("shouldLogout")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldLogout)

      writer.name("plannedDateOfDeletingUtc")
      JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.plannedDateOfDeletingUtc)

      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
