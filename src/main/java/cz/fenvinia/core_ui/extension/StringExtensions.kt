/*
 * String helpers for e-mail pattern checks against ValidatorConstants, for cutting text before the
 * first "+" and for appending a lowercase type suffix. The last three functions only delegate to
 * the earlier ones.
 */
package cz.fenvinia.core_ui.extension

import cz.fenvinia.core_ui.util.ValidatorConstants
import java.util.Locale

/**
 * Returns true on the first pattern that matches the whole string; an empty pattern list gives
 * false.
 */
fun String.matchesAnyPattern(): Boolean {
    val patterns = ValidatorConstants.getPatterns()

    patterns.forEach { pattern ->
        if (pattern.matcher(this).matches()) {
            return true
        }
    }

    return false
}

fun String.matchesDefaultPattern(): Boolean {
    return ValidatorConstants.getDefaultPattern().matcher(this).matches()
}

fun String.stripBeforePlus(): String {
    val plusPosition = this.indexOf("+")
    // The result starts at the first "+", so "tel +420" gives "+420"; text without "+" (a name,
    // a street) is returned whole.
    return substring(plusPosition.coerceAtLeast(0)..lastIndex)
}

/**
 * For example, "icon".withTypeSuffix("HOME") gives "icon_home".
 */
fun String.withTypeSuffix(type: String): String {
    val suffix = type.lowercase(Locale.ROOT)
    return "${this}_$suffix"
}

fun String.hasEmailFormat(): Boolean = matchesAnyPattern()

fun String.isValidEmail(): Boolean = matchesDefaultPattern()

fun String.withSuffix(type: String): String = withTypeSuffix(type)
