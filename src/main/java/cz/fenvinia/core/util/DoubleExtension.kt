/*
 * Rounds a Double to the nearest multiple of divider; for example, 7.3 with divider 0.5 gives 7.5.
 */
package cz.fenvinia.core.util

import kotlin.math.sign

fun Double.roundToMultiple(divider: Float): Double = let {
    var remainder = (it % divider)

    if (remainder != 0.0 && sign(remainder) != sign(divider.toDouble())) {
        remainder += divider
    }

    return@let if (remainder > divider / 2) {
        it + divider - remainder
    } else {
        it - remainder
    }
}
