/*
 * Converts the JSON response of GetAccountsConsentsQuery into its Kotlin model and back. Data
 * reads the single accountsGetConsents object through AccountsGetConsents, wrapped with obj(true)
 * so that the nested object is buffered and can be rewound. AccountsGetConsents first scans the
 * object for __typename. It then rewinds and lets each fragment adapter whose type condition
 * matches re-read the same object, so one payload can fill the consents fragment, the error
 * fragment, or neither. toJson writes __typename and then, into the same object, the fields of
 * each fragment that is non-null.
 */
package cz.fenvinia.profile_data.adapter

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter
import cz.fenvinia.profile_data.GetAccountsConsentsQuery
import cz.fenvinia.profile_data.fragment.DataAccountsConsentsV1Payload
import cz.fenvinia.profile_data.fragment.DataAccountsConsentsV1PayloadImpl_ResponseAdapter

object GetAccountsConsentsQuery_ResponseAdapter {
  object Data: Adapter<GetAccountsConsentsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAccountsConsentsQuery.Data {
      var _accountsGetConsents: GetAccountsConsentsQuery.AccountsGetConsents? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, and the rewind() calls in
          // AccountsGetConsents.fromJson rely on that buffering.
          0 -> _accountsGetConsents = AccountsGetConsents.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a response without accountsGetConsents fails here with an error
      // naming the field instead of producing a Data with a null value.
      if (_accountsGetConsents == null) {
        missingField(reader, "accountsGetConsents")
      }
      return GetAccountsConsentsQuery.Data(
        accountsGetConsents = _accountsGetConsents
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAccountsConsentsQuery.Data) {
      writer.name("accountsGetConsents")
      AccountsGetConsents.obj(true).toJson(writer, customScalarAdapters, value.accountsGetConsents)
    }

    private val RESPONSE_NAMES: List<String> = listOf("accountsGetConsents")
  }

  object AccountsGetConsents: Adapter<GetAccountsConsentsQuery.AccountsGetConsents> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAccountsConsentsQuery.AccountsGetConsents {
      var __typename: String? = null
      // Only __typename is in RESPONSE_NAMES, so each match returns 0 and stores the value; the
      // loop ends once no further matching key is found in the object.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      check(__typename != null) {
        "__typename was not found"
      }

      // Fragments are chosen by the object's __typename.
      var onAccountsConsentsV1Payload: DataAccountsConsentsV1Payload? = null
      // Each check stands on its own. With __typename "AccountsConsentsV1Payload" only the
      // consents fragment is filled; with "ErrorV1Payload" only the error fragment is filled; with
      // any other type both stay null.
      if (possibleTypes("AccountsConsentsV1Payload").evaluate( customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The __typename scan has moved the reader through the object's keys, so the reader must
        // return to the object's start before the fragment adapter reads its own fields.
        reader.rewind()
        onAccountsConsentsV1Payload =
            DataAccountsConsentsV1PayloadImpl_ResponseAdapter.DataAccountsConsentsV1Payload.fromJson(reader, customScalarAdapters)
      }

      var onErrorV1Payload: DataErrorV1PayloadFragment? = null
      if (possibleTypes("ErrorV1Payload").evaluate( customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onErrorV1Payload =
            DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      }

      return GetAccountsConsentsQuery.AccountsGetConsents(
        __typename = __typename,
        dataAccountsConsentsV1Payload = onAccountsConsentsV1Payload,
        dataErrorV1PayloadFragment = onErrorV1Payload
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAccountsConsentsQuery.AccountsGetConsents) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields go into the same JSON object after __typename, under no name of their own.
      // This matches fromJson, which read them from that same object.
      if (value.dataAccountsConsentsV1Payload !== null) {
        DataAccountsConsentsV1PayloadImpl_ResponseAdapter.DataAccountsConsentsV1Payload.toJson(writer, customScalarAdapters, value.dataAccountsConsentsV1Payload)
      }
      if (value.dataErrorV1PayloadFragment !== null) {
        DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer, customScalarAdapters, value.dataErrorV1PayloadFragment)
      }
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
