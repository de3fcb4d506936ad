/*
 * Exposes a shared Apollo ObjectType named RatingBranchesListV1Payload, created once in the
 * companion.
 */
package cz.fenvinia.app.zbox.model.api.type

import com.apollographql.apollo3.api.ObjectType

class RatingBranchesListV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "RatingBranchesListV1Payload").build()
  }
}
