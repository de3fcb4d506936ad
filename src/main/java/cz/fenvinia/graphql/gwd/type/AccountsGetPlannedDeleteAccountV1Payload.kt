/*
 * Builds one Apollo ObjectType from the literal type name and shares it through the companion
 * object's field named type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

/**
 * Implementation of the AccountsGetPlannedDeleteAccountV1Payload GraphQL type
 */
class AccountsGetPlannedDeleteAccountV1Payload {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("AccountsGetPlannedDeleteAccountV1Payload").build()
  }
}
