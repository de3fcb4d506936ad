/*
 * Exposes only the schema type descriptor for the commit result and declares no fields of its own.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class ZBoxDropOffCommitV2Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("ZBoxDropOffCommitV2Payload").build()
  }
}
