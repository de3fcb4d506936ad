/*
 * Static descriptor for the ErrorItemV1Payload schema object type, built with no fields.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.ObjectType

class ErrorItemV1Payload {
    companion object {
        val type = ObjectType.Builder("ErrorItemV1Payload").build()
    }
}
