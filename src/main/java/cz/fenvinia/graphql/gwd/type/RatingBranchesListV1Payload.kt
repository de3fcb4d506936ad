package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type metadata only: a static ObjectType carrying this list payload's GraphQL name.
 */
class RatingBranchesListV1Payload private constructor() {
  companion object {
    val type: ObjectType = ObjectType.Builder("RatingBranchesListV1Payload").build()
  }
}
