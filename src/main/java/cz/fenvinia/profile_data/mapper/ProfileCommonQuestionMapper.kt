/*
 * Builds the GraphQL input for the FAQ query and turns its payload into domain sections and
 * questions, each list sorted by its order field.
 */
package cz.fenvinia.profile_data.mapper

import cz.fenvinia.graphql.gwd.type.AccountsGetFaqContentV1Input
import cz.fenvinia.profile_data.AccountFaqContentQuery
import cz.fenvinia.profile_domain.model.common_question.ProfileCommonQuestionItem
import cz.fenvinia.profile_domain.model.common_question.ProfileCommonQuestionModel
import cz.fenvinia.profile_domain.model.common_question.ProfileCommonQuestionRequest
import cz.fenvinia.profile_domain.model.common_question.ProfileCommonQuestionSection

/**
 * Sections are sorted ascending by order after mapping, e.g. orders 3, 1, 2 come out 1, 2, 3;
 * sortedBy is stable, so equal orders keep the server's sequence.
 */
fun AccountFaqContentQuery.OnAccountsGetFaqContentV1Payload.toCommonQuestionModel(): ProfileCommonQuestionModel {
    return ProfileCommonQuestionModel(
        commonQuestions = questions.map(AccountFaqContentQuery.Question::toQuestionSection)
            .sortedBy { it.order }
    )
}

/**
 * languageCode is sent as locale and countryCode as country.
 */
fun ProfileCommonQuestionRequest.toFaqContentInput(): AccountsGetFaqContentV1Input =
    AccountsGetFaqContentV1Input(
        deviceId = deviceId,
        locale = languageCode,
        country = countryCode
    )

/**
 * Questions inside a section are sorted by their own order in the same way, independent of the
 * section's order.
 */
private fun AccountFaqContentQuery.Question.toQuestionSection(): ProfileCommonQuestionSection {
    return ProfileCommonQuestionSection(
        tag = tag,
        order = order,
        sectionQuestions = sectionQuestions.map { sectionQuestion ->
            sectionQuestion.toQuestionItem()
        }.sortedBy { it.order }
    )
}

private fun AccountFaqContentQuery.SectionQuestion.toQuestionItem(): ProfileCommonQuestionItem {
    return ProfileCommonQuestionItem(
        title = title,
        content = content,
        order = order
    )
}
