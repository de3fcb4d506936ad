/*
 * Exposes one shared Apollo ObjectType named SlotOccupancyV1, built once.
 */
package cz.fenvinia.app.zbox.model.api.type

import com.apollographql.apollo3.api.ObjectType

class SlotOccupancyV1 {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SlotOccupancyV1").build()
  }
}
