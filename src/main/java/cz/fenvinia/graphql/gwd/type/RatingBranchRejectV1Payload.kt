/*
 * Exposes only an ObjectType descriptor named for the branch rating rejection payload type; the
 * class declares no fields.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

/**
 * Contains a payload for rejecting a branch rating.
 */
public class RatingBranchRejectV1Payload {
  public companion object {
    public val objectType: ObjectType = ObjectType.Builder("RatingBranchRejectV1Payload").build()
  }
}
