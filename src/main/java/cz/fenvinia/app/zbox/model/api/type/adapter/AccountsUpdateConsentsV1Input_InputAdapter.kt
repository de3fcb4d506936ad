/*
 * Serializes AccountsUpdateConsentsV1Input into request JSON. Its only field, consents, is written
 * as a list of objects, and each element is handed to the consent element adapter.
 */
package cz.fenvinia.app.zbox.model.api.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import cz.fenvinia.app.zbox.model.api.type.AccountsUpdateConsentsV1Input

object AccountsUpdateConsentsV1Input_InputAdapter : Adapter<AccountsUpdateConsentsV1Input> {
  /**
   * Input objects only travel to the server, so reading one back is an error.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountsUpdateConsentsV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AccountsUpdateConsentsV1Input
  ) {
    writer.name("consents")
    // obj() wraps each element in its own JSON object, because the element adapter writes only
    // fields; list() adds the array around them.
    AccountsUpdateConsentsConsentV1Input_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.consents)
  }
}
