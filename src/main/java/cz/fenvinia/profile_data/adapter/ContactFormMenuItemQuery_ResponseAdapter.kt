/*
 * Converts one GraphQL query's JSON response to and from nested Kotlin objects, with one adapter
 * object per selection level. Data reads the root field through a buffered obj(true) wrapper,
 * because ContactFormMenuItem scans the object for __typename and then rewinds so each
 * type-conditioned adapter can read it again. Below the payload, menu entries nest through
 * SubItem, SubItem1 and SubItem2, and each level has its own Form shape; the last level selects no
 * form or subItems. Each fromJson gathers the listed keys in any order and fails through
 * missingField when a required key never appeared, while toJson writes the keys back in a fixed
 * order.
 */
package cz.fenvinia.profile_data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter
import cz.fenvinia.profile_data.ContactFormMenuItemQuery

object ContactFormMenuItemQuery_ResponseAdapter {
  object Data : Adapter<ContactFormMenuItemQuery.Data> {
    /**
     * A key's position in this list is the index selectName returns, so the when branches below
     * must keep the same order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("contactFormMenuItem")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactFormMenuItemQuery.Data {
      var _contactFormMenuItem: ContactFormMenuItemQuery.ContactFormMenuItem? = null
      while (true) {
        // selectName yields the index of the next key found in the list, or -1 once the object is
        // exhausted, which ends the loop through the else branch. A repeated key simply overwrites
        // the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object first; without buffering, the rewind calls in
          // ContactFormMenuItem.fromJson would have nothing to go back to.
          0 -> _contactFormMenuItem = ContactFormMenuItem.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val contactFormMenuItem_ = _contactFormMenuItem

      // missingField throws, which is why contactFormMenuItem_ counts as non-null after this
      // check. An absent key stops parsing instead of producing a Data with a null item.
      if (contactFormMenuItem_ == null) {
        missingField(reader, "contactFormMenuItem")
      }

      return ContactFormMenuItemQuery.Data(
        contactFormMenuItem = contactFormMenuItem_
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactFormMenuItemQuery.Data) {
      writer.name("contactFormMenuItem")
      // The obj wrapper writes the enclosing braces, so the inner adapter's __typename and both
      // fragments' fields all land in one JSON object.
      ContactFormMenuItem.obj(true).toJson(writer, customScalarAdapters, value.contactFormMenuItem)
    }
  }

  /**
   * Reads a value whose concrete shape is chosen by __typename. Each check below names a different
   * single type, so at most one of the two fragment fields is filled, and neither is filled when
   * the typename matches neither name.
   */
  object ContactFormMenuItem : Adapter<ContactFormMenuItemQuery.ContactFormMenuItem> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactFormMenuItemQuery.ContactFormMenuItem {
      var __typename: String? = null
      // Repeats only while selectName returns 0, so it finds __typename wherever it sits and walks
      // to the end of the buffered object, leaving every other key for the fragment adapters.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Without a typename no fragment can be chosen, so parsing stops here with an
      // IllegalStateException.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each matching fragment reads the same buffered object again from its start
      var onContactFormMenuItemV1Payload: ContactFormMenuItemQuery.OnContactFormMenuItemV1Payload? = null
      // With a single possible type, this holds only when __typename is exactly
      // ContactFormMenuItemV1Payload. For example, a typename of ErrorV1Payload leaves
      // onContactFormMenuItemV1Payload null and fills the error fragment below instead.
      if (possibleTypes("ContactFormMenuItemV1Payload").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Needed because the typename loop already consumed the object to its end. The fragment
        // adapter is called without obj() because its keys sit directly in this same object.
        reader.rewind()
        onContactFormMenuItemV1Payload = OnContactFormMenuItemV1Payload.fromJson(reader, customScalarAdapters)
      }
      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
      if (possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        dataErrorV1PayloadFragment = DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      }
      // __typename is smart-cast to String by the throw above. A typename matching neither check
      // yields an item that carries only __typename.
      return ContactFormMenuItemQuery.ContactFormMenuItem(
        __typename = __typename,
        onContactFormMenuItemV1Payload = onContactFormMenuItemV1Payload,
        dataErrorV1PayloadFragment = dataErrorV1PayloadFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactFormMenuItemQuery.ContactFormMenuItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each present fragment writes its keys straight into the object already opened for
      // __typename, so a V1 payload puts id, name, code, form and subItems beside __typename.
      if (value.onContactFormMenuItemV1Payload != null) {
        OnContactFormMenuItemV1Payload.toJson(writer, customScalarAdapters, value.onContactFormMenuItemV1Payload)
      }
      if (value.dataErrorV1PayloadFragment != null) {
        DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer, customScalarAdapters, value.dataErrorV1PayloadFragment)
      }
    }
  }

  /**
   * Fields of the ContactFormMenuItemV1Payload case: id, name and subItems are required, while
   * code and form may be absent or null.
   */
  object OnContactFormMenuItemV1Payload : Adapter<ContactFormMenuItemQuery.OnContactFormMenuItemV1Payload> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "name", "code", "form", "subItems")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactFormMenuItemQuery.OnContactFormMenuItemV1Payload {
      var _id: Int? = null
      var _name: String? = null
      var _code: String? = null
      var _form: ContactFormMenuItemQuery.Form? = null
      var _subItems: List<ContactFormMenuItemQuery.SubItem>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable string adapter accepts a JSON null here. If the key never appears, code
          // also stays null, because there is no missingField check for it.
          2 -> _code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() maps a JSON null to null before the Form adapter runs. Form never rewinds,
          // so plain obj() without buffering is enough.
          3 -> _form = Form.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each array element is parsed by SubItem. An empty array yields an empty list, which
          // still passes the missing-key check below.
          4 -> _subItems = SubItem.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val id_ = _id

      if (id_ == null) {
        missingField(reader, "id")
      }

      val name_ = _name

      if (name_ == null) {
        missingField(reader, "name")
      }

      val subItems_ = _subItems

      if (subItems_ == null) {
        missingField(reader, "subItems")
      }

      return ContactFormMenuItemQuery.OnContactFormMenuItemV1Payload(
        id = id_,
        name = name_,
        code = _code,
        form = _form,
        subItems = subItems_
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactFormMenuItemQuery.OnContactFormMenuItemV1Payload) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("code")
      // code and form are written even when null and in the order of RESPONSE_NAMES, so the output
      // always carries all five keys, for example "code": null for an entry without a code.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("form")
      Form.obj().nullable().toJson(writer, customScalarAdapters, value.form)
      writer.name("subItems")
      SubItem.obj().list().toJson(writer, customScalarAdapters, value.subItems)
    }
  }

  /**
   * Second menu level, with the same five keys as the payload but pointing at Form1 and SubItem1,
   * so each depth has its own model types.
   */
  object SubItem : Adapter<ContactFormMenuItemQuery.SubItem> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "name", "code", "form", "subItems")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactFormMenuItemQuery.SubItem {
      var _id: Int? = null
      var _name: String? = null
      var _code: String? = null
      var _form: ContactFormMenuItemQuery.Form1? = null
      var _subItems: List<ContactFormMenuItemQuery.SubItem1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _form = Form1.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _subItems = SubItem1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val id_ = _id

      if (id_ == null) {
        missingField(reader, "id")
      }

      val name_ = _name

      if (name_ == null) {
        missingField(reader, "name")
      }

      val subItems_ = _subItems

      if (subItems_ == null) {
        missingField(reader, "subItems")
      }

      return ContactFormMenuItemQuery.SubItem(
        id = id_,
        name = name_,
        code = _code,
        form = _form,
        subItems = subItems_
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactFormMenuItemQuery.SubItem) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("form")
      Form1.obj().nullable().toJson(writer, customScalarAdapters, value.form)
      writer.name("subItems")
      SubItem1.obj().list().toJson(writer, customScalarAdapters, value.subItems)
    }
  }

  /**
   * Third level; its subItems go to SubItem2, which ends the nesting because it selects no form or
   * subItems.
   */
  object SubItem1 : Adapter<ContactFormMenuItemQuery.SubItem1> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "name", "code", "form", "subItems")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactFormMenuItemQuery.SubItem1 {
      var _id: Int? = null
      var _name: String? = null
      var _code: String? = null
      var _form: ContactFormMenuItemQuery.Form2? = null
      var _subItems: List<ContactFormMenuItemQuery.SubItem2>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _form = Form2.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _subItems = SubItem2.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val id_ = _id

      if (id_ == null) {
        missingField(reader, "id")
      }

      val name_ = _name

      if (name_ == null) {
        missingField(reader, "name")
      }

      val subItems_ = _subItems

      if (subItems_ == null) {
        missingField(reader, "subItems")
      }

      return ContactFormMenuItemQuery.SubItem1(
        id = id_,
        name = name_,
        code = _code,
        form = _form,
        subItems = subItems_
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactFormMenuItemQuery.SubItem1) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("form")
      Form2.obj().nullable().toJson(writer, customScalarAdapters, value.form)
      writer.name("subItems")
      SubItem2.obj().list().toJson(writer, customScalarAdapters, value.subItems)
    }
  }

  /**
   * Deepest level: id and name are required and code is optional. Any form or subItems keys in the
   * JSON have no branch here and never reach the model.
   */
  object SubItem2 : Adapter<ContactFormMenuItemQuery.SubItem2> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "name", "code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactFormMenuItemQuery.SubItem2 {
      var _id: Int? = null
      var _name: String? = null
      var _code: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val id_ = _id

      if (id_ == null) {
        missingField(reader, "id")
      }

      val name_ = _name

      if (name_ == null) {
        missingField(reader, "name")
      }

      return ContactFormMenuItemQuery.SubItem2(
        id = id_,
        name = name_,
        code = _code
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactFormMenuItemQuery.SubItem2) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
  }

  /**
   * Form attached to the payload level. Both code and tags are required, so an object with a code
   * and an empty tags array parses, while one without a tags key fails in missingField.
   */
  object Form : Adapter<ContactFormMenuItemQuery.Form> {
    private val RESPONSE_NAMES: List<String> = listOf("code", "tags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactFormMenuItemQuery.Form {
      var _code: String? = null
      var _tags: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tags = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val code_ = _code

      if (code_ == null) {
        missingField(reader, "code")
      }

      val tags_ = _tags

      if (tags_ == null) {
        missingField(reader, "tags")
      }

      return ContactFormMenuItemQuery.Form(
        code = code_,
        tags = tags_
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactFormMenuItemQuery.Form) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("tags")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.tags)
    }
  }

  /**
   * Same shape as Form, bound to SubItem entries, because SubItem.form is typed as Form1.
   */
  object Form1 : Adapter<ContactFormMenuItemQuery.Form1> {
    private val RESPONSE_NAMES: List<String> = listOf("code", "tags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactFormMenuItemQuery.Form1 {
      var _code: String? = null
      var _tags: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tags = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val code_ = _code

      if (code_ == null) {
        missingField(reader, "code")
      }

      val tags_ = _tags

      if (tags_ == null) {
        missingField(reader, "tags")
      }

      return ContactFormMenuItemQuery.Form1(
        code = code_,
        tags = tags_
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactFormMenuItemQuery.Form1) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("tags")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.tags)
    }
  }

  /**
   * Same shape again, used only by SubItem1 entries.
   */
  object Form2 : Adapter<ContactFormMenuItemQuery.Form2> {
    private val RESPONSE_NAMES: List<String> = listOf("code", "tags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactFormMenuItemQuery.Form2 {
      var _code: String? = null
      var _tags: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tags = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val code_ = _code

      if (code_ == null) {
        missingField(reader, "code")
      }

      val tags_ = _tags

      if (tags_ == null) {
        missingField(reader, "tags")
      }

      return ContactFormMenuItemQuery.Form2(
        code = code_,
        tags = tags_
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactFormMenuItemQuery.Form2) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("tags")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.tags)
    }
  }
}
