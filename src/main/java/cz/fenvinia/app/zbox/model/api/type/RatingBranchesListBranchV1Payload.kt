/*
 * Exposes one shared Apollo ObjectType named RatingBranchesListBranchV1Payload, built once in its
 * companion.
 */
package cz.fenvinia.app.zbox.model.api.type

import com.apollographql.apollo3.api.ObjectType

class RatingBranchesListBranchV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder(name =
        "RatingBranchesListBranchV1Payload").build()
  }
}
