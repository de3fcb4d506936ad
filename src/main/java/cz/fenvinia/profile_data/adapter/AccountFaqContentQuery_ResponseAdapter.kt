/*
 * Decodes the JSON response of AccountFaqContentQuery into its generated model classes and encodes
 * those models back to JSON. Data is the entry point. It reads accountsFaqContent through a
 * buffered object adapter. AccountsFaqContent then reads only __typename, rewinds, and rereads the
 * same object as the success payload, the shared error fragment, or both, depending on which type
 * __typename names. The success payload holds a list of Question objects, each with a list of
 * SectionQuestion objects, read through obj().list() wrappers. Every fromJson here starts inside
 * an already opened object, because the obj() wrapper handles the surrounding braces.
 */
package cz.fenvinia.profile_data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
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
import cz.fenvinia.profile_data.AccountFaqContentQuery

object AccountFaqContentQuery_ResponseAdapter {
  /**
   * [AccountsFaqContent] -> [Json Object]
   */
  object AccountsFaqContent : Adapter<AccountFaqContentQuery.AccountsFaqContent> {
    /**
     * The first pass looks only for __typename. The concrete fields are read after a rewind, by
     * whichever adapter that type selects.
     */
    private val responseNames = listOf<String>(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountFaqContentQuery.AccountsFaqContent {
      var _onAccountsGetFaqContentV1Payload: AccountFaqContentQuery.OnAccountsGetFaqContentV1Payload? = null
      var _dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
      var __typename: String? =  null
      // Any selectName result other than index 0 ends the loop.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename no branch below can be chosen, so a response lacking it throws
      // IllegalStateException with this message.
      check(__typename != null) {
        "__typename was not found"
      }
      // True when __typename matches AccountsGetFaqContentV1Payload, given the false variables and
      // deferred fragment identifiers carried by customScalarAdapters. This test and the next are
      // independent, so a type matching neither leaves both nullable parts null and the result
      // holds only __typename.
      if (possibleTypes("AccountsGetFaqContentV1Payload").evaluate(
              customScalarAdapters.falseVariables,
              __typename,
              customScalarAdapters.deferredFragmentIdentifiers,
              null,
            )) {
        // Returns the reader to the start of this object so the payload adapter sees all of its
        // fields. This only works because Data reads the object with obj(true), which buffers it.
        reader.rewind()
        _onAccountsGetFaqContentV1Payload = OnAccountsGetFaqContentV1Payload.fromJson(
          reader,
          customScalarAdapters,
        )
      }
      // Same test for ErrorV1Payload. For example, __typename "ErrorV1Payload" fails the test
      // above and fills only the error fragment.
      if (possibleTypes("ErrorV1Payload").evaluate(
              customScalarAdapters.falseVariables,
              __typename,
              customScalarAdapters.deferredFragmentIdentifiers,
              null,
            )) {
        // Rewinds again because the first branch, if taken, has already moved the reader on.
        reader.rewind()
        _dataErrorV1PayloadFragment = DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(
          reader,
          customScalarAdapters,
        )
      }
      // Arguments follow the model constructor order: __typename, then the success part, then the
      // error part.
      return AccountFaqContentQuery.AccountsFaqContent(
        __typename,
        _onAccountsGetFaqContentV1Payload,
        _dataErrorV1PayloadFragment,
      )
    }

    /**
     * Writes into an object already opened by the obj() wrapper. The fragment adapters add their
     * fields flat into that same object rather than nesting them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountFaqContentQuery.AccountsFaqContent,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Null parts are skipped, so an instance with neither part set serializes to just
      // __typename.
      if (value.onAccountsGetFaqContentV1Payload != null) {
        OnAccountsGetFaqContentV1Payload.toJson(writer, customScalarAdapters, value.onAccountsGetFaqContentV1Payload!!)
      }
      if (value.dataErrorV1PayloadFragment != null) {
        DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer, customScalarAdapters, value.dataErrorV1PayloadFragment!!)
      }
    }
  }

  /**
   * [OnAccountsGetFaqContentV1Payload] -> [Json Object]
   */
  object OnAccountsGetFaqContentV1Payload : Adapter<AccountFaqContentQuery.OnAccountsGetFaqContentV1Payload> {
    private val responseNames = listOf<String>(
      "questions",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountFaqContentQuery.OnAccountsGetFaqContentV1Payload {
      // Stays null unless "questions" is seen. An empty JSON array still gives an empty list,
      // which counts as present.
      var _questions: List<AccountFaqContentQuery.Question>? =  null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _questions = Question.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when questions never appeared, so a success payload always carries a
      // list.
      return AccountFaqContentQuery.OnAccountsGetFaqContentV1Payload(
        _questions ?: missingField(reader, "questions"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountFaqContentQuery.OnAccountsGetFaqContentV1Payload,
    ) {
      writer.name("questions")
      // list() writes a JSON array, and obj() wraps each Question in its own object.
      Question.obj().list().toJson(writer, customScalarAdapters, value.questions)
    }
  }

  /**
   * [Question] -> [Json Object]
   */
  object Question : Adapter<AccountFaqContentQuery.Question> {
    /**
     * Positions 0, 1 and 2 in this list are the indexes the when branches in fromJson match on, so
     * reordering names means reordering those branches.
     */
    private val responseNames = listOf<String>(
      "tag",
      "order",
      "sectionQuestions",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountFaqContentQuery.Question {
      var _tag: String? =  null
      var _order: Int? =  null
      var _sectionQuestions: List<AccountFaqContentQuery.SectionQuestion>? =  null
      // Fields may arrive in any order; selectName maps each name to its index in responseNames.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _tag = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _order = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _sectionQuestions = SectionQuestion.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Each required field throws through missingField when absent. For example,
      // {"tag":"a","order":1} with no sectionQuestions fails on sectionQuestions.
      return AccountFaqContentQuery.Question(
        _tag ?: missingField(reader, "tag"),
        _order ?: missingField(reader, "order"),
        _sectionQuestions ?: missingField(reader, "sectionQuestions"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountFaqContentQuery.Question,
    ) {
      writer.name("tag")
      StringAdapter.toJson(writer, customScalarAdapters, value.tag)
      writer.name("order")
      IntAdapter.toJson(writer, customScalarAdapters, value.order)
      writer.name("sectionQuestions")
      SectionQuestion.obj().list().toJson(writer, customScalarAdapters, value.sectionQuestions)
    }
  }

  /**
   * [SectionQuestion] -> [Json Object]
   */
  object SectionQuestion : Adapter<AccountFaqContentQuery.SectionQuestion> {
    /**
     * As in Question, the index of each name here must agree with the when branches below.
     */
    private val responseNames = listOf<String>(
      "title",
      "content",
      "order",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountFaqContentQuery.SectionQuestion {
      var _title: String? =  null
      var _content: String? =  null
      var _order: Int? =  null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _content = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _order = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required, so a section question without content throws rather than
      // taking a default.
      return AccountFaqContentQuery.SectionQuestion(
        _title ?: missingField(reader, "title"),
        _content ?: missingField(reader, "content"),
        _order ?: missingField(reader, "order"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountFaqContentQuery.SectionQuestion,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("order")
      IntAdapter.toJson(writer, customScalarAdapters, value.order)
    }
  }

  /**
   * [Data] -> [Json Object]
   */
  object Data : Adapter<AccountFaqContentQuery.Data> {
    private val responseNames = listOf<String>(
      "accountsFaqContent",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AccountFaqContentQuery.Data {
      var _accountsFaqContent: AccountFaqContentQuery.AccountsFaqContent? =  null
      while (true) {
        when (reader.selectName(responseNames)) {
          // obj(true) buffers the whole accountsFaqContent object so AccountsFaqContent.fromJson
          // can rewind and read it more than once.
          0 -> _accountsFaqContent = AccountsFaqContent.obj(true).fromJson(
              reader, customScalarAdapters)
          else -> break
        }
      }
      // The top-level field is required; its absence throws through missingField.
      return AccountFaqContentQuery.Data(
        _accountsFaqContent ?: missingField(reader, "accountsFaqContent")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AccountFaqContentQuery.Data,
    ) {
      writer.name("accountsFaqContent")
      // Uses the same obj(true) wrapper as fromJson, which supplies the braces around the fields
      // AccountsFaqContent.toJson writes.
      AccountsFaqContent.obj(true).toJson(writer,
          customScalarAdapters, value.accountsFaqContent)
    }
  }
}
