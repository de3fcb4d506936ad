/*
 * Declares the DateTime custom scalar and ties it to a Kotlin class named only by a string.
 */
package cz.fenvinia.app.zbox.model.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CustomScalarType

/**
 * Date and time scalar, mapped to [java.time.OffsetDateTime].
 */
@StabilityInferred(parameters = 0)
class DateTime {
  companion object {
    /**
     * Renaming or moving that class is not caught when compiling.
     */
    val type: CustomScalarType =
        CustomScalarType(
            name = "DateTime",
            className = "java.time.OffsetDateTime",
        )
  }
}
