// Stand-in for the app's backend: the accounts and sign-in gateway (gwa). Sign-in goes email code ->
// email session token -> SMS code for a phone number -> access and refresh tokens for that number.
package stubs.backend

class GwaResolvers(private val state: BackendState, private val token: String?) : Resolvers {

    override fun resolve(field: String, args: Map<String, Any?>): Any? {
        val input = args.input()
        return when (field) {
            "accountsSendVerificationEmail" -> {
                val email = input.str("email").trim().lowercase()
                if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw invalid("The email address is not valid")
                // This stub refuses only a blank reCAPTCHA token, so any other string passes.
                // Google's reCAPTCHA expects the server to verify each token with Google's
                // verification service, and this stub never calls that service.
                if (input.str("gReCaptchaToken").isBlank()) throw invalid("The reCAPTCHA check failed")
                state.accounts.getOrPut(email) { Account(email, input.str("country"), input.str("language")) }
                state.issueCode(email)
                ok("AccountsSendVerificationEmailV1Payload")
            }
            "accountsVerifyEmail" -> {
                val account = account(input.str("email"))
                if (!state.takeCode(account.email, input.str("token"))) throw invalid("The code is not valid or has expired")
                if (account.deleteRequestedOn != null) throw GqlError("AuthenticationError", 403, "The account has been deleted")
                val session = java.util.UUID.randomUUID().toString().also { state.emailSessions[it] = account.email }
                phoneState("AccountsVerifyEmailV1Payload", account, session) + ("consents" to consents(account))
            }
            "accountsSendVerificationSms" -> {
                val account = emailSession(input)
                val phone = phone(input)
                consentList(input).forEach { (type, granted) -> account.consents[type] = granted }
                if (account.consents["ContractPush"] != true) throw invalid("The terms must be accepted")
                state.issueCode(phone)
                ok("AccountsSendVerificationSmsV1Payload")
            }
            "accountsVerifyPhoneNumber" -> {
                val account = emailSession(input)
                val phone = phone(input)
                if (!state.takeCode(phone, input.str("smsVerificationCode"))) throw invalid("The code is not valid or has expired")
                if (phone !in account.phones) account.phones += phone
                phoneState("AccountsVerifyPhoneNumberV1Payload", account, input.str("token"))
            }
            "accountsLoginToPhoneNumber" -> {
                val account = emailSession(input)
                val phone = phone(input)
                if (phone !in account.phones) throw GqlError("AuthenticationError", 401, "The phone number is not verified for this account")
                tokens("AccountsLoginToPhoneNumberV1Payload", state.signIn(account, phone))
            }
            "accountsRefreshPhoneNumberToken" -> {
                val old = state.sessions.values.firstOrNull { it.refreshToken == input.str("refreshToken") }
                    ?: throw GqlError("AuthenticationError", 401, "The refresh token is not valid")
                state.signOut(old)
                tokens("AccountsRefreshPhoneNumberTokenV1Payload", state.signIn(old.account, old.phone))
            }
            "accountsLogout" -> { state.signOut(state.session(token)); ok("AccountsLogoutV1Payload") }
            "accountsRegisterPushToken" -> {
                token?.let { state.session(it).account.pushTokens[input.str("deviceId")] = input.str("pushToken") }
                ok("AccountsRegisterPushTokenV1Payload")
            }
            "accountsGetBasicConsents" -> {
                val account = state.session(token).account
                mapOf("__typename" to "AccountsGetBasicConsentsV1Payload", "consents" to consents(account, input.str("country"), input.str("language")),
                    "forceCollectConsents" to state.consentTypes.any { (type, required) -> required && account.consents[type] != true })
            }
            "accountsUpdateBasicConsents" -> {
                val account = state.session(token).account
                consentList(input).forEach { (type, granted) -> account.consents[type] = granted }
                ok("AccountsUpdateBasicConsentsV1Payload")
            }
            else -> throw invalid("Unknown field $field")
        }
    }

    private fun account(email: String) = state.accounts[email.trim().lowercase()] ?: throw notFound("Account $email")

    private fun emailSession(input: Map<String, Any?>): Account {
        val email = state.emailSessions[input.str("token")]
        if (email == null || email != input.str("email").trim().lowercase()) throw GqlError("AuthenticationError", 401, "The email was not verified")
        return account(email)
    }

    private fun phone(input: Map<String, Any?>): String = input.str("phoneNumber").replace(" ", "").also {
        if (!Regex("\\+?\\d{9,15}").matches(it)) throw invalid("The phone number is not valid")
    }

    private fun consentList(input: Map<String, Any?>) =
        (input["consents"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().map { it["type"].toString() to (it["isGranted"] == true) }

    // Served in the country and language asked for, else the account's own.
    private fun consents(account: Account, country: String = account.country, language: String = account.language) =
        state.consentTypes.mapIndexed { i, (type, required, label) ->
        mapOf<String, Any?>("order" to i + 1, "type" to type, "labelTemplate" to label, "isGranted" to (account.consents[type] ?: false),
            "isRequired" to required, "country" to country.ifBlank { account.country }, "language" to language.ifBlank { account.language },
            "analyticsConsentModeNames" to emptyList<String>(),
            "templateItems" to if (required) listOf(
                mapOf("order" to 1, "name" to "Terms and Conditions", "url" to "https://terms.example/${account.country}"),
                mapOf("order" to 2, "name" to "Privacy Policy", "url" to "https://privacy.example/${account.country}"),
            ) else emptyList())
    }

    private fun phoneState(type: String, account: Account, session: String) = mapOf(
        "__typename" to type, "token" to session, "accountPhoneNumbers" to account.phones.toList(),
        "isFeatureRegisterNewPhoneNumberEnabled" to true)

    private fun tokens(type: String, s: Session) = mapOf("__typename" to type, "authenticationToken" to s.accessToken, "refreshToken" to s.refreshToken)
}

fun ok(type: String) = mapOf("__typename" to type, "success" to true)
