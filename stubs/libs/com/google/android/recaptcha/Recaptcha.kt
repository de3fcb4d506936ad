// Stand-in for Google reCAPTCHA Enterprise for Android (com.google.android.recaptcha, not served on Maven
// Central): the members the app calls. The client answers as the real service does for a plain user: a token.
package com.google.android.recaptcha

import android.app.Application
import java.util.UUID

object Recaptcha {
    suspend fun fetchClient(application: Application, siteKey: String): RecaptchaClient =
        object : RecaptchaClient {
            override suspend fun execute(action: RecaptchaAction, timeout: Long): Result<String> =
                Result.success("$siteKey.${action.action}.${UUID.randomUUID()}")
        }
}

interface RecaptchaClient {
    suspend fun execute(action: RecaptchaAction, timeout: Long = 10000L): Result<String>
}

class RecaptchaAction private constructor(val action: String) {
    companion object {
        val LOGIN = RecaptchaAction("login")
        val SIGNUP = RecaptchaAction("signup")
        fun custom(customAction: String) = RecaptchaAction(customAction)
    }
}

enum class RecaptchaErrorCode { UNKNOWN_ERROR, NETWORK_ERROR, NO_NETWORK_FOUND, INVALID_SITEKEY, INVALID_ACTION, INTERNAL_ERROR }

class RecaptchaException(val errorCode: RecaptchaErrorCode, val errorMessage: String = errorCode.name) :
    Exception(errorMessage)
