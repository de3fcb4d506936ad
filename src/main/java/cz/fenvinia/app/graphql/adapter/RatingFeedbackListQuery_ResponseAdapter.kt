/*
 * Converts the JSON response of the RatingFeedbackList query into its generated Kotlin types and
 * back, through Apollo adapters. Data reads the root field and passes it, buffered by obj(true),
 * to RatingFeedbackList. That adapter reads __typename, rewinds, and hands the object to
 * OnRatingFeedbackListV1Payload or to the shared DataErrorV1PayloadFragment adapter. The V1
 * payload holds a list of items, and ItemsToRate parses each one into an id, a type and a flag.
 * Absent fields make the parse throw rather than yield nulls, except the two branch fields, which
 * stay null when the type name does not match.
 */
package cz.fenvinia.app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

import cz.fenvinia.app.graphql.RatingFeedbackListQuery
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object RatingFeedbackListQuery_ResponseAdapter {
  /**
   * Only one key is known here; any other selectName result ends the loop, and an absent
   * ratingFeedbackList throws through missingField.
   */
  public object Data : Adapter<RatingFeedbackListQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("ratingFeedbackList")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RatingFeedbackListQuery.Data {
      var ratingFeedbackList: RatingFeedbackListQuery.RatingFeedbackList? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that RatingFeedbackList can call
          // reader.rewind() after reading __typename; its second pass depends on that buffering.
          0 -> ratingFeedbackList =
              RatingFeedbackList.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return RatingFeedbackListQuery.Data(
        ratingFeedbackList = ratingFeedbackList ?: missingField(reader, "ratingFeedbackList"))
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RatingFeedbackListQuery.Data,
    ) {
      writer.name("ratingFeedbackList")
      RatingFeedbackList.obj(true).toJson(writer,
          customScalarAdapters, value.ratingFeedbackList)
    }
  }

  /**
   * Picks the branch by __typename. "RatingFeedbackListV1Payload" fills
   * onRatingFeedbackListV1Payload, and "ErrorV1Payload" fills dataErrorV1PayloadFragment. Any
   * other name leaves both null while still returning the type name.
   */
  public object RatingFeedbackList : Adapter<RatingFeedbackListQuery.RatingFeedbackList> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RatingFeedbackListQuery.RatingFeedbackList {
      var __typename: String? = null
      var onRatingFeedbackListV1Payload:
          RatingFeedbackListQuery.OnRatingFeedbackListV1Payload? = null
      var dataErrorV1PayloadFragment: DataErrorV1PayloadFragment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename_0 = __typename
      // A missing __typename is fatal here, since without it neither branch can be chosen.
      if (__typename_0 == null) {
        throw IllegalStateException("__typename was not found")
      }

      if (possibleTypes("RatingFeedbackListV1Payload").evaluate(
          customScalarAdapters.falseVariables, __typename_0,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // __typename was already read, so the object is read again from its start
        reader.rewind()
        onRatingFeedbackListV1Payload =
            OnRatingFeedbackListV1Payload.fromJson(reader,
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
      return RatingFeedbackListQuery.RatingFeedbackList(__typename_0,
          onRatingFeedbackListV1Payload, dataErrorV1PayloadFragment)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RatingFeedbackListQuery.RatingFeedbackList,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Each non-null branch writes its fields straight into the object the caller opened, next to
      // __typename. The written JSON thus keeps the flat shape that fromJson reads.
      if (value.onRatingFeedbackListV1Payload != null) {
          OnRatingFeedbackListV1Payload.toJson(writer,
              customScalarAdapters,
              value.onRatingFeedbackListV1Payload)
      }

      if (value.dataErrorV1PayloadFragment != null) {
          DataErrorV1PayloadFragmentImpl_ResponseAdapter.DataErrorV1PayloadFragment.toJson(writer,
              customScalarAdapters, value.dataErrorV1PayloadFragment)
      }
    }
  }

  public object OnRatingFeedbackListV1Payload :
      Adapter<RatingFeedbackListQuery.OnRatingFeedbackListV1Payload> {
    private val RESPONSE_NAMES: List<String> = listOf("itemsToRate")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RatingFeedbackListQuery.OnRatingFeedbackListV1Payload {
      var itemsToRate: List<RatingFeedbackListQuery.ItemsToRate>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is read as an unbuffered object by ItemsToRate. An empty array
          // yields an empty list, which is accepted, while a missing key fails below.
          0 -> itemsToRate =
              ItemsToRate.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RatingFeedbackListQuery.OnRatingFeedbackListV1Payload(
        itemsToRate = itemsToRate ?: missingField(reader, "itemsToRate"))
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RatingFeedbackListQuery.OnRatingFeedbackListV1Payload,
    ) {
      writer.name("itemsToRate")
      ItemsToRate.obj().list().toJson(writer, customScalarAdapters, value.itemsToRate)
    }
  }

  /**
   * Keys may arrive in any order, because each selectName index maps to its own variable. For
   * example, {"rateType":"x","rateId":"1","rateOnStoreEnabled":true} sets indices 1, 0 and 2 in
   * turn. All three fields must be present, or missingField throws.
   */
  public object ItemsToRate : Adapter<RatingFeedbackListQuery.ItemsToRate> {
    private val RESPONSE_NAMES: List<String> = listOf("rateId", "rateType", "rateOnStoreEnabled")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RatingFeedbackListQuery.ItemsToRate {
      var rateId: String? = null
      var rateType: String? = null
      var rateOnStoreEnabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rateId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> rateType = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> rateOnStoreEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RatingFeedbackListQuery.ItemsToRate(
        rateId = rateId ?: missingField(reader, "rateId"),
        rateType = rateType ?: missingField(reader, "rateType"),
        rateOnStoreEnabled = rateOnStoreEnabled ?: missingField(reader, "rateOnStoreEnabled"))
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RatingFeedbackListQuery.ItemsToRate,
    ) {
      // Writes the three fields in RESPONSE_NAMES order; the enclosing object comes from the obj()
      // wrapper used by the caller.
      writer.name("rateId")
      StringAdapter.toJson(writer, customScalarAdapters, value.rateId)
      writer.name("rateType")
      StringAdapter.toJson(writer, customScalarAdapters, value.rateType)
      writer.name("rateOnStoreEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.rateOnStoreEnabled)
    }
  }
}
