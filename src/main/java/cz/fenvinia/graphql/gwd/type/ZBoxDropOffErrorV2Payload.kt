/*
 * Exposes only the schema type descriptor for the error-report result, without fields.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class ZBoxDropOffErrorV2Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("ZBoxDropOffErrorV2Payload").build()
  }
}
