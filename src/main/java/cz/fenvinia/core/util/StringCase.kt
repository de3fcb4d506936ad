package cz.fenvinia.core.util

/**
 * "OnboardingStart" and "ONBOARDING_START" both give "onboarding_start".
 */
fun String.toSnakeCase(): String = replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()
