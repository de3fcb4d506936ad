package cz.fenvinia.profile_presentation.contact_form.add_barcode.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows the raw input with a leading "Z" and only its first ten digits, so "12a345678901" displays
 * as "Z1234567890".
 */
class ZPrefixVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val digitsOnly = text.text.filter { it.isDigit() }.take(10)
        val transformedText = "Z$digitsOnly"
        return TransformedText(
            text = AnnotatedString(transformedText),
            offsetMapping = object : OffsetMapping {
                // Each original offset moves right by one to step over the "Z", capped at the end
                // of the shown text; the cursor before the "Z" maps back to 0.
                override fun originalToTransformed(offset: Int): Int = minOf(offset + 1, transformedText.length)
                override fun transformedToOriginal(offset: Int): Int = if (offset == 0) 0 else offset - 1
            }
        )
    }
}
