package cz.fenvinia.core_ui.util

import java.util.regex.Pattern

/**
 * Text patterns of the form validators: an e-mail has the form x@y (any pattern) and is valid when it
 * also has a dotted domain (the default pattern).
 */
object ValidatorConstants {
    val emailPattern: Pattern =
        Pattern.compile("[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")
    val namePattern: Pattern = Pattern.compile("[\\p{L}\\p{N} .'\\-]+")
    val identifierPattern: Pattern = Pattern.compile("[a-zA-Z0-9]+")
    private val emailFormatPattern: Pattern = Pattern.compile("[^@\\s]+@[^@\\s]+")

    fun getPatterns(): List<Pattern> = listOf(emailFormatPattern)

    fun getDefaultPattern(): Pattern = emailPattern
}
