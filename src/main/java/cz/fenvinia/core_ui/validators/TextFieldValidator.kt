/*
 * Shared contract: validate text and return Success(Unit) or a Failure carrying a Boolean flag.
 */
package cz.fenvinia.core_ui.validators

import cz.fenvinia.core.model.Resource2

interface TextFieldValidator {
    fun validate(text: String, userInitiated: Boolean): Resource2<Unit, Boolean>
}
