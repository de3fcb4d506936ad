/*
 * Encodes an AccountsUpdatePhoneNumberProfileFavouritePointsV1Input as a deviceId string, a
 * deliveryPreferenceType value and a points array. Each point is written by the single
 * favourite-point input adapter, in list order. Any read throws.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.type.AccountsUpdatePhoneNumberProfileFavouritePointsV1Input

object AccountsUpdatePhoneNumberProfileFavouritePointsV1Input_InputAdapter : Adapter<AccountsUpdatePhoneNumberProfileFavouritePointsV1Input> {
  /**
   * Always throws IllegalStateException, so this input type is never parsed from JSON.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsUpdatePhoneNumberProfileFavouritePointsV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AccountsUpdatePhoneNumberProfileFavouritePointsV1Input
  ) {
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

    writer.name("deliveryPreferenceType")
    // Serialization of this field is handed to
    // AccountsUpdatePhoneNumberProfileFavouritePointsDeliveryPreferenceTypeV1Payload_ResponseAdapter,
    // so any change to that adapter's toJson output changes what this key carries.
    AccountsUpdatePhoneNumberProfileFavouritePointsDeliveryPreferenceTypeV1Payload_ResponseAdapter.toJson(writer, customScalarAdapters, value.deliveryPreferenceType)

    writer.name("points")
    // Each point is wrapped in its own object and the whole list in an array, so an empty points
    // list still sends "points":[].
    AccountsUpdatePhoneNumberProfileFavouritePointV1Input_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.points)
  }
}
