package cz.fenvinia.core.util

/**
 * "OnboardingStart" and "ONBOARDING_START" both give "onboarding_start".
 */
fun String.toSnakeCase(): String = replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()

/**
 * A name may hold letters, spaces, hyphens, apostrophes and dots only.
 */
fun String.containsInvalidCharacters(): Boolean = any { !(it.isLetter() || it in " -'.") }

/** A blank or missing text is null. */
fun String?.nullIfBlank(): String? = this?.takeIf { it.isNotBlank() }

/**
 * "  Jana   Nová " gives "Jana Nová": trimmed, inner whitespace collapsed to one space.
 */
/** The text without leading and trailing whitespace. */
fun String.trimText(): String = trim()

/** The text without leading and trailing whitespace, or null when nothing is left. */
fun String.trimmedOrNull(): String? = trim().ifEmpty { null }

fun String.normalizeName(): String = trim().replace(Regex("\\s+"), " ")

/** The legacy screens' name of trimmedOrNull. */
val String.normalize: String?
    get() = trimmedOrNull()
