/*
 * Converts the JSON response of the rating-feedback-rate mutation to and from its model classes.
 * Data reads the one root field and hands its object, buffered, to RatingFeedbackRate.
 * RatingFeedbackRate first finds __typename, then rewinds over that same buffered object so that
 * either OnRatingFeedbackRateV1Payload or the shared error fragment adapter can read the fields of
 * the matching type. Writing mirrors this: the typename goes out first, then the fields of
 * whichever variant is set, all in one JSON object.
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
import cz.fenvinia.app.graphql.RatingFeedbackRateMutation
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter

object RatingFeedbackRateMutation_ResponseAdapter {
  /**
   * @sample RatingFeedbackRateMutation.Data
   */
  object Data : Adapter<RatingFeedbackRateMutation.Data> {
    /**
     * selectName returns a position in this list, so position 0 is the only branch handled in the
     * when below.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "ratingFeedbackRate",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RatingFeedbackRateMutation.Data {
      var _ratingFeedbackRate: RatingFeedbackRateMutation.RatingFeedbackRate? = null
      // The loop ends as soon as selectName gives anything other than 0, meaning no further listed
      // name remains in this object.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the nested object into a buffer, and that buffer is what lets
          // RatingFeedbackRate.fromJson call rewind on it.
          0 ->           _ratingFeedbackRate = RatingFeedbackRate.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without ratingFeedbackRate fails in missingField rather than yielding a Data
      // with a null field.
      return RatingFeedbackRateMutation.Data(
        ratingFeedbackRate = _ratingFeedbackRate ?: missingField(reader, "ratingFeedbackRate")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RatingFeedbackRateMutation.Data) {
      writer.name("ratingFeedbackRate")
      // Uses the same buffered wrapper as fromJson, which opens and closes the object around the
      // fields the inner adapter writes.
      RatingFeedbackRate.obj(true).toJson(writer, customScalarAdapters, value.ratingFeedbackRate)
    }
  }

  /**
   * @sample RatingFeedbackRateMutation.RatingFeedbackRate
   */
  object RatingFeedbackRate : Adapter<RatingFeedbackRateMutation.RatingFeedbackRate> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RatingFeedbackRateMutation.RatingFeedbackRate {
      // This first pass looks only for __typename; the variant adapters read the rest of the
      // object after a rewind.
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->           _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename no variant can be chosen, so this throws IllegalStateException with the
      // given message.
      val __typename = checkNotNull(_typename) { "__typename was not found" }

      var onRatingFeedbackRateV1Payload: RatingFeedbackRateMutation.OnRatingFeedbackRateV1Payload? = null
      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
      val checkedType = __typename

      // Each check passes when checkedType is the listed name. For example,
      // "RatingFeedbackRateV1Payload" fills only onRatingFeedbackRateV1Payload, "ErrorV1Payload"
      // fills only the error fragment, and any other name leaves both null.
      if(possibleTypes("RatingFeedbackRateV1Payload").evaluate(customScalarAdapters.falseVariables,
                checkedType, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                  // rewind puts the reader back at the start of the buffered object, so the
                  // variant adapter sees every field again.
                  reader.rewind()
        // It is called without obj, so it reads fields of the object that is already open instead
        // of expecting a new one.
        onRatingFeedbackRateV1Payload = OnRatingFeedbackRateV1Payload.fromJson(reader, customScalarAdapters)
      }

      if(possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.falseVariables,
                checkedType, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                  reader.rewind()
        dataErrorV1PayloadFragment = DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(reader, customScalarAdapters)
      }

      return RatingFeedbackRateMutation.RatingFeedbackRate(
        __typename = __typename,
        onRatingFeedbackRateV1Payload = onRatingFeedbackRateV1Payload,
        dataErrorV1PayloadFragment = dataErrorV1PayloadFragment
      )
    }

    /**
     * This writes no beginObject or endObject itself; the obj(true) wrapper in Data supplies them,
     * so the variant fields land next to __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RatingFeedbackRateMutation.RatingFeedbackRate) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // For a value built by fromJson, at most one of these two is non-null, because the two type
      // checks name different types.
      value.onRatingFeedbackRateV1Payload?.let { OnRatingFeedbackRateV1Payload.toJson(writer, customScalarAdapters, it) }
      value.dataErrorV1PayloadFragment?.let { DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * @sample RatingFeedbackRateMutation.OnRatingFeedbackRateV1Payload
   */
  object OnRatingFeedbackRateV1Payload : Adapter<RatingFeedbackRateMutation.OnRatingFeedbackRateV1Payload> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "success",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RatingFeedbackRateMutation.OnRatingFeedbackRateV1Payload {
      var _success: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->           _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RatingFeedbackRateMutation.OnRatingFeedbackRateV1Payload(
        success = _success ?: missingField(reader, "success")
      )
    }

    /**
     * Writes only the success entry, into the object the caller has already opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RatingFeedbackRateMutation.OnRatingFeedbackRateV1Payload) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
