/*
 * Holds one common question's title and content text, plus its sort position.
 */
package cz.fenvinia.profile_domain.model.common_question

data class ProfileCommonQuestionItem(
    val title: String,
    val content: String,
    val order: Int
)
