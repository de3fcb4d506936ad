/*
 * Descriptor for ErrorV1Payload, the error member that each IAccounts union here reuses.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.ObjectType

class ErrorV1Payload {
    companion object {
        val objectType = ObjectType.Builder("ErrorV1Payload").build()
    }
}
