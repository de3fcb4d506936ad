/*
 * Collapses a Boolean resource into a plain Boolean.
 */
package cz.fenvinia.zbox_data.data

import cz.fenvinia.core.model.Resource2

/**
 * Only a Success carrying true yields true. A Success with null data and any Failure both give
 * false.
 */
fun Resource2<Boolean?, *>.toBoolean(): Boolean {
    return when (this) {
        is Resource2.Success -> data ?: false
        is Resource2.Failure -> false
    }
}
