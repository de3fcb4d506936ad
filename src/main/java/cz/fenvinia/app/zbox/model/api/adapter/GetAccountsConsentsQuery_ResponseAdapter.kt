/*
 * Converts the accounts-consents query response between JSON and its Kotlin model with Apollo
 * adapters. Data reads the one top-level field and hands that object to AccountsGetConsents.
 * AccountsGetConsents first reads only __typename. Then, for each fragment whose type condition
 * matches, it rewinds and lets that fragment's adapter parse the whole object again. Rewinding
 * works because the nested object is read through obj(true), which buffers it.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import cz.fenvinia.app.zbox.model.api.GetAccountsConsentsQuery
import cz.fenvinia.app.zbox.model.api.fragment.DataAccountsConsentsV1Payload
import cz.fenvinia.app.zbox.model.api.fragment.DataAccountsConsentsV1PayloadImpl_ResponseAdapter
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter

public object GetAccountsConsentsQuery_ResponseAdapter {
  public object AccountsGetConsents :
      Adapter<GetAccountsConsentsQuery.AccountsGetConsents> {
    /**
     * Only __typename is selected, so every other field is left for the fragment adapters to read
     * after a rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAccountsConsentsQuery.AccountsGetConsents {
      var __typename: String? = null
      var dataAccountsConsentsV1Payload: DataAccountsConsentsV1Payload? = null
      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null

      // The loop stops once selectName no longer returns 0, which leaves the reader partway
      // through the object; that is why each fragment rewinds first.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename no fragment condition can be evaluated, so parsing fails here with
      // IllegalStateException.
      checkNotNull(__typename) { "__typename was not found" }
      // Each matching fragment re-reads the same object from its start
      if (possibleTypes("AccountsConsentsV1Payload").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // rewind is possible only because Data reads this object through obj(true), which buffers
        // it first.
        reader.rewind()
        dataAccountsConsentsV1Payload = DataAccountsConsentsV1PayloadImpl_ResponseAdapter.DataAccountsConsentsV1Payload.fromJson(reader,
            customScalarAdapters)
      }
      // The two checks are independent, so a typename that matches neither leaves both fragment
      // fields null.
      if (possibleTypes("ErrorV1Payload").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        dataErrorV1PayloadFragment = DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader,
            customScalarAdapters)
      }
      // For example, {"__typename":"ErrorV1Payload", ...} gives a non-null
      // dataErrorV1PayloadFragment and a null dataAccountsConsentsV1Payload.
      return GetAccountsConsentsQuery.AccountsGetConsents(
          __typename = __typename,
          dataAccountsConsentsV1Payload = dataAccountsConsentsV1Payload,
          dataErrorV1PayloadFragment = dataErrorV1PayloadFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAccountsConsentsQuery.AccountsGetConsents,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment adapters write their fields into the current object after __typename, so the
      // output is one flat object rather than nested ones.
      value.dataAccountsConsentsV1Payload?.let {
        DataAccountsConsentsV1PayloadImpl_ResponseAdapter.DataAccountsConsentsV1Payload.toJson(writer,
            customScalarAdapters, it) }
      value.dataErrorV1PayloadFragment?.let {
        DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer,
            customScalarAdapters, it) }
    }
  }

  public object Data : Adapter<GetAccountsConsentsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("accountsGetConsents")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAccountsConsentsQuery.Data {
      var accountsGetConsents: GetAccountsConsentsQuery.AccountsGetConsents? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) opens the nested object and buffers it, which is what AccountsGetConsents
          // needs in order to rewind.
          0 -> accountsGetConsents = AccountsGetConsents.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // If accountsGetConsents never appeared in the JSON, this `!!` throws NullPointerException.
      return GetAccountsConsentsQuery.Data(
          accountsGetConsents = accountsGetConsents!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAccountsConsentsQuery.Data,
    ) {
      writer.name("accountsGetConsents")
      // The buffered wrapper opens and closes the object around the fields that
      // AccountsGetConsents.toJson writes.
      AccountsGetConsents.obj(true).toJson(writer, customScalarAdapters,
          value.accountsGetConsents)
    }
  }
}
