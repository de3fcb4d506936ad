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
import cz.fenvinia.profile_data.GetContactFormMenuAttachmentConfigurationQuery

/**
 * Adapters for the contact form attachment settings: the wrapper object, its typename-selected
 * payload, and the concrete size and file-type limits.
 */
object GetContactFormMenuAttachmentConfigurationQuery_ResponseAdapter {
  object Data: Adapter<GetContactFormMenuAttachmentConfigurationQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetContactFormMenuAttachmentConfigurationQuery.Data {
      var _contactFormMenuConfiguration:
          GetContactFormMenuAttachmentConfigurationQuery.ContactFormMenuConfiguration? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The object is read buffered, because ContactFormMenuConfiguration reads it once for
          // __typename and again for each fragment. A repeated key keeps its last value.
          0 -> _contactFormMenuConfiguration = Adapters.obj(ContactFormMenuConfiguration, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a response without contactFormMenuConfiguration fails here instead
      // of yielding a Data with a null field.
      if (_contactFormMenuConfiguration == null) {
        Assertions.missingField(reader, "contactFormMenuConfiguration")
      }
      return GetContactFormMenuAttachmentConfigurationQuery.Data(
        contactFormMenuConfiguration = _contactFormMenuConfiguration
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetContactFormMenuAttachmentConfigurationQuery.Data) {
      writer.b1("contactFormMenuConfiguration")
      Adapters.obj(ContactFormMenuConfiguration, true).toJson(writer, customScalarAdapters, value.contactFormMenuConfiguration)
    }

    private val RESPONSE_NAMES: List<String> = listOf("contactFormMenuConfiguration")
  }

  object ContactFormMenuConfiguration: Adapter<GetContactFormMenuAttachmentConfigurationQuery.ContactFormMenuConfiguration> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetContactFormMenuAttachmentConfigurationQuery.ContactFormMenuConfiguration {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = Adapters.a.fromJson(reader, customScalarAdapters)
      }
      // Fragment selection depends entirely on __typename, so its absence is a hard failure rather
      // than an object with no fragments.
      check(__typename != null) {
        "__typename was not found"
      }

      // Fragments are chosen by the object's __typename.
      var onContactFormMenuConfigurationV1Payload:
          GetContactFormMenuAttachmentConfigurationQuery.OnContactFormMenuConfigurationV1Payload? =
          null
      // The two checks are independent. A __typename that matches neither leaves both fragment
      // fields null, and the object still carries its __typename.
      if (BooleanExpressions.evaluate(BooleanExpressions.f("ContactFormMenuConfigurationV1Payload"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.z()
        onContactFormMenuConfigurationV1Payload =
            OnContactFormMenuConfigurationV1Payload.fromJson(reader, customScalarAdapters)
      }

      var onErrorV1Payload: DataErrorV1PayloadFragment? = null
      if (BooleanExpressions.evaluate(BooleanExpressions.f("ErrorV1Payload"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.z()
        onErrorV1Payload =
            DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      }

      return GetContactFormMenuAttachmentConfigurationQuery.ContactFormMenuConfiguration(
        __typename = __typename,
        onContactFormMenuConfigurationV1Payload = onContactFormMenuConfigurationV1Payload,
        onErrorV1Payload = onErrorV1Payload
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetContactFormMenuAttachmentConfigurationQuery.ContactFormMenuConfiguration) {
      writer.b1("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      // Null fragments are skipped, so only the payloads present on the value are written next to
      // __typename.
      if (value.onContactFormMenuConfigurationV1Payload !== null) {
        OnContactFormMenuConfigurationV1Payload.toJson(writer, customScalarAdapters, value.onContactFormMenuConfigurationV1Payload)
      }
      if (value.onErrorV1Payload !== null) {
        DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer, customScalarAdapters, value.onErrorV1Payload)
      }
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object OnContactFormMenuConfigurationV1Payload:
      Adapter<GetContactFormMenuAttachmentConfigurationQuery.OnContactFormMenuConfigurationV1Payload> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetContactFormMenuAttachmentConfigurationQuery.OnContactFormMenuConfigurationV1Payload {
      var _maxSizeMB: Int? = null
      var _supportedFileTypes: List<String>? = null
      while(true) {
        // Index 0 is maxSizeMB and index 1 is supportedFileTypes, matching RESPONSE_NAMES_1.
        // Reordering that list without these branches would swap the two fields.
        when(reader.selectName(RESPONSE_NAMES_1)) {
          0 -> _maxSizeMB = Adapters.b.fromJson(reader, customScalarAdapters)
          1 -> _supportedFileTypes = Adapters.a(Adapters.a).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. Only a missing or null value fails here: a maxSizeMB of 0 or an
      // empty supportedFileTypes list passes unchanged.
      if (_maxSizeMB == null) {
        Assertions.missingField(reader, "maxSizeMB")
      }
      if (_supportedFileTypes == null) {
        Assertions.missingField(reader, "supportedFileTypes")
      }
      return GetContactFormMenuAttachmentConfigurationQuery.OnContactFormMenuConfigurationV1Payload(
        maxSizeMB = _maxSizeMB,
        supportedFileTypes = _supportedFileTypes
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetContactFormMenuAttachmentConfigurationQuery.OnContactFormMenuConfigurationV1Payload) {
      writer.b1("maxSizeMB")
      Adapters.b.toJson(writer, customScalarAdapters, value.maxSizeMB)

      writer.b1("supportedFileTypes")
      Adapters.a(Adapters.a).toJson(writer, customScalarAdapters, value.supportedFileTypes)
    }

    private val RESPONSE_NAMES_1: List<String> = listOf("maxSizeMB", "supportedFileTypes")
  }
}
