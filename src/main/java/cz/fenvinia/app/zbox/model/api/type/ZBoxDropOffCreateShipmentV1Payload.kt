/*
 * Holds only an ObjectType descriptor, built once in the companion from the type name.
 */
package cz.fenvinia.app.zbox.model.api.type

import com.apollographql.apollo3.api.ObjectType

class ZBoxDropOffCreateShipmentV1Payload {
    companion object {
        val type: ObjectType = ObjectType.Builder("ZBoxDropOffCreateShipmentV1Payload").build()
    }
}
