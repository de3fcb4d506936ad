/*
 * Static descriptor for the LegalConsentsV1Payload schema object, built with no fields.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.ObjectType

class LegalConsentsV1Payload {
    companion object {
        val type = ObjectType.Builder("LegalConsentsV1Payload").build()
    }
}
