package cz.fenvinia.core.util

/**
 * "OnboardingStart" and "ONBOARDING_START" both give "onboarding_start".
 */
fun String.toSnakeCase(): String = replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()

/**
 * A name may hold letters, spaces, hyphens, apostrophes and dots only.
 */
fun String.containsInvalidCharacters(): Boolean = any { !(it.isLetter() || it in " -'.") }
