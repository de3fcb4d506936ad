/*
 * Requires trimmed text of at least minLength characters; shorter text fails with string m0 and a
 * true flag.
 */
package cz.fenvinia.core_ui.validators

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core_ui.R

class LengthValidatorImpl(private val minLength: Int) : TextFieldValidator {

    override fun validate(text: String, userInitiated: Boolean): Resource2<Unit, Boolean> {
        val trimmed = text.trim()
        // Empty input is tolerated only outside user-initiated checks. For example, with minLength
        // 3, "ab" fails either way, while "" fails only when user-initiated.
        return if (trimmed.isEmpty() && !userInitiated) {
            Resource2.Success(Unit)
        } else when {
            trimmed.length < minLength -> Resource2.Failure(
                true, UiText.StringResource(R.string.m0)
            )

            else -> Resource2.Success(Unit)
        }
    }
}
