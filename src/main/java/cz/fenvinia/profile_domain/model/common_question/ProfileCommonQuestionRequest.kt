/*
 * Request parameters for common questions: device id, country, language.
 */
package cz.fenvinia.profile_domain.model.common_question

data class ProfileCommonQuestionRequest(
    val deviceId: String,
    val countryCode: String,
    val languageCode: String
)
