/*
 * No instance state; the companion builds one ObjectType from the class-name string and shares it.
 */
package cz.fenvinia.app.zbox.model.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class PacketsRedirectPacketV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("PacketsRedirectPacketV1Payload").build()
  }
}
