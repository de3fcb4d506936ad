/*
 * Has no instance fields; the companion exposes one ObjectType descriptor built from a string
 * equal to the class name.
 */
package cz.fenvinia.app.zbox.model.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

/**
 * Packets.Redirect parameter entity
 */
@StabilityInferred(parameters = 0)
class PacketsRedirectParametersParameterUIV1Payload {
  companion object {
    /**
     * Built once and reused wherever the companion property is read.
     */
    val type: ObjectType = ObjectType.Builder("PacketsRedirectParametersParameterUIV1Payload")
        .build()
  }
}
