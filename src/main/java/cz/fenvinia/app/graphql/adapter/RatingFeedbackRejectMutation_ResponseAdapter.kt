/*
 * Converts the JSON response of the rating-feedback-reject mutation to and from its models. Data
 * reads the root field as a buffered object and passes it to RatingFeedbackReject.
 * RatingFeedbackReject reads __typename, then rewinds so that the reject payload adapter or the
 * shared error fragment adapter can read the same object's fields. When writing, __typename goes
 * first, followed by the fields of whichever variant is present, inside one object.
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
import cz.fenvinia.app.graphql.RatingFeedbackRejectMutation
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter

object RatingFeedbackRejectMutation_ResponseAdapter {
  /**
   * @sample RatingFeedbackRejectMutation.Data
   */
  object Data : Adapter<RatingFeedbackRejectMutation.Data> {
    /**
     * The index returned by selectName refers to this list, so only 0 maps to
     * ratingFeedbackReject.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "ratingFeedbackReject",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RatingFeedbackRejectMutation.Data {
      var _ratingFeedbackReject: RatingFeedbackRejectMutation.RatingFeedbackReject? = null
      // The loop stops on the first selectName result other than 0, once no listed name is left.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffering from obj(true) is required by the rewind calls in
          // RatingFeedbackReject.fromJson.
          0 ->           _ratingFeedbackReject = RatingFeedbackReject.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If ratingFeedbackReject never appeared, missingField throws instead of returning a partial
      // Data.
      return RatingFeedbackRejectMutation.Data(
        ratingFeedbackReject = _ratingFeedbackReject ?: missingField(reader, "ratingFeedbackReject")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RatingFeedbackRejectMutation.Data) {
      writer.name("ratingFeedbackReject")
      // The buffered wrapper begins and ends the JSON object around the variant fields written
      // inside it.
      RatingFeedbackReject.obj(true).toJson(writer, customScalarAdapters, value.ratingFeedbackReject)
    }
  }

  /**
   * @sample RatingFeedbackRejectMutation.RatingFeedbackReject
   */
  object RatingFeedbackReject : Adapter<RatingFeedbackRejectMutation.RatingFeedbackReject> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RatingFeedbackRejectMutation.RatingFeedbackReject {
      // Only __typename is picked up here; the other fields are read later by the variant adapters
      // after rewinding.
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->           _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The variant choice depends on __typename, so its absence throws IllegalStateException with
      // this message.
      val __typename = checkNotNull(_typename) { "__typename was not found" }

      var onRatingFeedbackRejectV1Payload: RatingFeedbackRejectMutation.OnRatingFeedbackRejectV1Payload? = null
      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
      val checkedType = __typename

      // The check succeeds only for the typename "RatingFeedbackRejectV1Payload"; for example,
      // "ErrorV1Payload" skips this branch and takes the next one, while an unknown name skips
      // both and leaves both fields null.
      if(possibleTypes("RatingFeedbackRejectV1Payload").evaluate(customScalarAdapters.falseVariables,
                checkedType, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                  // rewind goes back to the first field of the buffered object so the payload
                  // adapter can find success.
                  reader.rewind()
        // It is not wrapped in obj, so it reads from the object that is already open instead of
        // starting a nested one.
        onRatingFeedbackRejectV1Payload = OnRatingFeedbackRejectV1Payload.fromJson(reader, customScalarAdapters)
      }

      if(possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.falseVariables,
                checkedType, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                  reader.rewind()
        // The shared fragment adapter reads its own fields from the same rewound object.
        dataErrorV1PayloadFragment = DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      }

      return RatingFeedbackRejectMutation.RatingFeedbackReject(
        __typename = __typename,
        onRatingFeedbackRejectV1Payload = onRatingFeedbackRejectV1Payload,
        dataErrorV1PayloadFragment = dataErrorV1PayloadFragment
      )
    }

    /**
     * No beginObject or endObject is written here; the caller's obj(true) wrapper provides them,
     * so every variant field shares the __typename object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RatingFeedbackRejectMutation.RatingFeedbackReject) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A value from fromJson has at most one of these set, because the two type names differ.
      value.onRatingFeedbackRejectV1Payload?.let { OnRatingFeedbackRejectV1Payload.toJson(writer, customScalarAdapters, it) }
      value.dataErrorV1PayloadFragment?.let { DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * @sample RatingFeedbackRejectMutation.OnRatingFeedbackRejectV1Payload
   */
  object OnRatingFeedbackRejectV1Payload : Adapter<RatingFeedbackRejectMutation.OnRatingFeedbackRejectV1Payload> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "success",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RatingFeedbackRejectMutation.OnRatingFeedbackRejectV1Payload {
      var _success: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // success must be a JSON boolean; if it is absent, missingField below throws.
          0 ->           _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RatingFeedbackRejectMutation.OnRatingFeedbackRejectV1Payload(
        success = _success ?: missingField(reader, "success")
      )
    }

    /**
     * Emits only the success entry into the object the caller has open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RatingFeedbackRejectMutation.OnRatingFeedbackRejectV1Payload) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
