/*
 * Holds only a shared ObjectType descriptor, built once in the companion from the type name.
 */
package cz.fenvinia.app.zbox.model.api.type

import com.apollographql.apollo3.api.ObjectType

class ZBoxDropOffCreateShipmentShipmentV1Payload {
    companion object {
        val type: ObjectType = ObjectType.Builder("ZBoxDropOffCreateShipmentShipmentV1Payload").build()
    }
}
