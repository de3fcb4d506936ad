/*
 * Exposes only an ObjectType descriptor built from the point detail GraphQL type name; no fields
 * are declared.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

/**
 * Contains details about the requested point.
 */
public class PointsGetPointDetailV1Payload {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("PointsGetPointDetailV1Payload").build()
  }
}
