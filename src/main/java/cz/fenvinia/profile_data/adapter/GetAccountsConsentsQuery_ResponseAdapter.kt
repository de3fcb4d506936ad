package cz.fenvinia.profile_data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.Assertions
import com.apollographql.apollo.api.BooleanExpressions
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter
import cz.fenvinia.profile_data.GetAccountsConsentsQuery
import cz.fenvinia.profile_data.fragment.DataAccountsConsentsV1Payload
import cz.fenvinia.profile_data.fragment.DataAccountsConsentsV1PayloadImpl_ResponseAdapter

/**
 * Reads and writes GetAccountsConsentsQuery responses. In every adapter here, the index returned
 * by selectName is a position in RESPONSE_NAMES, so each list and its when branches must keep the
 * same order.
 */
object GetAccountsConsentsQuery_ResponseAdapter {
  object Data: Adapter<GetAccountsConsentsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAccountsConsentsQuery.Data {
      var _accountsGetConsents: GetAccountsConsentsQuery.AccountsGetConsents? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Passing true buffers the object, because AccountsGetConsents reads it once for
          // __typename and again for each fragment. If the key repeats, the last value read wins.
          0 -> _accountsGetConsents = Adapters.obj(AccountsGetConsents, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so Data is never built with a null accountsGetConsents.
      if (_accountsGetConsents == null) {
        Assertions.missingField(reader, "accountsGetConsents")
      }
      return GetAccountsConsentsQuery.Data(
        accountsGetConsents = _accountsGetConsents
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAccountsConsentsQuery.Data) {
      writer.b1("accountsGetConsents")
      Adapters.obj(AccountsGetConsents, true).toJson(writer, customScalarAdapters, value.accountsGetConsents)
    }

    private val RESPONSE_NAMES: List<String> = listOf("accountsGetConsents")
  }

  object AccountsGetConsents: Adapter<GetAccountsConsentsQuery.AccountsGetConsents> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAccountsConsentsQuery.AccountsGetConsents {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = Adapters.a.fromJson(reader, customScalarAdapters)
      }
      // Without __typename no fragment can be chosen, so parsing stops here with an
      // IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }

      // Fragments are chosen by the object's __typename.
      var onAccountsConsentsV1Payload: DataAccountsConsentsV1Payload? = null
      // Each fragment is evaluated on its own against the same __typename; one that does not match
      // stays null.
      if (BooleanExpressions.evaluate(BooleanExpressions.f("AccountsConsentsV1Payload"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.z()
        onAccountsConsentsV1Payload =
            DataAccountsConsentsV1PayloadImpl_ResponseAdapter.DataAccountsConsentsV1Payload.fromJson(reader, customScalarAdapters)
      }

      var onErrorV1Payload: DataErrorV1PayloadFragment? = null
      if (BooleanExpressions.evaluate(BooleanExpressions.f("ErrorV1Payload"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.z()
        onErrorV1Payload =
            DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      }

      return GetAccountsConsentsQuery.AccountsGetConsents(
        __typename = __typename,
        onAccountsConsentsV1Payload = onAccountsConsentsV1Payload,
        onErrorV1Payload = onErrorV1Payload
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAccountsConsentsQuery.AccountsGetConsents) {
      writer.b1("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      // Null fragments are skipped, so a value produced by fromJson writes back only the fragments
      // it matched.
      if (value.onAccountsConsentsV1Payload !== null) {
        DataAccountsConsentsV1PayloadImpl_ResponseAdapter.DataAccountsConsentsV1Payload.toJson(writer, customScalarAdapters, value.onAccountsConsentsV1Payload)
      }
      if (value.onErrorV1Payload !== null) {
        DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer, customScalarAdapters, value.onErrorV1Payload)
      }
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
