/*
 * Serializes one AccountsUpdatePhoneNumberProfileFavouritePointV1Input as an id string and an
 * order integer. It is also the element adapter for the points list of the favourite-points input.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.AccountsUpdatePhoneNumberProfileFavouritePointV1Input

object AccountsUpdatePhoneNumberProfileFavouritePointV1Input_InputAdapter : Adapter<AccountsUpdatePhoneNumberProfileFavouritePointV1Input> {
  /**
   * Decoding is refused, and each call throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsUpdatePhoneNumberProfileFavouritePointV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AccountsUpdatePhoneNumberProfileFavouritePointV1Input
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("order")
    // IntAdapter writes order as a JSON number, so id "p1" with order 3 produces
    // "id":"p1","order":3.
    IntAdapter.toJson(writer, customScalarAdapters, value.order)
  }
}
