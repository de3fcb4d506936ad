/*
 * Contract for controllers that take or resend a code, clear the error, and expose error and
 * verification flags.
 */
package cz.fenvinia.core_ui.util.controler

import kotlinx.coroutines.flow.StateFlow

interface CodeVerificationCapable {
    val errorState: StateFlow<Boolean>
    val verificationState: StateFlow<Boolean>

    fun submitCode(code: String, isDeeplink: Boolean)
    fun clearError()
    fun resendCode()
}
