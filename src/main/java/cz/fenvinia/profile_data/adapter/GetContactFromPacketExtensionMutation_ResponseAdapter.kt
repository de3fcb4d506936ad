/*
 * Converts the JSON response of GetContactFromPacketExtensionMutation into its Kotlin model and
 * back. Data reads the single contactFormPacketExtension object with a buffered obj(true) adapter.
 * ContactFormPacketExtension finds __typename, rewinds, and dispatches to
 * OnContactFormPacketExtensionV1Payload or to the shared error fragment.
 * OnContactFormPacketExtensionV1Payload reads a success flag, an optional Branch object and two
 * OffsetDateTime values, which are decoded by JavaOffsetDateTimeAdapter. Branch reads four
 * required scalar fields. Each toJson writes its keys in a fixed order, and the type branches are
 * written flat after __typename.
 */
package cz.fenvinia.profile_data.adapter

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.missingField
import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter
import cz.fenvinia.profile_data.GetContactFromPacketExtensionMutation

import java.time.OffsetDateTime

object GetContactFromPacketExtensionMutation_ResponseAdapter {
  object Data: Adapter<GetContactFromPacketExtensionMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetContactFromPacketExtensionMutation.Data {
      var _contactFormPacketExtension:
          GetContactFromPacketExtensionMutation.ContactFormPacketExtension? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Buffering through obj(true) is needed because ContactFormPacketExtension.fromJson
          // rewinds the reader to read the object a second time.
          0 -> _contactFormPacketExtension = ContactFormPacketExtension.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a response without contactFormPacketExtension aborts the parse
      // with an error naming that field.
      if (_contactFormPacketExtension == null) {
        missingField(reader, "contactFormPacketExtension")
      }
      return GetContactFromPacketExtensionMutation.Data(
        contactFormPacketExtension = _contactFormPacketExtension
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetContactFromPacketExtensionMutation.Data) {
      writer.name("contactFormPacketExtension")
      ContactFormPacketExtension.obj(true).toJson(writer, customScalarAdapters, value.contactFormPacketExtension)
    }

    private val RESPONSE_NAMES: List<String> = listOf("contactFormPacketExtension")
  }

  object ContactFormPacketExtension:
      Adapter<GetContactFromPacketExtensionMutation.ContactFormPacketExtension> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetContactFromPacketExtensionMutation.ContactFormPacketExtension {
      var __typename: String? = null
      // selectName returns 0 only for __typename; the loop ends when no further matching key
      // remains in the object.
      while (reader.selectName(RESPONSE_NAMES_0) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // A missing __typename makes check throw IllegalStateException, because the fragment choice
      // below depends on it.
      check(__typename != null) {
        "__typename was not found"
      }

      // Fragments are chosen by the object's __typename.
      var onContactFormPacketExtensionV1Payload:
          GetContactFromPacketExtensionMutation.OnContactFormPacketExtensionV1Payload? = null
      // For __typename "ContactFormPacketExtensionV1Payload" only the payload branch is filled,
      // and for "ErrorV1Payload" only the error fragment is filled. Any other type leaves both
      // null.
      if (possibleTypes("ContactFormPacketExtensionV1Payload").evaluate( customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The rewind returns the reader to the object's first key, so the payload adapter can find
        // success, branch and the dates wherever they sit relative to __typename.
        reader.rewind()
        onContactFormPacketExtensionV1Payload =
            OnContactFormPacketExtensionV1Payload.fromJson(reader, customScalarAdapters)
      }

      var onErrorV1Payload: DataErrorV1PayloadFragment? = null
      if (possibleTypes("ErrorV1Payload").evaluate( customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The reader is rewound again because the previous branch may have read the object to its
        // end.
        reader.rewind()
        onErrorV1Payload =
            DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      }

      return GetContactFromPacketExtensionMutation.ContactFormPacketExtension(
        __typename = __typename,
        onContactFormPacketExtensionV1Payload = onContactFormPacketExtensionV1Payload,
        dataErrorV1PayloadFragment = onErrorV1Payload
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetContactFromPacketExtensionMutation.ContactFormPacketExtension) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The payload fields are written straight after __typename in the same object, with no
      // wrapping key, mirroring the flat layout that fromJson read.
      if (value.onContactFormPacketExtensionV1Payload !== null) {
        OnContactFormPacketExtensionV1Payload.toJson(writer, customScalarAdapters, value.onContactFormPacketExtensionV1Payload)
      }
      if (value.dataErrorV1PayloadFragment !== null) {
        DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer, customScalarAdapters, value.dataErrorV1PayloadFragment)
      }
    }

    private val RESPONSE_NAMES_0: List<String> = listOf("__typename")
  }

  object OnContactFormPacketExtensionV1Payload:
      Adapter<GetContactFromPacketExtensionMutation.OnContactFormPacketExtensionV1Payload> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetContactFromPacketExtensionMutation.OnContactFormPacketExtensionV1Payload {
      var _success: Boolean? = null
      var _branch: GetContactFromPacketExtensionMutation.Branch? = null
      var _storedUntil: OffsetDateTime? = null
      var _maxStorageTime: OffsetDateTime? = null
      while(true) {
        // Keys outside RESPONSE_NAMES_2, such as __typename, are not assigned here, and the loop
        // stops at the first call that finds no match.
        when(reader.selectName(RESPONSE_NAMES_2)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // branch is the one optional field: obj().nullable() turns JSON null into a null Branch,
          // and it is not checked by missingField below. For example, "branch": null decodes to
          // branch = null, while a present object is decoded by Branch.fromJson.
          1 -> _branch = Branch.obj().nullable().fromJson(reader, customScalarAdapters)
          // storedUntil and maxStorageTime are custom scalars decoded by JavaOffsetDateTimeAdapter
          // into java.time.OffsetDateTime.
          2 -> _storedUntil = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
          3 -> _maxStorageTime = JavaOffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // success, storedUntil and maxStorageTime are required, so each absent key makes
      // missingField throw, and the first one missing is the one reported.
      if (_success == null) {
        missingField(reader, "success")
      }
      if (_storedUntil == null) {
        missingField(reader, "storedUntil")
      }
      if (_maxStorageTime == null) {
        missingField(reader, "maxStorageTime")
      }
      return GetContactFromPacketExtensionMutation.OnContactFormPacketExtensionV1Payload(
        success = _success,
        branch = _branch,
        storedUntil = _storedUntil,
        maxStorageTime = _maxStorageTime
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetContactFromPacketExtensionMutation.OnContactFormPacketExtensionV1Payload) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)

      writer.name("branch")
      // A null branch is written as JSON null under the branch key, so the key is always written,
      // which matches the nullable read above.
      Branch.obj().nullable().toJson(writer, customScalarAdapters, value.branch)

      writer.name("storedUntil")
      JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.storedUntil)

      writer.name("maxStorageTime")
      JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.maxStorageTime)
    }

    private val RESPONSE_NAMES_2: List<String> = listOf("success", "branch", "storedUntil", "maxStorageTime")
  }

  /**
   * Unlike the payload adapters, Branch is wrapped in obj() without buffering, because it has no
   * type branches and is read in a single pass.
   */
  object Branch: Adapter<GetContactFromPacketExtensionMutation.Branch> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetContactFromPacketExtensionMutation.Branch {
      var _branchId: Int? = null
      var _name: String? = null
      var _city: String? = null
      var _street: String? = null
      while(true) {
        // The four keys map to indices 0 to 3 in RESPONSE_NAMES_3, and any other key is not
        // assigned.
        when(reader.selectName(RESPONSE_NAMES_3)) {
          0 -> _branchId = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _city = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _street = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four Branch fields are mandatory. An object like {"branchId": 7, "name": "x", "city":
      // "y"} fails at street, after the first three checks pass.
      if (_branchId == null) {
        missingField(reader, "branchId")
      }
      if (_name == null) {
        missingField(reader, "name")
      }
      if (_city == null) {
        missingField(reader, "city")
      }
      if (_street == null) {
        missingField(reader, "street")
      }
      return GetContactFromPacketExtensionMutation.Branch(
        branchId = _branchId,
        name = _name,
        city = _city,
        street = _street
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetContactFromPacketExtensionMutation.Branch) {
      // Fields are written in the same order as RESPONSE_NAMES_3: branchId, name, city, street.
      writer.name("branchId")
      IntAdapter.toJson(writer, customScalarAdapters, value.branchId)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("street")
      StringAdapter.toJson(writer, customScalarAdapters, value.street)
    }

    private val RESPONSE_NAMES_3: List<String> = listOf("branchId", "name", "city", "street")
  }
}
