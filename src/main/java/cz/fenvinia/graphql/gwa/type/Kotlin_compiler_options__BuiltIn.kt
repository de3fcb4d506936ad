/*
 * Mirrors a schema enum of built-in scalar names, with UNKNOWN__ as the fallback for unrecognised
 * raw values.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.EnumType

/**
 * The constants String, Int and Boolean shadow the built-in types inside this enum, hence the
 * fully qualified kotlin.String.
 */
enum class Kotlin_compiler_options__BuiltIn(val rawValue: kotlin.String) {
    String("String"),
    Boolean("Boolean"),
    Int("Int"),
    Long("Long"),
    Float("Float"),
    Double("Double"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The schema name starts lowercase, unlike the Kotlin class name.
         */
        val enumType = EnumType("kotlin_compiler_options__BuiltIn", listOf("String", "Boolean", "Int", "Long", "Float", "Double"))

        fun safeValueOf(rawValue: kotlin.String): Kotlin_compiler_options__BuiltIn =
                entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
