/*
 * Translates the document-source enum between its JSON string and the Kotlin type. fromJson passes
 * the read string to safeValueOf, and toJson writes rawValue back, so the JSON text matches in
 * both directions.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileDocumentsDocumentSourceV1Payload

/**
 * Source of the document
 */
public object AccountsGetPhoneNumberProfileDocumentsDocumentSourceV1Payload_ResponseAdapter :
    Adapter<AccountsGetPhoneNumberProfileDocumentsDocumentSourceV1Payload> {
  /**
   * Reads one string token from the reader. A null token stops at the !! with a
   * NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AccountsGetPhoneNumberProfileDocumentsDocumentSourceV1Payload =
      AccountsGetPhoneNumberProfileDocumentsDocumentSourceV1Payload.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountsGetPhoneNumberProfileDocumentsDocumentSourceV1Payload,
  ): Unit {
    // Writes only the value, never a name; the enclosing field name comes from the caller.
    writer.value(value.rawValue)
  }
}
