/*
 * Exposes only an ObjectType descriptor named for the branch rating payload type; the class holds
 * no fields.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

/**
 * Contains a payload for rating branches.
 */
public class RatingBranchRateV1Payload {
  public companion object {
    public val objectType: ObjectType = ObjectType.Builder("RatingBranchRateV1Payload").build()
  }
}
