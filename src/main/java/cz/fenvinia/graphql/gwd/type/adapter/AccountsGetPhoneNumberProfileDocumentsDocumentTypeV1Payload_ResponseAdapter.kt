/*
 * Reads and writes the document-type enum as a plain JSON string. Parsing goes through safeValueOf
 * on the read text, and serialising writes rawValue, so the wire form is the same both ways.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.AccountsGetPhoneNumberProfileDocumentsDocumentTypeV1Payload

/**
 * Type of the document
 */
public object AccountsGetPhoneNumberProfileDocumentsDocumentTypeV1Payload_ResponseAdapter :
    Adapter<AccountsGetPhoneNumberProfileDocumentsDocumentTypeV1Payload> {
  /**
   * Expects a string token. JSON null makes the !! throw a NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AccountsGetPhoneNumberProfileDocumentsDocumentTypeV1Payload =
      AccountsGetPhoneNumberProfileDocumentsDocumentTypeV1Payload.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountsGetPhoneNumberProfileDocumentsDocumentTypeV1Payload,
  ): Unit {
    // A bare value write; the caller supplies the preceding field name.
    writer.value(value.rawValue)
  }
}
