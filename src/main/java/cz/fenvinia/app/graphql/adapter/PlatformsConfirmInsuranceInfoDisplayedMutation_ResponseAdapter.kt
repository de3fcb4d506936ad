/*
 * Converts the JSON response of the PlatformsConfirmInsuranceInfoDisplayed mutation into its
 * generated Kotlin types and writes those types back as JSON, through the Apollo adapter
 * interface. Data reads the single root field. It hands the nested object, wrapped with obj(true),
 * to the PlatformsConfirmInsuranceInfoDisplayed adapter. That wrapper buffers the object so the
 * adapter can read __typename first and then rewind. Depending on the type name, the object is
 * read a second time either by OnPlatformsConfirmInsuranceInfoDisplayedV1Payload, which takes the
 * success flag, or by the shared DataErrorV1PayloadFragment adapter. Writing follows the same
 * nesting in reverse.
 */
package cz.fenvinia.app.graphql.adapter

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

import cz.fenvinia.app.graphql.PlatformsConfirmInsuranceInfoDisplayedMutation
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object PlatformsConfirmInsuranceInfoDisplayedMutation_ResponseAdapter {
  public object Data : Adapter<PlatformsConfirmInsuranceInfoDisplayedMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("platformsConfirmInsuranceInfoDisplayed")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlatformsConfirmInsuranceInfoDisplayedMutation.Data {
      var platformsConfirmInsuranceInfoDisplayed:
          PlatformsConfirmInsuranceInfoDisplayedMutation.PlatformsConfirmInsuranceInfoDisplayed? =
          null
      while (true) {
        // selectName matches each incoming key against RESPONSE_NAMES, and index 0 is the only
        // known field. Any other result ends the loop, and a repeated key simply overwrites the
        // earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> platformsConfirmInsuranceInfoDisplayed =
              PlatformsConfirmInsuranceInfoDisplayed.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when the root field never appeared, so a parse that returns always
      // carries a non-null payload.
      return PlatformsConfirmInsuranceInfoDisplayedMutation.Data(
        platformsConfirmInsuranceInfoDisplayed = platformsConfirmInsuranceInfoDisplayed
          ?: missingField(reader, "platformsConfirmInsuranceInfoDisplayed"))
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlatformsConfirmInsuranceInfoDisplayedMutation.Data,
    ) {
      writer.name("platformsConfirmInsuranceInfoDisplayed")
      // The same obj(true) wrapper is used for writing, so the nested value is emitted as its own
      // JSON object and the adapters below write their fields into it.
      PlatformsConfirmInsuranceInfoDisplayed.obj(true).toJson(writer,
          customScalarAdapters, value.platformsConfirmInsuranceInfoDisplayed)
    }
  }

  /**
   * The loop collects only __typename, and the typed fields are read on a second pass after
   * rewind. That second pass relies on the buffered reader that Data supplies through obj(true).
   */
  public object PlatformsConfirmInsuranceInfoDisplayed :
      Adapter<PlatformsConfirmInsuranceInfoDisplayedMutation.PlatformsConfirmInsuranceInfoDisplayed> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlatformsConfirmInsuranceInfoDisplayedMutation.PlatformsConfirmInsuranceInfoDisplayed {
      var __typename: String? = null
      var onPlatformsConfirmInsuranceInfoDisplayedV1Payload:
          PlatformsConfirmInsuranceInfoDisplayedMutation.OnPlatformsConfirmInsuranceInfoDisplayedV1Payload?
          = null
      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename_0 = __typename
      // Without __typename no branch can be chosen, so the parse fails here instead of returning
      // an object with both branches null.
      if (__typename_0 == null) {
        throw IllegalStateException("__typename was not found")
      }

      // The two checks test different type names, so at most one branch is filled. For example,
      // __typename "ErrorV1Payload" leaves onPlatformsConfirmInsuranceInfoDisplayedV1Payload null
      // and sets dataErrorV1PayloadFragment, while an unlisted name leaves both null.
      if (possibleTypes("PlatformsConfirmInsuranceInfoDisplayedV1Payload").evaluate(
          customScalarAdapters.falseVariables, __typename_0,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // __typename was already read, so the object is read again from its start
        reader.rewind()
        onPlatformsConfirmInsuranceInfoDisplayedV1Payload =
            OnPlatformsConfirmInsuranceInfoDisplayedV1Payload.fromJson(reader,
            customScalarAdapters)
      }

      if (possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.falseVariables,
          __typename_0, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // __typename was already read, so the object is read again from its start
        reader.rewind()
        dataErrorV1PayloadFragment =
            DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader,
            customScalarAdapters)
      }
      return PlatformsConfirmInsuranceInfoDisplayedMutation.PlatformsConfirmInsuranceInfoDisplayed(
              __typename_0, onPlatformsConfirmInsuranceInfoDisplayedV1Payload,
              dataErrorV1PayloadFragment)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlatformsConfirmInsuranceInfoDisplayedMutation.PlatformsConfirmInsuranceInfoDisplayed,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The branch adapters write their fields into the object the caller already opened. The
      // output is therefore one flat object: __typename followed by the fields of whichever branch
      // is non-null.
      if (value.onPlatformsConfirmInsuranceInfoDisplayedV1Payload != null) {
          OnPlatformsConfirmInsuranceInfoDisplayedV1Payload.toJson(writer,
              customScalarAdapters,
              value.onPlatformsConfirmInsuranceInfoDisplayedV1Payload)
      }

      if (value.dataErrorV1PayloadFragment != null) {
          DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer,
              customScalarAdapters, value.dataErrorV1PayloadFragment)
      }
    }
  }

  public object OnPlatformsConfirmInsuranceInfoDisplayedV1Payload :
      Adapter<PlatformsConfirmInsuranceInfoDisplayedMutation.OnPlatformsConfirmInsuranceInfoDisplayedV1Payload> {
    private val RESPONSE_NAMES: List<String> = listOf("success")

    /**
     * A payload of this type that lacks success fails through missingField rather than defaulting
     * to false.
     */
    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlatformsConfirmInsuranceInfoDisplayedMutation.OnPlatformsConfirmInsuranceInfoDisplayedV1Payload {
      var success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlatformsConfirmInsuranceInfoDisplayedMutation.OnPlatformsConfirmInsuranceInfoDisplayedV1Payload(
        success = success ?: missingField(reader, "success")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlatformsConfirmInsuranceInfoDisplayedMutation.OnPlatformsConfirmInsuranceInfoDisplayedV1Payload,
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
