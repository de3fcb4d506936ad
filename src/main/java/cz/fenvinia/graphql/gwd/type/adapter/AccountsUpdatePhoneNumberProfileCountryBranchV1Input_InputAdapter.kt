/*
 * Encodes an AccountsUpdatePhoneNumberProfileCountryBranchV1Input as a single branchId string
 * entry within an object that the caller has opened, and throws on any read.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.AccountsUpdatePhoneNumberProfileCountryBranchV1Input

object AccountsUpdatePhoneNumberProfileCountryBranchV1Input_InputAdapter : Adapter<AccountsUpdatePhoneNumberProfileCountryBranchV1Input> {
  /**
   * Every call throws IllegalStateException, so this type is only ever written.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsUpdatePhoneNumberProfileCountryBranchV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AccountsUpdatePhoneNumberProfileCountryBranchV1Input
  ) {
    // branchId is written unconditionally, so the request always carries the key.
    writer.name("branchId")
    StringAdapter.toJson(writer, customScalarAdapters, value.branchId)
  }
}
