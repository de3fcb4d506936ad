/*
 * Declares the GraphQL object type LegalDocumentsV1Payload by name, with no fields or interfaces
 * set on the builder.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

public class LegalDocumentsV1Payload {
  public companion object {
    private val objectType: ObjectType = ObjectType.Builder("LegalDocumentsV1Payload").build()
  }
}
