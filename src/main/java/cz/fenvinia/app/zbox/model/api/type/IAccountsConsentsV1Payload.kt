/*
 * Declares a union type whose possible members are ErrorV1Payload and AccountsConsentsV1Payload.
 */
package cz.fenvinia.app.zbox.model.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.UnionType

@StabilityInferred(parameters = 0)
class IAccountsConsentsV1Payload {
  companion object {
    /**
     * The array is spread into the vararg list of member types.
     */
    val type: UnionType =
        UnionType("IAccountsConsentsV1Payload", *arrayOf(ErrorV1Payload.type,
            AccountsConsentsV1Payload.type))
  }
}
