/*
 * Exposes only an ObjectType descriptor built from the point address type name; the class has no
 * fields.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

/**
 * Contains the address of a point.
 */
public class PointsGetPointDetailAddressV1Payload {
  public companion object {
    public val objectType: ObjectType =
        ObjectType.Builder("PointsGetPointDetailAddressV1Payload").build()
  }
}
