/*
 * Converts the JSON response of GetContactFormMenuAttachmentConfigurationQuery into its Kotlin
 * model and back. Data reads the single contactFormMenuConfiguration object through
 * ContactFormMenuConfiguration, buffered by obj(true) so that the object can be read more than
 * once. ContactFormMenuConfiguration finds __typename first. For a
 * ContactFormMenuConfigurationV1Payload it rewinds and reads the attachment limits with
 * OnContactFormMenuConfigurationV1Payload, and for an ErrorV1Payload it hands the object to the
 * shared error fragment adapter. Serialisation follows the same structure: __typename comes first,
 * then the fields of each non-null branch are written flat into the same object.
 */
package cz.fenvinia.profile_data.adapter

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter
import cz.fenvinia.profile_data.GetContactFormMenuAttachmentConfigurationQuery

object GetContactFormMenuAttachmentConfigurationQuery_ResponseAdapter {
  object Data: Adapter<GetContactFormMenuAttachmentConfigurationQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetContactFormMenuAttachmentConfigurationQuery.Data {
      var _contactFormMenuConfiguration:
          GetContactFormMenuAttachmentConfigurationQuery.ContactFormMenuConfiguration? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is required here, because ContactFormMenuConfiguration.fromJson calls
          // rewind() on the reader it receives.
          0 -> _contactFormMenuConfiguration = ContactFormMenuConfiguration.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so the parse fails when the key is absent; the model is never built
      // with a null configuration.
      if (_contactFormMenuConfiguration == null) {
        missingField(reader, "contactFormMenuConfiguration")
      }
      return GetContactFormMenuAttachmentConfigurationQuery.Data(
        contactFormMenuConfiguration = _contactFormMenuConfiguration
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetContactFormMenuAttachmentConfigurationQuery.Data) {
      writer.name("contactFormMenuConfiguration")
      ContactFormMenuConfiguration.obj(true).toJson(writer, customScalarAdapters, value.contactFormMenuConfiguration)
    }

    private val RESPONSE_NAMES: List<String> = listOf("contactFormMenuConfiguration")
  }

  object ContactFormMenuConfiguration: Adapter<GetContactFormMenuAttachmentConfigurationQuery.ContactFormMenuConfiguration> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetContactFormMenuAttachmentConfigurationQuery.ContactFormMenuConfiguration {
      var __typename: String? = null
      // The loop keeps calling selectName while it returns 0, the index of __typename, and stops
      // once no further matching key is found.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Without __typename no fragment can be chosen, so the parse stops with an
      // IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }

      // Fragments are chosen by the object's __typename.
      var onContactFormMenuConfigurationV1Payload:
          GetContactFormMenuAttachmentConfigurationQuery.OnContactFormMenuConfigurationV1Payload? =
          null
      // The result depends on __typename. For "ContactFormMenuConfigurationV1Payload" only
      // onContactFormMenuConfigurationV1Payload is set. For "ErrorV1Payload" only the error
      // fragment is set. For any other type both stay null, and the model carries only __typename.
      if (possibleTypes("ContactFormMenuConfigurationV1Payload").evaluate( customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The rewind puts the reader back at the start of the buffered object, so
        // OnContactFormMenuConfigurationV1Payload sees maxSizeMB and supportedFileTypes even if
        // they came before __typename.
        reader.rewind()
        onContactFormMenuConfigurationV1Payload =
            OnContactFormMenuConfigurationV1Payload.fromJson(reader, customScalarAdapters)
      }

      var onErrorV1Payload: DataErrorV1PayloadFragment? = null
      if (possibleTypes("ErrorV1Payload").evaluate( customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The reader is rewound again because the first branch, if it ran, has consumed the
        // object.
        reader.rewind()
        onErrorV1Payload =
            DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      }

      return GetContactFormMenuAttachmentConfigurationQuery.ContactFormMenuConfiguration(
        __typename = __typename,
        onContactFormMenuConfigurationV1Payload = onContactFormMenuConfigurationV1Payload,
        dataErrorV1PayloadFragment = onErrorV1Payload
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetContactFormMenuAttachmentConfigurationQuery.ContactFormMenuConfiguration) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // When a branch is non-null, its fields are written into the current object directly after
      // __typename, mirroring the flat layout that fromJson read.
      if (value.onContactFormMenuConfigurationV1Payload !== null) {
        OnContactFormMenuConfigurationV1Payload.toJson(writer, customScalarAdapters, value.onContactFormMenuConfigurationV1Payload)
      }
      if (value.dataErrorV1PayloadFragment !== null) {
        DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer, customScalarAdapters, value.dataErrorV1PayloadFragment)
      }
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object OnContactFormMenuConfigurationV1Payload:
      Adapter<GetContactFormMenuAttachmentConfigurationQuery.OnContactFormMenuConfigurationV1Payload> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetContactFormMenuAttachmentConfigurationQuery.OnContactFormMenuConfigurationV1Payload {
      var _maxSizeMB: Int? = null
      // The list itself is required, but NullableStringAdapter lets individual entries be null:
      // for example ["pdf", null] decodes to a two-element list whose second entry is null.
      var _supportedFileTypes: List<String?>? = null
      while(true) {
        // Keys outside RESPONSE_NAMES_1, including __typename, are not assigned here; the loop
        // ends once selectName finds no further match.
        when(reader.selectName(RESPONSE_NAMES_1)) {
          0 -> _maxSizeMB = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _supportedFileTypes = NullableStringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are mandatory. A payload such as {"maxSizeMB": 5} fails at supportedFileTypes,
      // and one lacking maxSizeMB fails here first.
      if (_maxSizeMB == null) {
        missingField(reader, "maxSizeMB")
      }
      if (_supportedFileTypes == null) {
        missingField(reader, "supportedFileTypes")
      }
      return GetContactFormMenuAttachmentConfigurationQuery.OnContactFormMenuConfigurationV1Payload(
        maxSizeMB = _maxSizeMB,
        supportedFileTypes = _supportedFileTypes
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetContactFormMenuAttachmentConfigurationQuery.OnContactFormMenuConfigurationV1Payload) {
      writer.name("maxSizeMB")
      IntAdapter.toJson(writer, customScalarAdapters, value.maxSizeMB)

      writer.name("supportedFileTypes")
      // The list adapter writes a JSON array, writing each null entry as JSON null.
      NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.supportedFileTypes)
    }

    private val RESPONSE_NAMES_1: List<String> = listOf("maxSizeMB", "supportedFileTypes")
  }
}
