/*
 * Converts the JSON response of the phone-number profile documents query to and from Kotlin model
 * objects with Apollo's streaming JsonReader and JsonWriter. Data reads the single root field and
 * passes it to AccountsGetPhoneNumberProfileDocuments, which reads __typename first and then
 * rewinds the reader to parse the same object again with each adapter whose type condition
 * matches. The payload branch reads a list of documents through Document, and the error branch
 * goes to the shared DataErrorV1PayloadFragment adapter. Each fromJson accepts fields in any
 * order, loops until selectName yields no listed index, and then reports any required field that
 * is still null.
 */
package cz.fenvinia.profile_data.adapter

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileDocumentsDocumentSourceV1Payload
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileDocumentsDocumentTypeV1Payload
import cz.fenvinia.graphql.gwd.type.adapter.AccountsGetPhoneNumberProfileDocumentsDocumentSourceV1Payload_ResponseAdapter
import cz.fenvinia.graphql.gwd.type.adapter.AccountsGetPhoneNumberProfileDocumentsDocumentTypeV1Payload_ResponseAdapter
import cz.fenvinia.profile_data.AccountsGetPhoneNumberProfileDocumentsQuery

object AccountsGetPhoneNumberProfileDocumentsQuery_ResponseAdapter {
  object Document : Adapter<AccountsGetPhoneNumberProfileDocumentsQuery.Document> {
    /**
     * The position of each name here is the index selectName returns, so the when branches below
     * depend on this order; for example "validFrom" is index 3.
     */
    private val RESPONSE_NAMES: List<String> = listOf("title", "description", "source", "validFrom", "type", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountsGetPhoneNumberProfileDocumentsQuery.Document {
      var title: String? = null
      var description: String? = null
      var source: AccountsGetPhoneNumberProfileDocumentsDocumentSourceV1Payload? = null
      var validFrom: String? = null
      var type: AccountsGetPhoneNumberProfileDocumentsDocumentTypeV1Payload? = null
      var url: String? = null
      // Each recognised name assigns its variable, in whatever order the fields arrive, and the
      // loop exits once selectName returns an index outside 0..5.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> source = AccountsGetPhoneNumberProfileDocumentsDocumentSourceV1Payload_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> validFrom = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> type = AccountsGetPhoneNumberProfileDocumentsDocumentTypeV1Payload_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All six fields are required, and a null one is reported through missingField under its
      // response name. For example, a response lacking "url" is reported here instead of producing
      // a Document, and the !! below rely on these checks.
      if (title == null) missingField(reader, "title")
      if (description == null) missingField(reader, "description")
      if (source == null) missingField(reader, "source")
      if (validFrom == null) missingField(reader, "validFrom")
      if (type == null) missingField(reader, "type")
      if (url == null) missingField(reader, "url")
      return AccountsGetPhoneNumberProfileDocumentsQuery.Document(
        title = title!!,
        description = description!!,
        source = source!!,
        validFrom = validFrom!!,
        type = type!!,
        url = url!!
      )
    }

    /**
     * Writes the six fields in the same order as RESPONSE_NAMES, and the obj wrapper used by the
     * caller opens and closes the surrounding object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountsGetPhoneNumberProfileDocumentsQuery.Document
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("source")
      AccountsGetPhoneNumberProfileDocumentsDocumentSourceV1Payload_ResponseAdapter.toJson(writer,
          customScalarAdapters, value.source)
      writer.name("validFrom")
      StringAdapter.toJson(writer, customScalarAdapters, value.validFrom)
      writer.name("type")
      AccountsGetPhoneNumberProfileDocumentsDocumentTypeV1Payload_ResponseAdapter.toJson(writer,
          customScalarAdapters, value.type)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object Data : Adapter<AccountsGetPhoneNumberProfileDocumentsQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("accountsGetPhoneNumberProfileDocuments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountsGetPhoneNumberProfileDocumentsQuery.Data {
      var profileDocuments:
          AccountsGetPhoneNumberProfileDocumentsQuery.AccountsGetPhoneNumberProfileDocuments? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) makes the wrapped adapter open and close the JSON object itself, and buffers
          // it so the rewind() calls in AccountsGetPhoneNumberProfileDocuments.fromJson can reread
          // its fields.
          0 -> profileDocuments = AccountsGetPhoneNumberProfileDocuments.obj(true)
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The root field is required, so a null result is reported as missing.
      if (profileDocuments == null) missingField(reader, "accountsGetPhoneNumberProfileDocuments")
      return AccountsGetPhoneNumberProfileDocumentsQuery.Data(
        accountsGetPhoneNumberProfileDocuments = profileDocuments!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountsGetPhoneNumberProfileDocumentsQuery.Data
    ) {
      writer.name("accountsGetPhoneNumberProfileDocuments")
      // Uses the same buffered obj wrapper as fromJson, so __typename and the fragment fields are
      // written into one object.
      AccountsGetPhoneNumberProfileDocuments.obj(true).toJson(writer,
          customScalarAdapters, value.accountsGetPhoneNumberProfileDocuments)
    }
  }

  object AccountsGetPhoneNumberProfileDocuments :
      Adapter<AccountsGetPhoneNumberProfileDocumentsQuery.AccountsGetPhoneNumberProfileDocuments> {
    /**
     * The first pass selects only __typename, and any other name ends that pass.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountsGetPhoneNumberProfileDocumentsQuery.AccountsGetPhoneNumberProfileDocuments {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without a typename no type condition below can be evaluated, so parsing stops here.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      var onAccountsGetPhoneNumberProfileDocumentsV1Payload:
          AccountsGetPhoneNumberProfileDocumentsQuery.OnAccountsGetPhoneNumberProfileDocumentsV1Payload? =
          null
      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
      // Decides from the typename, together with the false variables and deferred fragment
      // identifiers carried by customScalarAdapters, whether the inline payload fragment applies.
      // A typename of "AccountsGetPhoneNumberProfileDocumentsV1Payload" fills this branch.
      if (possibleTypes("AccountsGetPhoneNumberProfileDocumentsV1Payload").evaluate(
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Returns the buffered reader to the start of the object so the fragment adapter can read
        // fields the typename pass skipped.
        reader.rewind()
        onAccountsGetPhoneNumberProfileDocumentsV1Payload =
            OnAccountsGetPhoneNumberProfileDocumentsV1Payload.fromJson(reader, customScalarAdapters)
      }
      // This is checked independently of the first condition. A typename matching both conditions
      // fills both fields, and one matching neither leaves both null.
      if (
          possibleTypes("ErrorV1Payload").evaluate( customScalarAdapters.falseVariables,
              __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
      ) {
        reader.rewind()
        dataErrorV1PayloadFragment =
            DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      }
      // __typename is known to be non-null here because of the check above.
      return AccountsGetPhoneNumberProfileDocumentsQuery.AccountsGetPhoneNumberProfileDocuments(
        __typename = __typename!!,
        onAccountsGetPhoneNumberProfileDocumentsV1Payload =
            onAccountsGetPhoneNumberProfileDocumentsV1Payload,
        dataErrorV1PayloadFragment = dataErrorV1PayloadFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountsGetPhoneNumberProfileDocumentsQuery.AccountsGetPhoneNumberProfileDocuments
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only non-null branches are written, and their fields go into the same object right after
      // __typename.
      if (value.onAccountsGetPhoneNumberProfileDocumentsV1Payload != null) {
        OnAccountsGetPhoneNumberProfileDocumentsV1Payload.toJson(writer, customScalarAdapters,
            value.onAccountsGetPhoneNumberProfileDocumentsV1Payload)
      }
      if (value.dataErrorV1PayloadFragment != null) {
        DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer,
            customScalarAdapters, value.dataErrorV1PayloadFragment)
      }
    }
  }

  object OnAccountsGetPhoneNumberProfileDocumentsV1Payload :
      Adapter<AccountsGetPhoneNumberProfileDocumentsQuery.OnAccountsGetPhoneNumberProfileDocumentsV1Payload>
      {
    private val RESPONSE_NAMES: List<String> = listOf("documents")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountsGetPhoneNumberProfileDocumentsQuery.OnAccountsGetPhoneNumberProfileDocumentsV1Payload
        {
      var documents:
          List<AccountsGetPhoneNumberProfileDocumentsQuery.Document>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list adapter reads each array element with Document wrapped by obj(false), which
          // opens and closes each element object without buffering.
          0 -> documents =
              Document.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent or null documents field is reported as missing, while an empty array gives an
      // empty list.
      if (documents == null) missingField(reader, "documents")
      return AccountsGetPhoneNumberProfileDocumentsQuery.OnAccountsGetPhoneNumberProfileDocumentsV1Payload(
          documents = documents!!
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountsGetPhoneNumberProfileDocumentsQuery.OnAccountsGetPhoneNumberProfileDocumentsV1Payload
    ) {
      writer.name("documents")
      // Mirrors fromJson by writing every document as its own object inside one array.
      Document.obj(false).list().toJson(writer, customScalarAdapters,
          value.documents)
    }
  }
}
