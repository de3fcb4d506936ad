/*
 * Converts the JSON response of the rating feedback reject mutation into
 * RatingFeedbackRejectMutation objects and back. Data reads its single ratingFeedbackReject field
 * through RatingFeedbackReject, wrapped by obj(true) so that nested object is buffered.
 * RatingFeedbackReject reads __typename first. It then rewinds the buffered object and decodes it
 * again, with OnRatingFeedbackRejectV1Payload or with the DataErrorV1PayloadFragment adapter,
 * depending on which type name matched. Serialization goes through the same adapters in the same
 * order.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate

import cz.fenvinia.app.zbox.model.api.RatingFeedbackRejectMutation
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter

object RatingFeedbackRejectMutation_ResponseAdapter {

  object Data : Adapter<RatingFeedbackRejectMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("ratingFeedbackReject")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RatingFeedbackRejectMutation.Data {
      var _ratingFeedbackReject: RatingFeedbackRejectMutation.RatingFeedbackReject? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, and that buffering is what lets
          // RatingFeedbackReject call reader.rewind() and read its fields more than once.
          0 -> _ratingFeedbackReject = RatingFeedbackReject.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws a NullPointerException when the response has no ratingFeedbackReject field,
      // so a missing field fails the parse instead of producing a Data.
      return RatingFeedbackRejectMutation.Data(
        ratingFeedbackReject = _ratingFeedbackReject!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RatingFeedbackRejectMutation.Data) {
      writer.name("ratingFeedbackReject")
      RatingFeedbackReject.obj(true).toJson(writer, customScalarAdapters, value.ratingFeedbackReject)
    }
  }

  /**
   * Reads the field that exists only on the RatingFeedbackRejectV1Payload type.
   * RatingFeedbackReject calls it directly on the rewound reader, not through obj, so it reads
   * names from the object that is already open.
   */
  object OnRatingFeedbackRejectV1Payload : Adapter<RatingFeedbackRejectMutation.OnRatingFeedbackRejectV1Payload> {
    val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RatingFeedbackRejectMutation.OnRatingFeedbackRejectV1Payload {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // success is required: an absent or null value makes the !! throw.
      return RatingFeedbackRejectMutation.OnRatingFeedbackRejectV1Payload(
        success = _success!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: RatingFeedbackRejectMutation.OnRatingFeedbackRejectV1Payload) {
      // Writes into the object the caller already opened, so success ends up beside __typename
      // rather than in a nested object.
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }

  object RatingFeedbackReject : Adapter<RatingFeedbackRejectMutation.RatingFeedbackReject> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RatingFeedbackRejectMutation.RatingFeedbackReject {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // check throws an IllegalStateException when __typename is absent, because both branches
      // below depend on its value.
      check(__typename != null) {
        "__typename was not found".toString()
      }

      var onRatingFeedbackRejectV1Payload: RatingFeedbackRejectMutation.OnRatingFeedbackRejectV1Payload? = null
      // Each possibleTypes set holds one name, so at most one branch matches. For example,
      // __typename "ErrorV1Payload" fills only the fragment and leaves
      // onRatingFeedbackRejectV1Payload null, and any other name leaves both null.
      if (possibleTypes("RatingFeedbackRejectV1Payload").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // Goes back to the start of the buffered object, which the loop above has already read
        // through.
        reader.rewind()
        onRatingFeedbackRejectV1Payload = OnRatingFeedbackRejectV1Payload.fromJson(reader, customScalarAdapters)
      }
      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
      if (possibleTypes("ErrorV1Payload").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        dataErrorV1PayloadFragment = DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.fromJson(
            reader, customScalarAdapters)
      }
      return RatingFeedbackRejectMutation.RatingFeedbackReject(
        __typename = __typename,
        onRatingFeedbackRejectV1Payload = onRatingFeedbackRejectV1Payload,
        dataErrorV1PayloadFragment = dataErrorV1PayloadFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RatingFeedbackRejectMutation.RatingFeedbackReject) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only a non-null variant is written, into the same object as __typename, which mirrors how
      // fromJson read all of them from one object.
      if (value.onRatingFeedbackRejectV1Payload != null) {
        OnRatingFeedbackRejectV1Payload.toJson(writer, customScalarAdapters, value.onRatingFeedbackRejectV1Payload)
      }
      if (value.dataErrorV1PayloadFragment != null) {
        DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer,
            customScalarAdapters, value.dataErrorV1PayloadFragment)
      }
    }
  }
}
